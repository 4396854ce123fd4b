package com.example.medeep.ui.features.home;

public final class HomeViewModelSupplier implements l3.a_2 {
    @Override
    public final Object invoke() {
        // Captures nothing; every call delegates straight to HomeViewModel.m.
        return HomeViewModel.m();
    }
}
