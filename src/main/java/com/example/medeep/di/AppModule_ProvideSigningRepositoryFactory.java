/*
 * Supplies a SigningRepository for Dagger, built from an ApiService and SharedPreferences. The two
 * providers are kept from create(), and get() resolves both and passes them in that order to
 * AppModule.INSTANCE.provideSigningRepository. checkNotNullFromProvides turns a null result into
 * an exception.
 */
package com.example.medeep.di;

import android.content.SharedPreferences;

import com.example.medeep.model.net.ApiService;
import com.example.medeep.model.repository.signingRepository.SigningRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideSigningRepositoryFactory implements Factory {
    private final Provider apiServiceProvider;
    private final Provider sharedPreferencesProvider;

    /**
     * Uses the same argument order as the history factory: apiService first, sharedPreferences
     * second.
     */
    private AppModule_ProvideSigningRepositoryFactory(Provider apiServiceProvider, Provider sharedPreferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static AppModule_ProvideSigningRepositoryFactory create(Provider apiServiceProvider, Provider sharedPreferencesProvider) {
        return new AppModule_ProvideSigningRepositoryFactory(apiServiceProvider, sharedPreferencesProvider);
    }

    public static SigningRepository provideSigningRepository(ApiService apiService, SharedPreferences sharedPreferences) {
        SigningRepository signingRepository = AppModule.INSTANCE.provideSigningRepository(apiService, sharedPreferences);
        Preconditions.checkNotNullFromProvides(signingRepository);
        return signingRepository;
    }

    @Override
    public SigningRepository get() {
        // There is no caching here: every call resolves both providers and asks the module for a
        // repository again.
        return provideSigningRepository((ApiService) this.apiServiceProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get());
    }
}
