/*
 * Dagger factory for the KeyModule key-set entry: get boxes the constant from KeyModule.provide,
 * and create always hands out the one instance held lazily in InstanceHolder.
 */
package com.example.medeep.ui.features.onBoarding;

public final class OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements dagger.internal.Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built on first access to INSTANCE, and class initialisation runs once even
   * with concurrent callers.
   */
  public static final class InstanceHolder {
    static final OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
