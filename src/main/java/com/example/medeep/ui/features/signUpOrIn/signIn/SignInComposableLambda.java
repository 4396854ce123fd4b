package com.example.medeep.ui.features.signUpOrIn.signIn;

import androidx.compose.runtime.Composer;

public final class SignInComposableLambda implements l3.e_2 {

    @java.lang.Override
    public final Object invoke(Object composer, Object changed) {
        // Holds no state, so every instance draws the same phone icon.
        return ComposableSingletons$SignInScreenKt.invokePhoneIcon((Composer) composer, (Integer) changed);
    }
}
