/*
 * Produces a MainRepository for Dagger by feeding SharedPreferences and ApiService, taken from two
 * providers, into AppModule.INSTANCE.provideMainRepository and refusing a null result.
 */
package com.example.medeep.di;

import android.content.SharedPreferences;

import com.example.medeep.model.net.ApiService;
import com.example.medeep.model.repository.mainRepository.MainRepository;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideMainRepositoryFactory implements Factory {
    private final Provider apiServiceProvider;
    private final Provider sharedPreferencesProvider;

    /**
     * Unlike the history and signing factories, this one takes SharedPreferences first and
     * ApiService second. Swapping them in create() compiles but fails at get() with a
     * ClassCastException.
     */
    private AppModule_ProvideMainRepositoryFactory(Provider sharedPreferencesProvider, Provider apiServiceProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static AppModule_ProvideMainRepositoryFactory create(Provider sharedPreferencesProvider, Provider apiServiceProvider) {
        return new AppModule_ProvideMainRepositoryFactory(sharedPreferencesProvider, apiServiceProvider);
    }

    public static MainRepository provideMainRepository(SharedPreferences sharedPreferences, ApiService apiService) {
        MainRepository mainRepository = AppModule.INSTANCE.provideMainRepository(sharedPreferences, apiService);
        Preconditions.checkNotNullFromProvides(mainRepository);
        return mainRepository;
    }

    @Override
    public MainRepository get() {
        // Both providers are queried on every call, so any reuse of instances comes from the
        // providers rather than from this factory.
        return provideMainRepository((SharedPreferences) this.sharedPreferencesProvider.get(), (ApiService) this.apiServiceProvider.get());
    }
}
