/*
 * Creates HistoryViewModel for Dagger. The get method takes a HistoryRepository from the stored
 * provider, casts it, and passes it to newInstance, which calls the constructor. A provider of the
 * wrong type fails at that cast.
 */
package com.example.medeep.ui.features.history;

import com.example.medeep.model.repository.historyRepository.HistoryRepository;

public final class HistoryViewModel_Factory implements dagger.internal.Factory {
    private final javax.inject.Provider historyRepositoryProvider;

    private HistoryViewModel_Factory(javax.inject.Provider historyRepository) {
        this.historyRepositoryProvider = historyRepository;
    }

    public static HistoryViewModel_Factory create(javax.inject.Provider historyRepository) {
        return new HistoryViewModel_Factory(historyRepository);
    }

    @Override
    public HistoryViewModel get() {
        return newInstance((HistoryRepository) historyRepositoryProvider.get());
    }

    public static HistoryViewModel newInstance(HistoryRepository historyRepository) {
        return new HistoryViewModel(historyRepository);
    }
}
