package com.example.medeep.di;

import android.content.SharedPreferences;

import com.example.medeep.model.net.ApiService;
import com.example.medeep.model.repository.historyRepository.HistoryRepository;

import n3.a_2;

import t2.c_2;

/**
 * Builds a HistoryRepository from two untyped providers. Each get() pulls both dependencies again
 * and calls AppModule.
 */
public final class AppModule_ProvideHistoryRepositoryFactory implements c_2 {
    private final c_2 apiServiceProvider;
    private final c_2 sharedPreferencesProvider;

    private AppModule_ProvideHistoryRepositoryFactory(c_2 apiServiceProvider, c_2 sharedPreferencesProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Argument order is api provider first, prefs provider second, and it passes straight to the
     * constructor.
     */
    public static AppModule_ProvideHistoryRepositoryFactory create(c_2 apiServiceProvider, c_2 sharedPreferencesProvider) {
        return new AppModule_ProvideHistoryRepositoryFactory(apiServiceProvider, sharedPreferencesProvider);
    }

    public static HistoryRepository provideHistoryRepository(ApiService apiService, SharedPreferences sharedPreferences) {
        HistoryRepository historyRepository = AppModule.INSTANCE.provideHistoryRepository(apiService, sharedPreferences);
        a_2.d(historyRepository);
        return historyRepository;
    }

    @Override
    public HistoryRepository get() {
        // The casts require apiServiceProvider to yield an ApiService and
        // sharedPreferencesProvider a SharedPreferences. Swapped providers compile but fail here
        // with ClassCastException.
        return provideHistoryRepository((ApiService) this.apiServiceProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get());
    }
}
