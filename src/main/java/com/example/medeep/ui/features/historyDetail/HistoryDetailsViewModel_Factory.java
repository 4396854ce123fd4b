package com.example.medeep.ui.features.historyDetail;

import androidx.lifecycle.SavedStateHandle;

import com.example.medeep.model.repository.historyRepository.HistoryRepository;

import t2.c_2;

/**
 * Builds a new HistoryDetailsViewModel on every get() and reads both dependencies from their
 * providers at that moment.
 */
public final class HistoryDetailsViewModel_Factory implements c_2 {
    private final c_2 historyRepositoryProvider;
    private final c_2 savedStateHandleProvider;

    /**
     * Argument order is saved state first, then repository. create and newInstance keep this
     * order, which matches the view model constructor.
     */
    private HistoryDetailsViewModel_Factory(c_2 savedStateHandleProvider, c_2 historyRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    public static HistoryDetailsViewModel_Factory create(c_2 savedStateHandleProvider, c_2 historyRepositoryProvider) {
        return new HistoryDetailsViewModel_Factory(savedStateHandleProvider, historyRepositoryProvider);
    }

    public static HistoryDetailsViewModel newInstance(SavedStateHandle savedStateHandle, HistoryRepository historyRepository) {
        return new HistoryDetailsViewModel(savedStateHandle, historyRepository);
    }

    @Override
    public HistoryDetailsViewModel get() {
        // Both providers are queried on each call, and nothing is cached here.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (HistoryRepository) this.historyRepositoryProvider.get());
    }
}
