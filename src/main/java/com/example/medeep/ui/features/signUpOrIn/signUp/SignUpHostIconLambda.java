/*
 * Wraps one captured object as a two-argument composable function that takes a Composer and change
 * flags. Kind 0 passes it as a SnackbarHostState to SignUpScreenKt.snackbarHost, and any other
 * kind passes it as an ImageVector to mainTextFieldIcon.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SignUpHostIconLambda implements Function2 {
    public SignUpHostIconLambda(Object captured, int kind) {
        this.$kind = kind;
        this.captured = captured;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;
    /**
     * Must hold the type that the branch for $kind casts to.
     */
    public final Object captured;

    @java.lang.Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$kind) {

            case 0 -> {
                return SignUpScreenKt.snackbarHost((androidx.compose.material3.SnackbarHostState) this.captured, (Composer) composer, (Integer) changed);
            }

            default -> {
                return SignUpScreenKt.mainTextFieldIcon((androidx.compose.ui.graphics.vector.ImageVector) this.captured, (Composer) composer, (Integer) changed);
            }
        }
    }
}
