/*
 * Builds the app's root screen: the theme mode from MainViewModel picks a light or dark theme,
 * with a crossfade between them, around a Scaffold holding the navigation graph and a bottom bar.
 * mainScreenContent reads the current route from the nav controller, works out which tab to
 * highlight, and passes route, index, controller and view model down through themedContent and
 * scaffoldContent. The bottom bar appears only while the current route equals one of the bottom
 * bar item titles. mainActivityContent is the entry point that wraps all of this as a composable
 * lambda.
 */
package com.example.medeep.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.example.medeep.ui.features.bottomBar.BottomBar
import com.example.medeep.ui.features.bottomBar.BottomBarListKt
import com.example.medeep.ui.navigation.AppNavigationGraph
import com.example.medeep.ui.navigation.Routes
import com.example.medeep.ui.theme.MeDeepTheme

@Composable
private fun mainScreenContent() {
    val viewModel: MainViewModel = hiltViewModel()
    // Collecting the flow as state means a new theme value recomposes this function and restarts
    // the crossfade below.
    val themeMode by viewModel.themeMode.collectAsState()
    val navController = rememberNavController()
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route
    // Only the titles are kept, and they are compared directly with route strings, so a tab counts
    // as current only when its title equals the route.
    val items = BottomBarListKt.getNavBarList().map { it.title }

    // Keeps the last selected tab while the current route is not a bottom bar destination
    val selectedIndex = remember { mutableIntStateOf(0) }
    // With titles [A, B, C], route B gives 1, while a null route or a route not in the list gives
    // -1.
    val index = if (items.contains(currentRoute) && currentRoute != null) {
        items.indexOf(currentRoute)
    } else {
        -1
    }
    // The remembered index is overwritten only on a match, so a screen outside the bar leaves the
    // last highlighted tab in place.
    if (index != -1) {
        selectedIndex.intValue = index
    }
    val selected = selectedIndex.intValue

    // Crossfade is keyed on the Boolean, so switching modes fades between two whole themed trees.
    Crossfade(themeMode) { isDarkMode ->
        themedContent(items, currentRoute, selected, navController, viewModel, isDarkMode)
    }
}

@Composable
private fun themedContent(
    items: List<String>,
    currentRoute: String?,
    selectedIndex: Int,
    navController: NavHostController,
    viewModel: MainViewModel,
    isDarkMode: Boolean
) {
    MeDeepTheme(isDarkMode) {
        scaffoldContent(items, currentRoute, selectedIndex, navController, viewModel)
    }
}

@Composable
private fun scaffoldContent(
    items: List<String>,
    currentRoute: String?,
    selectedIndex: Int,
    navController: NavHostController,
    viewModel: MainViewModel
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        bottomBar = {
            animatedBottomBarContent(items, currentRoute, selectedIndex, navController)
        }
    ) { innerPadding ->
        navigationGraphContent(navController, viewModel, innerPadding)
    }
}

@Composable
private fun animatedBottomBarContent(
    items: List<String>,
    currentRoute: String?,
    selectedIndex: Int,
    navController: NavHostController
) {
    // This uses the same membership test as the index, so the bar is visible exactly when a tab
    // matches, expanding or shrinking over 300 ms.
    AnimatedVisibility(
        visible = items.contains(currentRoute) && currentRoute != null,
        enter = expandVertically(tween(300)),
        exit = shrinkVertically(tween(300))
    ) {
        bottomBarContent(selectedIndex, currentRoute, navController)
    }
}

@Composable
private fun bottomBarContent(
    selectedIndex: Int,
    currentRoute: String?,
    navController: NavHostController
) {
    // The lambda is remembered per route and controller, so its current-route comparison never
    // uses a stale route.
    val onItemClick: (Int, String) -> Unit = remember(currentRoute, navController) {
        { _, route ->
            if (currentRoute != route) {
                // A tap on the already current tab does nothing, and the index argument is
                // ignored. Otherwise it pops back to home, saving state, avoids stacking a
                // duplicate with launchSingleTop, and restores any state saved for the target.
                navController.navigate(route) {
                    popUpTo(Routes.HomeScreen.route) {
                        saveState = true
                    }
                    launchSingleTop = true
                    restoreState = true
                }
            }
        }
    }
    BottomBar(selectedIndex, onItemClick)
}

@Composable
private fun navigationGraphContent(
    navController: NavHostController,
    viewModel: MainViewModel,
    innerPadding: PaddingValues
) {
    // Padding by innerPadding keeps the graph's content out from under the bottom bar.
    AppNavigationGraph(navController, viewModel, Modifier.fillMaxSize().padding(innerPadding))
}

internal val mainActivityContent: @Composable () -> Unit = {
    mainScreenContent()
}
