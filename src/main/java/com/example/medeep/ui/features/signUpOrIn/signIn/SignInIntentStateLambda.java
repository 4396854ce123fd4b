/*
 * Wraps one captured object as a one-argument Kotlin function whose body is picked by $kind. The
 * value passed to invoke is cast to a SignInState for kinds 0 and 1, and to a String for any other
 * kind.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn;

import kotlin.jvm.functions.Function1;

public final class SignInIntentStateLambda implements Function1 {
    public SignInIntentStateLambda(Object captured, int kind) {
        this.$kind = kind;
        this.captured = captured;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;

    /**
     * Must be a SignInIntent for kinds 0 and 1 and a Function1 for any other kind, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object captured;

    @java.lang.Override
    public final Object invoke(Object value) {
        switch (this.$kind) {

            case 0 -> {
                return SignInViewModel.reduceMobileNumberChanged((SignInContract.SignInIntent) this.captured, (SignInContract.SignInState) value);
            }

            case 1 -> {
                return SignInViewModel.reduceMobileNumberError((SignInContract.SignInIntent) this.captured, (SignInContract.SignInState) value);
            }

            default -> {
                return SignInScreenKt.onMobileNumberChanged((java.lang.String) value, (Function1) this.captured);
            }
        }
    }
}
