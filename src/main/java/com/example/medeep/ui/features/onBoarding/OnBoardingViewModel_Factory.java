/*
 * Dagger factory for OnBoardingViewModel: create stores the repository provider, and each get asks
 * that provider for a MainRepository and builds a new view model from it through newInstance.
 */
package com.example.medeep.ui.features.onBoarding;

import com.example.medeep.model.repository.mainRepository.MainRepository;

public final class OnBoardingViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider mainRepositoryProvider;

  private OnBoardingViewModel_Factory(javax.inject.Provider mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    return newInstance((MainRepository) mainRepositoryProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      javax.inject.Provider mainRepositoryProvider) {
    return new OnBoardingViewModel_Factory(mainRepositoryProvider);
  }

  /**
   * Lets callers build the view model directly from a repository, without going through a
   * provider.
   */
  public static OnBoardingViewModel newInstance(MainRepository mainRepository) {
    return new OnBoardingViewModel(mainRepository);
  }
}
