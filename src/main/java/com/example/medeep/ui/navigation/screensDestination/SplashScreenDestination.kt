package com.example.medeep.ui.navigation.screensDestination

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.medeep.ui.MainViewModel
import com.example.medeep.ui.features.splash.SplashScreen
import com.example.medeep.ui.navigation.Routes

@Composable
fun SplashScreenDestination(
    navController: NavController
) {
    val model = viewModel<MainViewModel>()
    SplashScreen(onSplashScreenDone = {
        val route = when {
            // Checked first, so a first run shows onboarding even when a login exists.
            model.isFirstRun -> Routes.OnBoardingScreen.route
            !model.hasLogIn() -> Routes.SignInScreen.route
            else -> Routes.HomeScreen.route
        }
        navController.navigate(route) {
            // Inclusive drops Splash, so back never returns to it.
            popUpTo(Routes.SplashScreen.route) {
                inclusive = true
            }
        }
    })
}
