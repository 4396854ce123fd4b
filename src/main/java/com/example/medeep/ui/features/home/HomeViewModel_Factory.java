/*
 * A Dagger factory that builds a HomeViewModel from two providers. create stores the providers.
 * Each get call asks both providers again and passes their values to newInstance, which calls the
 * constructor directly.
 */
package com.example.medeep.ui.features.home;

import com.example.medeep.model.repository.homeRepository.HomeRepository;
import com.example.medeep.model.repository.mainRepository.MainRepository;

public final class HomeViewModel_Factory implements dagger.internal.Factory {
  /**
   * Provider values are cast on each get, so a provider of the wrong type fails with
   * ClassCastException at get time, not in create.
   */
  private final javax.inject.Provider homeRepositoryProvider;

  private final javax.inject.Provider mainRepositoryProvider;

  /**
   * Private, so instances come only through create.
   */
  private HomeViewModel_Factory(javax.inject.Provider homeRepositoryProvider,
      javax.inject.Provider mainRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance((HomeRepository) homeRepositoryProvider.get(), (MainRepository) mainRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(javax.inject.Provider homeRepositoryProvider,
      javax.inject.Provider mainRepositoryProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, mainRepositoryProvider);
  }

  public static HomeViewModel newInstance(HomeRepository homeRepository,
      MainRepository mainRepository) {
    return new HomeViewModel(homeRepository, mainRepository);
  }
}
