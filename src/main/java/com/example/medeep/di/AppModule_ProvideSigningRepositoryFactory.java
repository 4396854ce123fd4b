package com.example.medeep.di;

import android.content.SharedPreferences;

import com.example.medeep.model.net.ApiService;
import com.example.medeep.model.repository.signingRepository.SigningRepository;

import n3.a_2;

import t2.c_2;

public final class AppModule_ProvideSigningRepositoryFactory implements c_2 {
    private final c_2 apiServiceProvider;
    private final c_2 sharedPreferencesProvider;

    /**
     * Same shape as the History factory: api provider first, prefs provider second, in both
     * create() and here.
     */
    private AppModule_ProvideSigningRepositoryFactory(c_2 apiServiceProvider, c_2 sharedPreferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static AppModule_ProvideSigningRepositoryFactory create(c_2 apiServiceProvider, c_2 sharedPreferencesProvider) {
        return new AppModule_ProvideSigningRepositoryFactory(apiServiceProvider, sharedPreferencesProvider);
    }

    public static SigningRepository provideSigningRepository(ApiService apiService, SharedPreferences sharedPreferences) {
        SigningRepository signingRepository = AppModule.INSTANCE.provideSigningRepository(apiService, sharedPreferences);
        a_2.d(signingRepository);
        return signingRepository;
    }

    @Override
    public SigningRepository get() {
        // Each get() fetches both dependencies and calls AppModule again. A swapped provider order
        // fails at the cast rather than at construction.
        return provideSigningRepository((ApiService) this.apiServiceProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get());
    }
}
