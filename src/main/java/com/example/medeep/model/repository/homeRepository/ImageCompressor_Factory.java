package com.example.medeep.model.repository.homeRepository;

import android.content.Context;

import t2.c_2;

/**
 * Unlike the AppModule factories, this does not go through AppModule. Each get() constructs a new
 * ImageCompressor from the provider's Context.
 */
public final class ImageCompressor_Factory implements c_2 {
    private final c_2 contextProvider;

    private ImageCompressor_Factory(c_2 contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ImageCompressor_Factory create(c_2 contextProvider) {
        return new ImageCompressor_Factory(contextProvider);
    }

    public static ImageCompressor newInstance(Context context) {
        return new ImageCompressor(context);
    }

    @Override
    public ImageCompressor get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
