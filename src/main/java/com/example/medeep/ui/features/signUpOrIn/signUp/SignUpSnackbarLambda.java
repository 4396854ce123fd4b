/*
 * Adapts a stateless three-argument Kotlin function to
 * ComposableSingletons$SignUpScreenKt.snackBarContent, casting the SnackbarData, Composer and
 * change-flags arguments.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SignUpSnackbarLambda implements Function3 {

    @java.lang.Override
    public final Object invoke(Object data, Object composer, Object changed) {
        return ComposableSingletons$SignUpScreenKt.snackBarContent((androidx.compose.material3.SnackbarData) data, (Composer) composer, (Integer) changed);
    }
}
