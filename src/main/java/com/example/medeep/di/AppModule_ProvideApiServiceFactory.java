/*
 * Supplies the app's ApiService to Dagger by delegating to AppModule.INSTANCE.provideApiService
 * and rejecting a null result. The factory needs no inputs, so one shared factory instance serves
 * every request.
 */
package com.example.medeep.di;

import com.example.medeep.model.net.ApiService;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class AppModule_ProvideApiServiceFactory implements Factory {
    public static AppModule_ProvideApiServiceFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ApiService provideApiService() {
        ApiService apiService = AppModule.INSTANCE.provideApiService();
        Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
    }

    @Override
    public ApiService get() {
        return provideApiService();
    }

    /**
     * Holds the single factory instance, which the JVM creates on first access to create() without
     * explicit locking.
     */
    public static final class InstanceHolder {
        static final AppModule_ProvideApiServiceFactory INSTANCE = new AppModule_ProvideApiServiceFactory();

        private InstanceHolder() {
        }
    }
}
