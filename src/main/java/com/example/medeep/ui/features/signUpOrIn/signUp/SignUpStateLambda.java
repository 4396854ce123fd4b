/*
 * Maps a SignUpState through one of seven helpers picked by $kind, with no captured state. Kinds 0
 * to 2 call loading helpers on SignUpViewModel$signUp$1. Kinds 3 to 6 call the SignUpViewModel
 * error helpers for name, family name, mobile number and role.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp;

import kotlin.jvm.functions.Function1;

public final class SignUpStateLambda implements Function1 {
    public SignUpStateLambda(int kind) {
        this.$kind = kind;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;

    @java.lang.Override
    public final Object invoke(Object state) {
        // Only kinds 0 to 5 are matched explicitly. Kind 6 and any other value, negatives
        // included, reach roleError.
        switch (this.$kind) {

            case 0 -> {
                return SignUpViewModel$signUp$1.showLoading((SignUpContract.SignUpState) state);
            }

            case 1 -> {
                return SignUpViewModel$signUp$1.resetLoading((SignUpContract.SignUpState) state);
            }

            case 2 -> {
                return SignUpViewModel$signUp$1.clearLoading((SignUpContract.SignUpState) state);
            }

            case 3 -> {
                return SignUpViewModel.nameError((SignUpContract.SignUpState) state);
            }

            case 4 -> {
                return SignUpViewModel.familyNameError((SignUpContract.SignUpState) state);
            }

            case 5 -> {
                return SignUpViewModel.mobileNumberError((SignUpContract.SignUpState) state);
            }

            default -> {
                return SignUpViewModel.roleError((SignUpContract.SignUpState) state);
            }
        }
    }
}
