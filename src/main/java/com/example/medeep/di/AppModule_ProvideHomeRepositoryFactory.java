/*
 * Assembles a HomeRepository for Dagger from four dependencies: ApiService, SharedPreferences,
 * ImageCompressor and Context. The factory only keeps the four providers, and each get() pulls a
 * value from every one, casts it to its expected type and hands them to
 * AppModule.INSTANCE.provideHomeRepository, whose non-null result is returned.
 */
package com.example.medeep.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.medeep.model.net.ApiService;
import com.example.medeep.model.repository.homeRepository.HomeRepository;
import com.example.medeep.model.repository.homeRepository.ImageCompressor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideHomeRepositoryFactory implements Factory {
    private final Provider apiServiceProvider;
    private final Provider contextProvider;
    private final Provider imageCompressorProvider;
    private final Provider sharedPreferencesProvider;

    /**
     * The parameter order is apiService, sharedPreferences, imageCompressor, context, which
     * differs from the order the fields are declared in. Callers of create() must follow this
     * parameter order, not the field order.
     */
    private AppModule_ProvideHomeRepositoryFactory(Provider apiServiceProvider, Provider sharedPreferencesProvider, Provider imageCompressorProvider, Provider contextProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.imageCompressorProvider = imageCompressorProvider;
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvideHomeRepositoryFactory create(Provider apiServiceProvider, Provider sharedPreferencesProvider, Provider imageCompressorProvider, Provider contextProvider) {
        return new AppModule_ProvideHomeRepositoryFactory(apiServiceProvider, sharedPreferencesProvider, imageCompressorProvider, contextProvider);
    }

    /**
     * A null repository from the module makes checkNotNullFromProvides throw, so callers of this
     * method never receive null.
     */
    public static HomeRepository provideHomeRepository(ApiService apiService, SharedPreferences sharedPreferences, ImageCompressor imageCompressor, Context context) {
        HomeRepository homeRepository = AppModule.INSTANCE.provideHomeRepository(apiService, sharedPreferences, imageCompressor, context);
        Preconditions.checkNotNullFromProvides(homeRepository);
        return homeRepository;
    }

    @Override
    public HomeRepository get() {
        // All four providers are untyped Provider, so a wrong order given to create() only shows up
        // here as a ClassCastException. Every get() fetches all four again.
        return provideHomeRepository((ApiService) this.apiServiceProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get(), (ImageCompressor) this.imageCompressorProvider.get(), (Context) this.contextProvider.get());
    }
}
