/*
 * Runs the sign-up form: it keeps each field's value with its own error text and clears that error
 * whenever the field changes. The validate intent flags empty fields and, only when all four are
 * filled, calls the repository. The string the repository returns picks between a success path
 * (snackbar, then navigation to sign-in) and an error snackbar, and loading is switched off on
 * both paths.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp

import androidx.lifecycle.viewModelScope
import com.example.medeep.model.repository.signingRepository.SigningRepository
import com.example.medeep.ui.baseViewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val signingRepository: SigningRepository
): BaseViewModel<SignUpContract.SignUpIntent, SignUpContract.SignUpState, SignUpContract.SignUpEffect>() {
    override fun setInitialState(): SignUpContract.SignUpState {
        // Starts not loading, with every field and error empty; the arguments are positional, so
        // their order must match the state's constructor.
        return SignUpContract.SignUpState(false, "", "", "", "", "","","","")
    }

    override fun handleIntents(intent: SignUpContract.SignUpIntent) {
        when(intent){
            is SignUpContract.SignUpIntent.MobileNumberValueChanged -> {
                setState { copy(mobileNumber = intent.mobileNumber, mobileNumberError = "") }
            }
            is SignUpContract.SignUpIntent.NameValueChanged -> {
                setState { copy(name = intent.name, nameError = "") }
            }
            is SignUpContract.SignUpIntent.FamilyNameValueChanged -> {
                setState { copy(familyName = intent.familyName, familyNameError = "") }
            }
            is SignUpContract.SignUpIntent.RoleValueChanged -> {
                setState { copy(role = intent.role, roleError = "") }
            }
            SignUpContract.SignUpIntent.ValidateAndSignUp -> {
                // One snapshot is read so every check sees the same values, since `setState` does
                // not change `state`; each empty field gets its own message, so several errors can
                // appear at once.
                val state = viewState.value
                if (state.name.isEmpty()) setState { copy(nameError = "Please Enter Your Name") }
                if (state.familyName.isEmpty()) setState { copy(familyNameError = "Please Enter Your FamilyName") }
                if (state.mobileNumber.isEmpty()) setState { copy(mobileNumberError = "Please Enter Your MobileNumber") }
                if (state.role.isEmpty()) setState { copy(roleError = "Please Enter Your role") }
                // Only `isEmpty` is checked, so a blank value such as " " still passes.
                if (state.name.isNotEmpty() && state.familyName.isNotEmpty() && state.role.isNotEmpty() && state.mobileNumber.isNotEmpty())
                    signUp()
            }
        }
    }

    private fun signUp() {
        viewModelScope.launch {
            val state = viewState.value
            setState { copy(isLoading = true) }
            // The repository reports the registered mobile number on success, otherwise an error message
            signingRepository.signUp(state.name, state.familyName, state.role, state.mobileNumber){
                // Success means the callback echoed the submitted number; any other string is
                // treated as an error message.
                if (it == state.mobileNumber) {
                    setEffect { SignUpContract.SignUpEffect.ShowSnackBar("successful") }
                    // Emitted after the snackbar, so the success message is sent before
                    // navigating.
                    setEffect { SignUpContract.SignUpEffect.Navigation.NavigateToSignInScreen }
                    setState { copy(isLoading = false) }
                }else {
                    setEffect { SignUpContract.SignUpEffect.ShowSnackBar(it) }
                    setState { copy(isLoading = false) }
                }
            }
        }
    }
}
