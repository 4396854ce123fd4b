package com.example.medeep.ui.features.setting;

import android.content.SharedPreferences;

import com.example.medeep.model.repository.mainRepository.MainRepository;

public final class SettingViewModel_Factory implements t2.c_2 {
  private final t2.c_2 sharedPreferencesProvider;

  private final t2.c_2 mainRepositoryProvider;

  private SettingViewModel_Factory(t2.c_2 sharedPreferencesProvider,
      t2.c_2 mainRepositoryProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SettingViewModel get() {
    // Arguments are fetched in constructor order, shared preferences first; each get call asks
    // both providers again.
    return newInstance((SharedPreferences) sharedPreferencesProvider.get(),
        (MainRepository) mainRepositoryProvider.get());
  }

  public static SettingViewModel_Factory create(
      t2.c_2 sharedPreferencesProvider,
      t2.c_2 mainRepositoryProvider) {
    return new SettingViewModel_Factory(sharedPreferencesProvider, mainRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly when both dependencies are already in hand.
   */
  public static SettingViewModel newInstance(SharedPreferences sharedPreferences,
      MainRepository mainRepository) {
    return new SettingViewModel(sharedPreferences, mainRepository);
  }
}
