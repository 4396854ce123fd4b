/*
 * Dagger factory for SettingViewModel: create stores providers for SharedPreferences and
 * MainRepository, and each get asks both providers, in that order, and passes the results to
 * newInstance, which builds a new view model.
 */
package com.example.medeep.ui.features.setting;

import android.content.SharedPreferences;

import com.example.medeep.model.repository.mainRepository.MainRepository;

public final class SettingViewModel_Factory implements dagger.internal.Factory {
  /**
   * This is a raw Provider, so get must cast its result to SharedPreferences.
   */
  private final javax.inject.Provider sharedPreferencesProvider;

  private final javax.inject.Provider mainRepositoryProvider;

  private SettingViewModel_Factory(javax.inject.Provider sharedPreferencesProvider,
      javax.inject.Provider mainRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance((SharedPreferences) sharedPreferencesProvider.get(),
        (MainRepository) mainRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(
      javax.inject.Provider sharedPreferencesProvider,
      javax.inject.Provider mainRepositoryProvider) {
    return new SettingViewModel_Factory(sharedPreferencesProvider, mainRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers and takes both dependencies as arguments.
   */
  public static SettingViewModel newInstance(SharedPreferences sharedPreferences,
      MainRepository mainRepository) {
    return new SettingViewModel(sharedPreferences, mainRepository);
  }
}
