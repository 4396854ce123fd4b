/*
 * Wraps one captured object as a two-argument composable function that takes a Composer and change
 * flags. Kind 0 treats it as a String for SignInScreenKt.mobileNumberLabel, and any other kind
 * treats it as a SnackbarHostState for snackBarHostContent.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SignInStringOrSnackbarLambda implements Function2 {
    public SignInStringOrSnackbarLambda(Object captured, int kind) {
        this.$kind = kind;
        this.captured = captured;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;
    /**
     * Its runtime type must match the branch that $kind selects, or invoke throws
     * ClassCastException.
     */
    public final Object captured;

    @java.lang.Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$kind) {

            case 0 -> {
                return SignInScreenKt.mobileNumberLabel((java.lang.String) this.captured, (Composer) composer, (Integer) changed);
            }

            default -> {
                return SignInScreenKt.snackBarHostContent((androidx.compose.material3.SnackbarHostState) this.captured, (Composer) composer, (Integer) changed);
            }
        }
    }
}
