/*
 * Wraps one captured object as a three-argument Kotlin function, with $kind picking the body. Kind
 * 0 passes the captured SignInViewModel, two Strings and a Boolean to
 * SignInViewModel$signIn$1.onSignInResult. Kinds 1 and 2 run composable content that takes a
 * scope, a Composer and change flags, together with a captured SignInState or SnackbarData.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SignInRowColumnLambda implements Function3 {
    public SignInRowColumnLambda(Object captured, int kind) {
        this.$kind = kind;
        this.captured = captured;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;
    /**
     * Holds a SignInViewModel, a SignInState or a SnackbarData, depending on $kind.
     */
    public final Object captured;

    @java.lang.Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.$kind) {

            case 0 -> {
                return SignInViewModel$signIn$1.onSignInResult((SignInViewModel) this.captured, (java.lang.String) first, (java.lang.String) second, (java.lang.Boolean) third);
            }

            case 1 -> {
                return SignInScreenKt.signInButtonContent(
                        (SignInContract.SignInState) this.captured, (androidx.compose.foundation.layout.RowScope) first, (Composer) second, (Integer) third);
            }

            default -> {
                return SignInScreenKt.stylishSnackBarContent(
                        (androidx.compose.material3.SnackbarData) this.captured, (androidx.compose.foundation.layout.ColumnScope) first, (Composer) second, (Integer) third);
            }
        }
    }
}
