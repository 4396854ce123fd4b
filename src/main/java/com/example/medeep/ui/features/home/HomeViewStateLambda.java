/*
 * Captures a Uri and combines it with a HomeContract.HomeState argument through one of four
 * HomeViewModel functions chosen by index.
 */
package com.example.medeep.ui.features.home;

import kotlin.jvm.functions.Function1;

public final class HomeViewStateLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final android.net.Uri uri;

    public HomeViewStateLambda(android.net.Uri uri, int index) {
        this.index = index;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object p1) {
        // Index 0 calls i, 1 calls l, 2 calls h, and any other value calls b. The uri is passed as
        // captured, including when it is null.
        switch (index) {
            case 0:
                return HomeViewModel.i(uri, (HomeContract.HomeState) p1);
            case 1:
                return HomeViewModel.l(uri, (HomeContract.HomeState) p1);
            case 2:
                return HomeViewModel.h(uri, (HomeContract.HomeState) p1);
            default:
                return HomeViewModel.b(uri, (HomeContract.HomeState) p1);
        }
    }
}
