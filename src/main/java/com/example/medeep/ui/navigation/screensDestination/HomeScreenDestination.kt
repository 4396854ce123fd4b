/*
 * Hosts the home screen inside navigation: the Hilt view model's state is collected into
 * HomeScreen, user intents go back through setIntent, and the effect flow is passed on for the
 * screen to handle.
 */
package com.example.medeep.ui.navigation.screensDestination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.medeep.ui.features.home.HomeScreen
import com.example.medeep.ui.features.home.HomeViewModel
import com.example.medeep.ui.navigation.Routes

@Composable


fun HomeScreenDestination(navController: NavController) {
    val homeViewModel = hiltViewModel<HomeViewModel>()
    // Reading value here makes each new state recompose this destination.
    val homeState = homeViewModel.viewState.collectAsState().value
    val effectFlow = homeViewModel.effect
    HomeScreen(uiState = homeState, onIntentSent = { intent ->
        homeViewModel.setIntent(intent)
    }, effect = effectFlow, navigateToTutorialsScreen = {
        navController.navigate(Routes.TutorialsScreen.route)
    })

}
