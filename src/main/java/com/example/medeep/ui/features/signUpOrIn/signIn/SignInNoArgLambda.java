/*
 * Holds no captured state and runs one of three fixed no-argument bodies chosen by $kind. Kinds 0
 * and 1 call SignInViewModel$signIn$1 helpers, and any other value calls
 * SignInViewModel.navigateToSignUpEffect.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn;

import kotlin.jvm.functions.Function0;

public final class SignInNoArgLambda implements Function0 {
    public SignInNoArgLambda(int kind) {
        this.$kind = kind;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;

    @java.lang.Override
    public final Object invoke() {
        // Every kind other than 0 and 1, negatives included, falls through to the default branch.
        switch (this.$kind) {

            case 0 -> {
                return SignInViewModel$signIn$1.successSnackBarEffect();
            }

            case 1 -> {
                return SignInViewModel$signIn$1.navigateToHomeEffect();
            }

            default -> {
                return SignInViewModel.navigateToSignUpEffect();
            }
        }
    }
}
