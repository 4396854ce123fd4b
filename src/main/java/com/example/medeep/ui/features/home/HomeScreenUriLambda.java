/*
 * Pairs a Context and two c.h_2 values with a Uri supplied at call time. All four go to
 * HomeScreenKt.r for index 0, or to HomeScreenKt.c for any other index.
 */
package com.example.medeep.ui.features.home;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class HomeScreenUriLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final Context context;
    public final c.h_2 viewModel;
    public final c.h_2 handler;

    public HomeScreenUriLambda(Context context, c.h_2 viewModel, c.h_2 handler, int index) {
        this.index = index;
        this.context = context;
        // viewModel and handler share a type, so swapping them in the constructor compiles but
        // changes which argument position each one reaches.
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object input) {
        switch (index) {
            case 0:
                return HomeScreenKt.r(context, viewModel, handler, (Uri) input);
            default:
                return HomeScreenKt.c(context, viewModel, handler, (Uri) input);
        }
    }
}
