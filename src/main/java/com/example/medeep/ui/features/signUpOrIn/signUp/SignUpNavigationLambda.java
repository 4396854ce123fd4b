/*
 * Binds a captured Function1 callback to one of four SignUpScreenKt field-change handlers picked
 * by $kind. The new String passed to invoke reaches that handler together with the callback.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp;

import kotlin.jvm.functions.Function1;

public final class SignUpNavigationLambda implements Function1 {
    public SignUpNavigationLambda(Function1 callback, int kind) {
        this.$kind = kind;
        this.callback = callback;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;

    public final Function1 callback;

    @java.lang.Override
    public final Object invoke(Object text) {
        // Kinds 0 to 2 select the role, name and family name handlers. Kind 3 and any other value
        // select the mobile number handler.
        switch (this.$kind) {

            case 0 -> {
                return SignUpScreenKt.onRoleChanged((java.lang.String) text, this.callback);
            }

            case 1 -> {
                return SignUpScreenKt.onNameChanged((java.lang.String) text, this.callback);
            }

            case 2 -> {
                return SignUpScreenKt.onFamilyNameChanged((java.lang.String) text, this.callback);
            }

            default -> {
                return SignUpScreenKt.onMobileNumberChanged((java.lang.String) text, this.callback);
            }
        }
    }
}
