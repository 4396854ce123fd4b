/*
 * Calls one of two no-argument SignUpViewModel$signUp$1 effect helpers, picked by $kind, with no
 * captured state. Kind 0 calls successSnackBarEffect, and any other kind calls
 * navigateToSignInEffect.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp;

import kotlin.jvm.functions.Function0;

public final class SignUpNoArgLambda implements Function0 {
    public SignUpNoArgLambda(int kind) {
        this.$kind = kind;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;

    @java.lang.Override
    public final Object invoke() {
        switch (this.$kind) {

            case 0 -> {
                return SignUpViewModel$signUp$1.successSnackBarEffect();
            }

            default -> {
                return SignUpViewModel$signUp$1.navigateToSignInEffect();
            }
        }
    }
}
