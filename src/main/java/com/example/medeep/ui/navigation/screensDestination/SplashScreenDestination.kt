/*
 * When the splash finishes, picks the start route from MainViewModel's first-run and login checks,
 * then replaces the splash screen with that route.
 */
package com.example.medeep.ui.navigation.screensDestination

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.medeep.ui.MainViewModel
import com.example.medeep.ui.features.splash.SplashScreen
import com.example.medeep.ui.navigation.Routes

@Composable
fun SplashScreenDestination(
    navController: NavController
) {
    val model = hiltViewModel<MainViewModel>()
    SplashScreen(onFinished = {
        val route = when {
            // The first-run check comes first, so a first run goes to onboarding even when
            // hasLogIn is true.
            model.isFirstRun() -> Routes.OnBoardingScreen.route
            !model.hasLogIn() -> Routes.SignInScreen.route
            else -> Routes.HomeScreen.route
        }
        navController.navigate(route) {
            // Inclusive removes the splash itself, so back cannot reopen it.
            popUpTo(Routes.SplashScreen.route) {
                inclusive = true
            }
        }
    })
}
