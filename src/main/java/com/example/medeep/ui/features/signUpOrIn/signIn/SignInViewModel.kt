/*
 * Turns sign-in screen intents into state updates and one-off effects. handleIntents passes the
 * reducer lambdas from the companion object to setState, and effect builders to setEffect. A
 * SignIn intent starts a coroutine that turns loading on and calls the signing repository with the
 * stored mobile number. On success it saves the login data, emits a success snackbar and home
 * navigation; on failure it shows the returned message. Both paths turn loading off.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn

import androidx.lifecycle.viewModelScope
import com.example.medeep.model.repository.mainRepository.MainRepository
import com.example.medeep.model.repository.signingRepository.SigningRepository
import com.example.medeep.ui.baseViewModel.BaseViewModel
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInContract.SignInEffect
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInContract.SignInIntent
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInContract.SignInIntent.MobileNumberValueChanged
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInContract.SignInIntent.OnNavigateToSignUpScreenBtnClicked
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInContract.SignInIntent.SetMobileNumberError
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInContract.SignInIntent.SignIn
import com.example.medeep.ui.features.signUpOrIn.signIn.SignInContract.SignInState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val signingRepository: SigningRepository
) : BaseViewModel<SignInIntent, SignInState, SignInEffect>() {

    override fun setInitialState(): SignInState {
        // The empty error string is the same "no error" value that reduceMobileNumberChanged
        // restores.
        return SignInState(isLoading = false, mobileNumber = "", mobileNumberError = "")
    }

    override fun handleIntents(intent: SignInIntent) {
        when (intent) {
            is MobileNumberValueChanged -> setState(reduceMobileNumberChanged(intent))
            is SetMobileNumberError -> setState(reduceMobileNumberError(intent))
            is OnNavigateToSignUpScreenBtnClicked -> setEffect {
                SignInEffect.Navigation.NavigateToSignUpScreen
            }
            is SignIn -> signIn()
        }
    }

    companion object {
        /**
         * Reduce handlers for all SignInIntent types
         */
        private fun reduceMobileNumberError(intent: SetMobileNumberError): (SignInState) -> SignInState = {
            it.copy(mobileNumberError = intent.mobileNumberError)
        }

        /**
         * Editing the number also clears any earlier error, so an old message is not left showing.
         * Example: state ("0912", error "too short") with MobileNumberValueChanged("09123")
         * becomes ("09123", "").
         */
        private fun reduceMobileNumberChanged(intent: MobileNumberValueChanged): (SignInState) -> SignInState {
            return {
                it.copy(
                    mobileNumber = intent.mobileNumber,
                    mobileNumberError = "",
                )
            }
        }

        /**
         * Effect and State handlers
         */
        private fun clearLoadingState(): (SignInState) -> SignInState {
            return {
                it.copy(isLoading = false)
            }
        }

        private fun navigateToHomeEffect(): SignInEffect {
            return SignInEffect.Navigation.NavigateToHomeScreen
        }

        private fun successSnackBarEffect(): SignInEffect {
            return SignInEffect.ShowSnackBar("successful")
        }

        private fun startLoadingState(): (SignInState) -> SignInState {
            return {
                it.copy(isLoading = true)
            }
        }

        private fun clearLoadingStateAfterResult(): (SignInState) -> SignInState {
            return {
                it.copy(isLoading = false)
            }
        }

        private fun snackBarEffect(message: String): SignInEffect {
            return SignInEffect.ShowSnackBar(message)
        }
    }

    private fun signIn() {
        viewModelScope.launch {
            // Loading is set before the repository call, so it covers the whole request until one
            // of the callback branches clears it.
            setState(startLoadingState())

            // The number is read from the current state at call time, so it is whatever the last
            // MobileNumberValueChanged stored.
            signingRepository.signIn(
                mobileNumber = viewState.value.mobileNumber
            ) { idOrMessage: String, firstName: String, success: Boolean ->
                if (success) {
                    // Navigate to Home if log in success, and save login state
                    mainRepository.saveLogInState(idOrMessage, firstName)

                    // The success snackbar is set before the navigation effect, so the effects are
                    // emitted in that order.
                    setEffect { successSnackBarEffect() }
                    setEffect { navigateToHomeEffect() }
                    setState(clearLoadingState())
                } else {
                    // The repository's failure text is shown as it is, with no mapping.
                    setEffect { snackBarEffect(idOrMessage) }
                    setState(clearLoadingStateAfterResult())
                }
            }
        }
    }
}
