/*
 * Captures a Context, a c.h_2 value and a MutableState, so a no-argument callback can run one of
 * two HomeScreenKt functions with all three. Index 0 calls u and any other index calls B. The
 * result of that call is returned unchanged.
 */
package com.example.medeep.ui.features.home;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class HomeScreenStateLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final Context context;
    public final c.h_2 dependency;
    public final MutableState state;

    public HomeScreenStateLambda(Context context, c.h_2 dependency, MutableState state, int index) {
        this.index = index;
        this.context = context;
        this.dependency = dependency;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return HomeScreenKt.u(context, dependency, state);
            default:
                return HomeScreenKt.B(context, dependency, state);
        }
    }
}
