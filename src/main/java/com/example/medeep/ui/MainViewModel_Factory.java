/*
 * Creates MainViewModel for Dagger. The get method takes a MainRepository from the stored
 * provider, casts it, and passes it to newInstance, which calls the ViewModel constructor. The
 * create method builds the factory around that provider.
 */
package com.example.medeep.ui;

import com.example.medeep.model.repository.mainRepository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory {
    private final Provider mainRepositoryProvider;

    private MainViewModel_Factory(Provider mainRepository) {
        this.mainRepositoryProvider = mainRepository;
    }

    public static MainViewModel_Factory create(Provider mainRepository) {
        return new MainViewModel_Factory(mainRepository);
    }

    @Override
    public MainViewModel get() {
        return newInstance((MainRepository) mainRepositoryProvider.get());
    }

    public static MainViewModel newInstance(MainRepository mainRepository) {
        return new MainViewModel(mainRepository);
    }
}
