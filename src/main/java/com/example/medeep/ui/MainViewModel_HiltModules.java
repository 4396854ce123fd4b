/*
 * Registers MainViewModel with Hilt's ViewModel lookup in two parts. KeyModule, in the
 * activity-retained component, adds the class to the set of Hilt ViewModel keys. BindsModule, in
 * the ViewModel component, maps that key to the MainViewModel instance as a ViewModel. Private
 * constructors stop all three classes from being instantiated.
 */
package com.example.medeep.ui;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModel_HiltModules {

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
        public abstract ViewModel binds(MainViewModel vm);

        private BindsModule() {
        }
    }

    private MainViewModel_HiltModules() {
    }
}
