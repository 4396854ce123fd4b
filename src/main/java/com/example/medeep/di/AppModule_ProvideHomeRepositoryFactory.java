package com.example.medeep.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.medeep.model.net.ApiService;
import com.example.medeep.model.repository.homeRepository.HomeRepository;
import com.example.medeep.model.repository.homeRepository.ImageCompressor;

import n3.a_2;

import t2.c_2;

public final class AppModule_ProvideHomeRepositoryFactory implements c_2 {
    private final c_2 apiServiceProvider;
    private final c_2 contextProvider;
    private final c_2 imageCompressorProvider;
    private final c_2 sharedPreferencesProvider;

    /**
     * The parameter order (api, prefs, compressor, context) differs from the field declaration
     * order. create() passes arguments through unchanged, so callers must follow this order.
     */
    private AppModule_ProvideHomeRepositoryFactory(c_2 apiServiceProvider, c_2 sharedPreferencesProvider, c_2 imageCompressorProvider, c_2 contextProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.imageCompressorProvider = imageCompressorProvider;
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvideHomeRepositoryFactory create(c_2 apiServiceProvider, c_2 sharedPreferencesProvider, c_2 imageCompressorProvider, c_2 contextProvider) {
        return new AppModule_ProvideHomeRepositoryFactory(apiServiceProvider, sharedPreferencesProvider, imageCompressorProvider, contextProvider);
    }

    public static HomeRepository provideHomeRepository(ApiService apiService, SharedPreferences sharedPreferences, ImageCompressor imageCompressor, Context context) {
        HomeRepository homeRepository = AppModule.INSTANCE.provideHomeRepository(apiService, sharedPreferences, imageCompressor, context);
        a_2.d(homeRepository);
        return homeRepository;
    }

    @Override
    public HomeRepository get() {
        // All four providers are untyped c_2, so a wrong order given to create() only shows up
        // here as a ClassCastException. Every get() fetches all four again.
        return provideHomeRepository((ApiService) this.apiServiceProvider.get(), (SharedPreferences) this.sharedPreferencesProvider.get(), (ImageCompressor) this.imageCompressorProvider.get(), (Context) this.contextProvider.get());
    }
}
