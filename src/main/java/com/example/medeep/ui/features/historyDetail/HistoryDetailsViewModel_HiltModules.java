/*
 * Hilt wiring for the history details view model: KeyModule, installed in the activity-retained
 * component, adds the view model to Hilt's key set, and BindsModule, installed in the view-model
 * component, binds it into the view-model map as a ViewModel.
 */
package com.example.medeep.ui.features.historyDetail;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = HistoryDetailsViewModel.class)
public final class HistoryDetailsViewModel_HiltModules {
    /**
     * Private constructors keep this class and KeyModule from being instantiated from outside.
     */
    private HistoryDetailsViewModel_HiltModules() {
    }

    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @HiltViewModelMap
        public abstract ViewModel binds(HistoryDetailsViewModel viewModel);
    }
}
