package com.example.medeep.model.repository.signingRepository;

import android.content.SharedPreferences;

import com.example.medeep.model.net.ApiService;

import t2.c_2;

/**
 * Each get() asks both held providers again and builds a new SigningRepositoryImpl, so instances
 * are never shared through this factory.
 */
public final class SigningRepositoryImpl_Factory implements c_2 {
    private final c_2 apiServiceProvider;
    private final c_2 sharedPreferencesProvider;

    private SigningRepositoryImpl_Factory(c_2 apiService, c_2 sharedPreferences) {
        this.apiServiceProvider = apiService;
        this.sharedPreferencesProvider = sharedPreferences;
    }

    public static SigningRepositoryImpl_Factory create(c_2 apiService, c_2 sharedPreferences) {
        return new SigningRepositoryImpl_Factory(apiService, sharedPreferences);
    }

    @Override
    public SigningRepositoryImpl get() {
        // The casts throw ClassCastException if a provider yields something other than ApiService
        // or SharedPreferences.
        return newInstance((ApiService) apiServiceProvider.get(), (SharedPreferences) sharedPreferencesProvider.get());
    }

    /**
     * Builds directly from ready values without touching the providers.
     */
    public static SigningRepositoryImpl newInstance(ApiService apiService, SharedPreferences sharedPreferences) {
        return new SigningRepositoryImpl(apiService, sharedPreferences);
    }
}
