/*
 * Creates ImageCompressor instances for Dagger by passing a Context from its provider to the
 * ImageCompressor constructor. newInstance lets callers build one directly without a factory.
 */
package com.example.medeep.model.repository.homeRepository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageCompressor_Factory implements Factory {
    private final Provider contextProvider;

    private ImageCompressor_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ImageCompressor_Factory create(Provider contextProvider) {
        return new ImageCompressor_Factory(contextProvider);
    }

    public static ImageCompressor newInstance(Context context) {
        return new ImageCompressor(context);
    }

    @Override
    public ImageCompressor get() {
        // Builds a new ImageCompressor on each call, and no instance is reused here.
        return newInstance((Context) this.contextProvider.get());
    }
}
