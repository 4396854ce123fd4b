package com.example.medeep.ui.navigation.screensDestination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpContract
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpScreen
import com.example.medeep.ui.features.signUpOrIn.signUp.SignUpViewModel
import com.example.medeep.ui.navigation.Routes

@Composable
fun SignUpScreenDestination(
    navController: NavController
) {
    val signUpViewModel = viewModel<SignUpViewModel>()
    val viewState = signUpViewModel.viewState.collectAsState().value
    SignUpScreen(
        viewState = viewState,
        onIntentChange = { signUpViewModel.setIntent(it) },
        effectFlow = signUpViewModel.effect,
        onNavigationRequested = { navigation ->
            when (navigation) {
                SignUpContract.SignUpEffect.Navigation.NavigateToSignInScreen -> {
                    // Popping up to SignIn inclusively before pushing it again removes the old
                    // SignIn and SignUp above it. Exactly one fresh SignIn remains, and back does
                    // not reopen SignUp.
                    navController.navigate(Routes.SignInScreen.route) {
                        popUpTo(Routes.SignInScreen.route) {
                            inclusive = true
                        }
                    }
                }
            }
        }
    )
}
