package com.example.medeep.ui.features.home;

import com.example.medeep.model.repository.homeRepository.HomeRepository;
import com.example.medeep.model.repository.mainRepository.MainRepository;

/**
 * Creates a new HomeViewModel on every get(); nothing is cached between calls.
 */
public final class HomeViewModel_Factory implements t2.c_2 {
  private final t2.c_2 homeRepositoryProvider;

  private final t2.c_2 mainRepositoryProvider;

  private HomeViewModel_Factory(t2.c_2 homeRepositoryProvider,
      t2.c_2 mainRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Both sources are read on each call, and a value of another type throws ClassCastException
    // here.
    return newInstance((HomeRepository) homeRepositoryProvider.get(), (MainRepository) mainRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(t2.c_2 homeRepositoryProvider,
      t2.c_2 mainRepositoryProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, mainRepositoryProvider);
  }

  /**
   * Static path for callers that already hold both repositories.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository,
      MainRepository mainRepository) {
    return new HomeViewModel(homeRepository, mainRepository);
  }
}
