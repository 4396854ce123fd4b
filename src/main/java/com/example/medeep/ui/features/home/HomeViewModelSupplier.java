/*
 * A no-argument function that returns whatever HomeViewModel.m returns each time it is invoked.
 */
package com.example.medeep.ui.features.home;

import kotlin.jvm.functions.Function0;

public final class HomeViewModelSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return HomeViewModel.m();
    }
}
