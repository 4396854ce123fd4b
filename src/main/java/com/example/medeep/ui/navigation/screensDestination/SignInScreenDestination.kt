/*
 * Shows the sign-in screen from its view model's state and sends screen intents back to that view
 * model. It passes the view model's effect flow to the screen and turns each navigation effect
 * into a NavController call. Each branch trims the back stack differently.
 */
package com.example.medeep.ui.navigation.screensDestination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInContract
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInScreen
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInViewModel
import com.example.medeep.ui.navigation.Routes

@Composable
fun SignInScreenDestination(
    navController: NavController
) {
    val signInViewModel = hiltViewModel<SignInViewModel>()
    val viewState = signInViewModel.viewState.collectAsState().value
    SignInScreen(
        state = viewState,
        onIntentSent = { signInViewModel.setIntent(it) },
        flow = signInViewModel.effect,
        onNavigationRequested = { navigation ->
            when (navigation) {
                SignInContract.SignInEffect.Navigation.NavigateToSignUpScreen -> {
                    navController.navigate(Routes.SignUpScreen.route) {
                        // Without inclusive, sign-in stays on the back stack under sign-up, so
                        // pressing back on sign-up returns to it. saveState keeps the state of any
                        // entries popped above it.
                        popUpTo(Routes.SignInScreen.route) {
                            saveState = true
                        }
                    }
                }
                SignInContract.SignInEffect.Navigation.NavigateToHomeScreen -> {
                    navController.navigate(Routes.HomeScreen.route) {
                        // Inclusive also removes sign-in, so pressing back on the home screen
                        // cannot return to the sign-in form.
                        popUpTo(Routes.SignInScreen.route) {
                            inclusive = true
                        }
                    }
                }
            }
        }
    )
}
