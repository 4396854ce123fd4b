/*
 * Builds SigningRepositoryImpl instances for Dagger. The static create method stores two
 * providers. Each get call takes one value from each provider, casts them to ApiService and
 * SharedPreferences, and passes them to newInstance, which calls the repository constructor.
 */
package com.example.medeep.model.repository.signingRepository;

import android.content.SharedPreferences;

import com.example.medeep.model.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SigningRepositoryImpl_Factory implements Factory {
    /**
     * The providers are raw types, so the casts in get are the only type check; a provider of the
     * wrong type fails there with a ClassCastException.
     */
    private final Provider apiServiceProvider;
    private final Provider sharedPreferencesProvider;

    private SigningRepositoryImpl_Factory(Provider apiService, Provider sharedPreferences) {
        this.apiServiceProvider = apiService;
        this.sharedPreferencesProvider = sharedPreferences;
    }

    public static SigningRepositoryImpl_Factory create(Provider apiService, Provider sharedPreferences) {
        return new SigningRepositoryImpl_Factory(apiService, sharedPreferences);
    }

    @Override
    public SigningRepositoryImpl get() {
        return newInstance((ApiService) apiServiceProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
    }

    public static SigningRepositoryImpl newInstance(ApiService apiService, SharedPreferences sharedPreferences) {
        return new SigningRepositoryImpl(apiService, sharedPreferences);
    }
}
