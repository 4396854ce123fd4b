/*
 * Builds SignInViewModel instances for Dagger. The create method stores two providers. Each get
 * call then asks both providers for a MainRepository and a SigningRepository at that moment and
 * passes them to newInstance, which calls the constructor.
 */
package com.example.medeep.ui.features.signUpOrIn.signIn;

import com.example.medeep.model.repository.mainRepository.MainRepository;
import com.example.medeep.model.repository.signingRepository.SigningRepository;

public final class SignInViewModel_Factory implements dagger.internal.Factory {
  /**
   * Read on every get call rather than once, so whether the same repository comes back each time
   * depends on the provider.
   */
  private final javax.inject.Provider mainRepositoryProvider;

  private final javax.inject.Provider signingRepositoryProvider;

  private SignInViewModel_Factory(javax.inject.Provider mainRepositoryProvider,
      javax.inject.Provider signingRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.signingRepositoryProvider = signingRepositoryProvider;
  }

  @Override
  public SignInViewModel get() {
    return newInstance((MainRepository) mainRepositoryProvider.get(),
        (SigningRepository) signingRepositoryProvider.get());
  }

  public static SignInViewModel_Factory create(javax.inject.Provider mainRepositoryProvider,
      javax.inject.Provider signingRepositoryProvider) {
    return new SignInViewModel_Factory(mainRepositoryProvider, signingRepositoryProvider);
  }

  /**
   * Static, so code that already holds both repositories can build the view model without any
   * providers.
   */
  public static SignInViewModel newInstance(MainRepository mainRepository,
      SigningRepository signingRepository) {
    return new SignInViewModel(mainRepository, signingRepository);
  }
}
