/*
 * Registers HistoryViewModel with Hilt's ViewModel lookup. KeyModule, in the activity-retained
 * component, adds the class to the set of Hilt ViewModel keys. BindsModule, in the ViewModel
 * component, binds the HistoryViewModel instance as a ViewModel under that key. Private
 * constructors stop all three classes from being instantiated.
 */
package com.example.medeep.ui.features.history;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = HistoryViewModel.class)
public final class HistoryViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }

        private KeyModule() {
        }
    }

    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @HiltViewModelMap
        public abstract ViewModel binds(HistoryViewModel vm);

        private BindsModule() {
        }
    }

    private HistoryViewModel_HiltModules() {
    }
}
