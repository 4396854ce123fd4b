package com.example.medeep.di;

import android.content.SharedPreferences;

import com.example.medeep.model.net.ApiService;
import com.example.medeep.model.repository.mainRepository.MainRepository;

import n3.a_2;

import t2.c_2;

public final class AppModule_ProvideMainRepositoryFactory implements c_2 {
    private final c_2 apiServiceProvider;
    private final c_2 sharedPreferencesProvider;

    /**
     * The order here is prefs first, then api, the reverse of the History and Signing factories.
     * Mixing them up compiles and only fails at the casts in get().
     */
    private AppModule_ProvideMainRepositoryFactory(c_2 sharedPreferencesProvider, c_2 apiServiceProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static AppModule_ProvideMainRepositoryFactory create(c_2 sharedPreferencesProvider, c_2 apiServiceProvider) {
        return new AppModule_ProvideMainRepositoryFactory(sharedPreferencesProvider, apiServiceProvider);
    }

    public static MainRepository provideMainRepository(SharedPreferences sharedPreferences, ApiService apiService) {
        MainRepository mainRepository = AppModule.INSTANCE.provideMainRepository(sharedPreferences, apiService);
        a_2.d(mainRepository);
        return mainRepository;
    }

    @Override
    public MainRepository get() {
        // Both dependencies are fetched and provideMainRepository is called on every get(), with
        // no caching in this class.
        return provideMainRepository((SharedPreferences) this.sharedPreferencesProvider.get(), (ApiService) this.apiServiceProvider.get());
    }
}
