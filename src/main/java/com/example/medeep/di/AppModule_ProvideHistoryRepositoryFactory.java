/*
 * Builds a HistoryRepository for Dagger from an ApiService and SharedPreferences, each drawn from
 * its own Provider. create() stores the two providers, and get() asks each provider for a value,
 * casts it, and passes both to AppModule.INSTANCE.provideHistoryRepository.
 */
package com.example.medeep.di;

import android.content.SharedPreferences;

import com.example.medeep.model.net.ApiService;
import com.example.medeep.model.repository.historyRepository.HistoryRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideHistoryRepositoryFactory implements Factory {
    private final Provider apiServiceProvider;
    private final Provider sharedPreferencesProvider;

    private AppModule_ProvideHistoryRepositoryFactory(Provider apiServiceProvider, Provider sharedPreferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static AppModule_ProvideHistoryRepositoryFactory create(Provider apiServiceProvider, Provider sharedPreferencesProvider) {
        return new AppModule_ProvideHistoryRepositoryFactory(apiServiceProvider, sharedPreferencesProvider);
    }

    /**
     * Static entry point that works without a factory instance. If the module method returns null,
     * checkNotNullFromProvides throws instead of passing the null on.
     */
    public static HistoryRepository provideHistoryRepository(ApiService apiService, SharedPreferences sharedPreferences) {
        HistoryRepository historyRepository = AppModule.INSTANCE.provideHistoryRepository(apiService, sharedPreferences);
        Preconditions.checkNotNullFromProvides(historyRepository);
        return historyRepository;
    }

    @Override
    public HistoryRepository get() {
        // The providers are untyped, so a provider passed in the wrong slot fails here with a
        // ClassCastException. Nothing is cached, so each call returns whatever the module builds.
        return provideHistoryRepository((ApiService) this.apiServiceProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get());
    }
}
