package com.example.medeep.di;

import android.content.Context;
import android.content.SharedPreferences;

import n3.a_2;

import t2.c_2;

public final class AppModule_ProvideSharedPreferencesFactory implements c_2 {
    private final c_2 contextProvider;

    private AppModule_ProvideSharedPreferencesFactory(c_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvideSharedPreferencesFactory create(c_2 contextProvider) {
        return new AppModule_ProvideSharedPreferencesFactory(contextProvider);
    }

    /**
     * Static entry point for callers that already hold a Context. get() reaches the same AppModule
     * call through contextProvider.
     */
    public static SharedPreferences provideSharedPreferences(Context context) {
        SharedPreferences sharedPreferences = AppModule.INSTANCE.provideSharedPreferences(context);
        a_2.d(sharedPreferences);
        return sharedPreferences;
    }

    @Override
    public SharedPreferences get() {
        // contextProvider must yield a Context; any other type fails on this cast.
        return provideSharedPreferences((Context) this.contextProvider.get());
    }
}
