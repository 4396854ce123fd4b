/*
 * Dispatches a three-argument composable call on $kind and holds no captured state. The first
 * argument is cast to SnackbarData for kind 0 and to RowScope for any other kind. It is then
 * forwarded, with the Composer and change flags, to a ComposableSingletons$SignInScreenKt method.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SignInSnackbarRowLambda implements Function3 {
    public SignInSnackbarRowLambda(int kind) {
        this.$kind = kind;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;

    @java.lang.Override
    public final Object invoke(Object first, Object composer, Object changed) {
        switch (this.$kind) {

            case 0 -> {
                return ComposableSingletons$SignInScreenKt.invokeStylishSnackBar((androidx.compose.material3.SnackbarData) first, (Composer) composer, (Integer) changed);
            }

            default -> {
                return ComposableSingletons$SignInScreenKt.invokeSignUpTextButton((androidx.compose.foundation.layout.RowScope) first, (Composer) composer, (Integer) changed);
            }
        }
    }
}
