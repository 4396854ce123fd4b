/*
 * Declares the sign-in screen's MVI types. Intents carry user actions and an error message, state
 * holds the mobile number, its error text and the loading flag, and effects carry one-off
 * navigation or snackbar events.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn

import com.example.medeep.ui.baseViewModel.ViewIntent
import com.example.medeep.ui.baseViewModel.ViewSideEffect
import com.example.medeep.ui.baseViewModel.ViewState

class SignInContract {
    sealed class SignInIntent : ViewIntent {
        data class MobileNumberValueChanged(val mobileNumber: String) : SignInIntent()
        object OnNavigateToSignUpScreenBtnClicked : SignInIntent()
        object SignIn : SignInIntent()

        data class SetMobileNumberError(val mobileNumberError: String) : SignInIntent()

    }

    /**
     * mobileNumber and mobileNumberError have no defaults, so every construction must supply both.
     */
    data class SignInState(
        val isLoading: Boolean = false,
        val mobileNumber: String,
        val mobileNumberError: String,
    ) : ViewState

    sealed class SignInEffect : ViewSideEffect {

        /**
         * Navigation effects form their own sealed branch, so handlers can match every navigation
         * target separately from the snackbar.
         */
        sealed class Navigation : SignInEffect() {
            object NavigateToHomeScreen : Navigation()
            object NavigateToSignUpScreen : Navigation()
        }

        data class ShowSnackBar(val message: String): SignInEffect()
    }
}
