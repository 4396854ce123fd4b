/*
 * Turns a Context from its provider into SharedPreferences through
 * AppModule.INSTANCE.provideSharedPreferences, throwing if the module returns null. The history,
 * home, main and signing repository factories here take SharedPreferences as a dependency.
 */
package com.example.medeep.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferencesFactory implements Factory {
    private final Provider contextProvider;

    private AppModule_ProvideSharedPreferencesFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvideSharedPreferencesFactory create(Provider contextProvider) {
        return new AppModule_ProvideSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(Context context) {
        SharedPreferences sharedPreferences = AppModule.INSTANCE.provideSharedPreferences(context);
        Preconditions.checkNotNullFromProvides(sharedPreferences);
        return sharedPreferences;
    }

    @Override
    public SharedPreferences get() {
        // The context provider is read on each call and must yield a Context, otherwise the cast
        // throws a ClassCastException.
        return provideSharedPreferences((Context) this.contextProvider.get());
    }
}
