/*
 * Describes the sign-up screen's contract: a state with each field's value and error text, intents
 * for field edits and submission, and one-off effects for navigation or a snackbar message.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp

import com.example.medeep.ui.baseViewModel.ViewIntent
import com.example.medeep.ui.baseViewModel.ViewSideEffect
import com.example.medeep.ui.baseViewModel.ViewState

class SignUpContract {
    /**
     * Only isLoading has a default, so every field value and error string must be passed when the
     * state is built.
     */
    data class SignUpState(
        val isLoading: Boolean = false,
        val name: String,
        val familyName: String,
        val mobileNumber: String,
        val role: String,
        val nameError: String,
        val familyNameError: String,
        val mobileNumberError: String,
        val roleError: String
    ) : ViewState

    sealed class SignUpIntent : ViewIntent {
        data class NameValueChanged(val name: String) : SignUpIntent()
        data class FamilyNameValueChanged(val familyName: String) : SignUpIntent()
        data class MobileNumberValueChanged(val mobileNumber: String) : SignUpIntent()
        data class RoleValueChanged(val role: String) : SignUpIntent()
        object ValidateAndSignUp : SignUpIntent()
    }

    sealed class SignUpEffect : ViewSideEffect {

        /**
         * Navigation effects sit under their own sealed class, so a `when` can handle them apart
         * from other effects.
         */
        sealed class Navigation : SignUpEffect() {
            object NavigateToSignInScreen : Navigation()
        }

        data class ShowSnackBar(val message: String) : SignUpEffect()
    }

}
