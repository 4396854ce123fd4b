/*
 * Wraps a captured object as a no-argument Kotlin function. Kind 0 passes it as a String to
 * SignUpViewModel$signUp$1.snackBarEffect, and any other kind passes it as a Function1 to
 * SignUpScreenKt.onValidateAndSignUp.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignUpKeyedThunkLambda implements Function0 {
    public SignUpKeyedThunkLambda(Object captured, int kind) {
        this.$kind = kind;
        this.captured = captured;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;
    /**
     * Cast without checking in invoke, so it must suit $kind.
     */
    public final Object captured;

    @java.lang.Override
    public final Object invoke() {
        switch (this.$kind) {

            case 0 -> {
                return SignUpViewModel$signUp$1.snackBarEffect((java.lang.String) this.captured);
            }

            default -> {
                return SignUpScreenKt.onValidateAndSignUp((Function1) this.captured);
            }
        }
    }
}
