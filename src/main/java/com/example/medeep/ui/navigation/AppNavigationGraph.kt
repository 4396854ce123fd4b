/*
 * Builds the app's single navigation host, which maps each route from Routes to its screen
 * destination and sets the enter, exit, pop-enter and pop-exit animations used between screens.
 * Every destination receives the caller's NavHostController, so screens move between each other by
 * route, and only the settings screen also receives the MainViewModel. Home and history choose
 * between a fade and a slide by checking the route of the screen on the other side of the
 * transition (initialState or targetState), so renaming a route in Routes changes which branch
 * runs. History details declares one string argument.
 */
package com.example.medeep.ui.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.example.medeep.ui.MainViewModel
import com.example.medeep.ui.navigation.screensDestination.HistoryDetailsScreenDestination
import com.example.medeep.ui.navigation.screensDestination.HistoryScreenDestination
import com.example.medeep.ui.navigation.screensDestination.HomeScreenDestination
import com.example.medeep.ui.navigation.screensDestination.OnBoardingScreenDestination
import com.example.medeep.ui.navigation.screensDestination.SettingScreenDestination
import com.example.medeep.ui.navigation.screensDestination.SignInScreenDestination
import com.example.medeep.ui.navigation.screensDestination.SignUpScreenDestination
import com.example.medeep.ui.navigation.screensDestination.SplashScreenDestination
import com.example.medeep.ui.navigation.screensDestination.TutorialsScreenDestination

/**
 * The modifier has no default, so callers must pass one. A surface-coloured background is added to
 * it so the host paints the theme surface behind screens while they animate.
 */
@Composable
fun AppNavigationGraph(
    navController: NavHostController,
    mainViewModel: MainViewModel,
    modifier: Modifier
) {
    // The back stack starts at the splash route, so the first move away from splash runs splash's
    // fade-out and home's 600 ms fade-in.
    NavHost(
        navController = navController,
        startDestination = Routes.SplashScreen.route,
        modifier = modifier
            .background(color = MaterialTheme.colorScheme.surface)
    ) {
        // Only the exit is customised here, so the enter and pop animations fall back to the
        // NavHost defaults.
        composable(route = Routes.SplashScreen.route,
            exitTransition = {
                fadeOut(animationSpec = tween(300))
            }) {
            SplashScreenDestination(navController)
        }

        // Onboarding slides out toward the start edge over 200 ms, the same direction and duration
        // sign-in uses to slide in, so the two screens move together.
        composable(route = Routes.OnBoardingScreen.route,
            exitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(200))
            }) {
            OnBoardingScreenDestination(navController)
        }

        // Sign-in leaves with a quick 100 ms fade, and its pop animations use the default fade
        // timing.
        composable(
            route = Routes.SignInScreen.route,
            enterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(200))
            },
            exitTransition = {
                fadeOut(animationSpec = tween(100))
            },

            popEnterTransition = {
                fadeIn()
            },

            popExitTransition = {
                fadeOut()
            }) {
            SignInScreenDestination(navController)
        }

        // Sign-up fades in every direction with the default animation spec.
        composable(
            route = Routes.SignUpScreen.route,
            enterTransition = {
                fadeIn()
            },
            exitTransition = {
                fadeOut()
            },

            popEnterTransition = {
                fadeIn()
            },

            popExitTransition = {
                fadeOut()
            }) {
            SignUpScreenDestination(navController)
        }

        // Home fades in after the splash screen and fades with the tutorials screen;
        // otherwise it slides depending on the screen it comes from or goes to.
        composable(route = Routes.HomeScreen.route,
            enterTransition = {
                if (initialState.destination.route == Routes.SplashScreen.route) {
                    // A 600 ms fade only on arrival from splash, slower than the 400 ms used for
                    // Home's other transitions.
                    fadeIn(animationSpec = tween(600))
                } else {
                    // For example, returning from history gives Left, which matches history's own
                    // exit toward the left. Settings and every other route both give Right.
                    val direction = when (initialState.destination.route) {
                        Routes.HistoryScreen.route -> AnimatedContentTransitionScope.SlideDirection.Left
                        Routes.SettingScreen.route -> AnimatedContentTransitionScope.SlideDirection.Right
                        else -> AnimatedContentTransitionScope.SlideDirection.Right
                    }
                    slideIntoContainer(direction, animationSpec = tween(400))
                }
            },
            exitTransition = {
                if (targetState.destination.route == Routes.TutorialsScreen.route) {
                    // This 400 ms fade pairs with the tutorials screen's 400 ms fade-in, so
                    // neither screen slides.
                    fadeOut(animationSpec = tween(400))
                } else {
                    // Going to history gives Right, matching history's slide in toward the right.
                    // Going to settings gives Left, matching settings' slide in toward the left,
                    // so both screens move the same way.
                    val direction = when (targetState.destination.route) {
                        Routes.HistoryScreen.route -> AnimatedContentTransitionScope.SlideDirection.Right
                        Routes.SettingScreen.route -> AnimatedContentTransitionScope.SlideDirection.Left
                        else -> AnimatedContentTransitionScope.SlideDirection.Right
                    }
                    slideOutOfContainer(direction, animationSpec = tween(400))
                }
            },
            popEnterTransition = {
                if (initialState.destination.route == Routes.TutorialsScreen.route) {
                    // This mirrors the enter rule: a pop back from tutorials fades, and any other
                    // pop slides.
                    fadeIn(animationSpec = tween(400))
                } else {
                    // Same mapping as the forward enter, so a pop back from history or settings
                    // looks the same as a forward move from it.
                    val direction = when (initialState.destination.route) {
                        Routes.HistoryScreen.route -> AnimatedContentTransitionScope.SlideDirection.Left
                        Routes.SettingScreen.route -> AnimatedContentTransitionScope.SlideDirection.Right
                        else -> AnimatedContentTransitionScope.SlideDirection.Right
                    }
                    slideIntoContainer(direction, animationSpec = tween(400))
                }
            },
            popExitTransition = {
                if (targetState.destination.route == Routes.TutorialsScreen.route) {
                    fadeOut(animationSpec = tween(400))
                } else {
                    // Same mapping as the forward exit, so popping toward history or settings
                    // slides the same way as navigating to it.
                    val direction = when (targetState.destination.route) {
                        Routes.HistoryScreen.route -> AnimatedContentTransitionScope.SlideDirection.Right
                        Routes.SettingScreen.route -> AnimatedContentTransitionScope.SlideDirection.Left
                        else -> AnimatedContentTransitionScope.SlideDirection.Right
                    }
                    slideOutOfContainer(direction, animationSpec = tween(400))
                }
            }) {
            HomeScreenDestination(navController)
        }

        // Settings ignores where it comes from or goes to: it always enters toward the left and
        // leaves toward the right, for forward moves and pops alike.
        composable(route = Routes.SettingScreen.route,
            enterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(400))
            },
            exitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(400))
            },
            popEnterTransition = {
                slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(400))
            },
            popExitTransition = {
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(400))
            }) {
            // The only destination that receives the shared MainViewModel.
            SettingScreenDestination(navController, mainViewModel)
        }

        // History fades when moving to or from its details screen and slides otherwise.
        composable(route = Routes.HistoryScreen.route,
            enterTransition = {
                if (initialState.destination.route == Routes.HistoryDetailsScreen.route) {
                    // Coming back from details fades in over 400 ms, matching the details screen's
                    // fade-out.
                    fadeIn(animationSpec = tween(400))
                } else {
                    // From any other route history slides in toward the right. Home also slides
                    // out toward the right when leaving for history, so the two screens move
                    // together.
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(400))
                }
            },
            exitTransition = {
                if (targetState.destination.route == Routes.HistoryDetailsScreen.route) {
                    fadeOut(animationSpec = tween(400))
                } else {
                    // Leaving for any other route, such as home, slides toward the left, matching
                    // home's leftward slide in from history.
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(400))
                }
            },
            popEnterTransition = {
                if (initialState.destination.route == Routes.HistoryDetailsScreen.route) {
                    fadeIn(animationSpec = tween(400))
                } else {
                    slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(400))
                }
            },
            popExitTransition = {
                if (targetState.destination.route == Routes.HistoryDetailsScreen.route) {
                    fadeOut(animationSpec = tween(400))
                } else {
                    slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(400))
                }
            }) {
            HistoryScreenDestination(navController)
        }

        // Tutorials fades both ways over 400 ms, the same timing as home's fade branches for this
        // route.
        composable(
            route = Routes.TutorialsScreen.route,
            enterTransition = { fadeIn(animationSpec = tween(400)) },
            exitTransition = { fadeOut(animationSpec = tween(400)) },
            popEnterTransition = { fadeIn(animationSpec = tween(400)) },
            popExitTransition = { fadeOut(animationSpec = tween(400)) }
        ) {
            TutorialsScreenDestination(navController)
        }

        // Details only fades, which matches history's fade branches so that moving between the two
        // never slides.
        composable(route = Routes.HistoryDetailsScreen.route,
            arguments = listOf(
                navArgument("historyItemId") {
                    // With no default and no nullable flag, the historyItemId value must be
                    // present when navigating here, and it is read as text.
                    type = NavType.StringType
                }
            ),
            enterTransition = { fadeIn(animationSpec = tween(400)) },
            exitTransition = { fadeOut(animationSpec = tween(400)) },
            popEnterTransition = { fadeIn(animationSpec = tween(400)) },
            popExitTransition = { fadeOut(animationSpec = tween(400)) }) {
            // Only navController is passed here, so the screen gets no item id as a direct
            // parameter.
            HistoryDetailsScreenDestination(navController)
        }

    }
}
