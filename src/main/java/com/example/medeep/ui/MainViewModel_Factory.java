package com.example.medeep.ui;

import com.example.medeep.model.repository.mainRepository.MainRepository;

import t2.c_2;

/**
 * Each get() resolves the repository again and returns a new MainViewModel.
 */
public final class MainViewModel_Factory implements c_2 {
    private final c_2 mainRepositoryProvider;

    private MainViewModel_Factory(c_2 mainRepository) {
        this.mainRepositoryProvider = mainRepository;
    }

    public static MainViewModel_Factory create(c_2 mainRepository) {
        return new MainViewModel_Factory(mainRepository);
    }

    @Override
    public MainViewModel get() {
        // Throws ClassCastException if the provider does not yield a MainRepository.
        return newInstance((MainRepository) mainRepositoryProvider.get());
    }

    /**
     * Constructs without going through the provider.
     */
    public static MainViewModel newInstance(MainRepository mainRepository) {
        return new MainViewModel(mainRepository);
    }
}
