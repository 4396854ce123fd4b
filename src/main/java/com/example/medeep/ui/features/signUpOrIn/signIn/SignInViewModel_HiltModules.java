/*
 * Registers SignInViewModel with Hilt's view-model map. BindsModule, installed in the
 * ViewModelComponent, binds the class as a ViewModel under its map key. KeyModule, installed in
 * the ActivityRetainedComponent, adds that key to the key set.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SignInViewModel.class
)
public final class SignInViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private SignInViewModel_HiltModules() {
  }

  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @HiltViewModelMap
    public abstract ViewModel binds(SignInViewModel vm);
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
}
