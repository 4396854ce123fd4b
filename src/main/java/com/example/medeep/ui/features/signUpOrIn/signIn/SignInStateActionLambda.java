/*
 * Maps a SignInState to a result through one of three SignInViewModel$signIn$1 helpers chosen by
 * $kind. This lets one stateless class serve as the start-loading, clear-loading and
 * clear-after-result update.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn;

import kotlin.jvm.functions.Function1;

public final class SignInStateActionLambda implements Function1 {
    public SignInStateActionLambda(int kind) {
        this.$kind = kind;
    }

    // Selects which lambda body this instance runs.
    public final int $kind;

    @java.lang.Override
    public final Object invoke(Object state) {
        // Any kind besides 0 and 1 takes the clearLoadingStateAfterResult branch.
        switch (this.$kind) {

            case 0 -> {
                return SignInViewModel$signIn$1.startLoadingState((SignInContract.SignInState) state);
            }

            case 1 -> {
                return SignInViewModel$signIn$1.clearLoadingState((SignInContract.SignInState) state);
            }

            default -> {
                return SignInViewModel$signIn$1.clearLoadingStateAfterResult((SignInContract.SignInState) state);
            }
        }
    }
}
