/*
 * Dagger factory that builds a HistoryDetailsViewModel from a saved-state handle and a history
 * repository, each taken from its own provider. get pulls both values at call time and passes them
 * to newInstance, which constructs a new view model on every call.
 */
package com.example.medeep.ui.features.historyDetail;

import androidx.lifecycle.SavedStateHandle;

import com.example.medeep.model.repository.historyRepository.HistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryDetailsViewModel_Factory implements Factory {
    private final Provider historyRepositoryProvider;
    private final Provider savedStateHandleProvider;

    /**
     * Private so instances come from create; both create and this constructor take the saved-state
     * provider first, so argument order matters at call sites.
     */
    private HistoryDetailsViewModel_Factory(Provider savedStateHandleProvider, Provider historyRepositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    public static HistoryDetailsViewModel_Factory create(Provider savedStateHandleProvider, Provider historyRepositoryProvider) {
        return new HistoryDetailsViewModel_Factory(savedStateHandleProvider, historyRepositoryProvider);
    }

    public static HistoryDetailsViewModel newInstance(SavedStateHandle savedStateHandle, HistoryRepository historyRepository) {
        return new HistoryDetailsViewModel(savedStateHandle, historyRepository);
    }

    @Override
    public HistoryDetailsViewModel get() {
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (HistoryRepository) this.historyRepositoryProvider.get());
    }
}
