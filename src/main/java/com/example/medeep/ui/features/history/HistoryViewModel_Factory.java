package com.example.medeep.ui.features.history;

import com.example.medeep.model.repository.historyRepository.HistoryRepository;

/**
 * Each get() resolves the repository again and returns a new HistoryViewModel.
 */
public final class HistoryViewModel_Factory implements t2.c_2 {
    private final t2.c_2 historyRepositoryProvider;

    private HistoryViewModel_Factory(t2.c_2 historyRepository) {
        this.historyRepositoryProvider = historyRepository;
    }

    public static HistoryViewModel_Factory create(t2.c_2 historyRepository) {
        return new HistoryViewModel_Factory(historyRepository);
    }

    @Override
    public HistoryViewModel get() {
        // Throws ClassCastException if the provider does not yield a HistoryRepository.
        return newInstance((HistoryRepository) historyRepositoryProvider.get());
    }

    /**
     * Constructs without going through the provider.
     */
    public static HistoryViewModel newInstance(HistoryRepository historyRepository) {
        return new HistoryViewModel(historyRepository);
    }
}
