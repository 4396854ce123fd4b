/*
 * Dagger factory that supplies the key-set entry by calling KeyModule.provide, which returns true.
 */
package com.example.medeep.ui.features.historyDetail;

import dagger.internal.Factory;

public final class HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * Lazy holder: the single factory instance is created when create first touches this class.
     */
    public static final class InstanceHolder {
        static final HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static HistoryDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return HistoryDetailsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the primitive result; Boolean.valueOf returns the shared TRUE object.
        return Boolean.valueOf(provide());
    }
}
