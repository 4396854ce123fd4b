/*
 * Applies a captured SignUpIntent to a SignUpState through one of four SignUpViewModel reducers
 * picked by $kind. The reducers cover name, family name, role and mobile number changes.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp;

import kotlin.jvm.functions.Function1;

public final class SignUpIntentStateLambda implements Function1 {
    public SignUpIntentStateLambda(SignUpContract.SignUpIntent intent, int kind) {
        this.$kind = kind;
        this.intent = intent;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;

    /**
     * Typed as SignUpIntent rather than Object, so invoke only has to cast the state argument.
     */
    public final SignUpContract.SignUpIntent intent;

    @java.lang.Override
    public final Object invoke(Object state) {
        // Kind 3 and any unlisted value go to mobileNumberChanged.
        switch (this.$kind) {

            case 0 -> {
                return SignUpViewModel.nameChanged(this.intent, (SignUpContract.SignUpState) state);
            }

            case 1 -> {
                return SignUpViewModel.familyNameChanged(this.intent, (SignUpContract.SignUpState) state);
            }

            case 2 -> {
                return SignUpViewModel.roleChanged(this.intent, (SignUpContract.SignUpState) state);
            }

            default -> {
                return SignUpViewModel.mobileNumberChanged(this.intent, (SignUpContract.SignUpState) state);
            }
        }
    }
}
