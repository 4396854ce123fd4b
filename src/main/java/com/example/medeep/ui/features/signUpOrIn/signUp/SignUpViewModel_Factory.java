/*
 * Builds SignUpViewModel instances for Dagger. The create method wraps a SigningRepository
 * provider. Each get call asks that provider for a repository and hands it to newInstance, which
 * calls the constructor.
 */
package com.example.medeep.ui.features.signUpOrIn.signUp;

import com.example.medeep.model.repository.signingRepository.SigningRepository;

public final class SignUpViewModel_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider signingRepositoryProvider;

  private SignUpViewModel_Factory(javax.inject.Provider signingRepositoryProvider) {
    this.signingRepositoryProvider = signingRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    return newInstance((SigningRepository) signingRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(
      javax.inject.Provider signingRepositoryProvider) {
    return new SignUpViewModel_Factory(signingRepositoryProvider);
  }

  /**
   * Static entry point that skips the provider when a repository is already at hand.
   */
  public static SignUpViewModel newInstance(SigningRepository signingRepository) {
    return new SignUpViewModel(signingRepository);
  }
}
