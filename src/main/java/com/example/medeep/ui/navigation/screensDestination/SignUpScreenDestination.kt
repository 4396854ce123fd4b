/*
 * Shows the sign-up screen from its view model's state and sends screen intents back to it. It
 * passes the effect flow to the screen, and the only navigation effect handled here returns to
 * sign-in.
 */
package com.example.medeep.ui.navigation.screensDestination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpContract
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpScreen
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpViewModel
import com.example.medeep.ui.navigation.Routes

@Composable
fun SignUpScreenDestination(
    navController: NavController
) {
    val signUpViewModel = hiltViewModel<SignUpViewModel>()
    val viewState = signUpViewModel.viewState.collectAsState().value
    SignUpScreen(
        state = viewState,
        onIntentSent = { signUpViewModel.setIntent(it) },
        effect = signUpViewModel.effect,
        onNavigationRequested = { navigation ->
            when (navigation) {
                SignUpContract.SignUpEffect.Navigation.NavigateToSignInScreen -> {
                    navController.navigate(Routes.SignInScreen.route) {
                        // Inclusive pops the existing sign-in entry and everything above it,
                        // including this sign-up screen, before pushing a fresh sign-in. The back
                        // stack then holds one sign-in entry rather than sign-in, sign-up,
                        // sign-in.
                        popUpTo(Routes.SignInScreen.route) {
                            inclusive = true
                        }
                    }
                }
            }
        }
    )
}
