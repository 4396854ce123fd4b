/*
 * Adapts a two-argument Kotlin function to ComposableSingletons$SignInScreenKt.invokePhoneIcon by
 * casting the Composer and change-flags arguments before forwarding them.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SignInComposableLambda implements Function2 {

    @java.lang.Override
    public final Object invoke(Object composer, Object changed) {
        return ComposableSingletons$SignInScreenKt.invokePhoneIcon((Composer) composer, (Integer) changed);
    }
}
