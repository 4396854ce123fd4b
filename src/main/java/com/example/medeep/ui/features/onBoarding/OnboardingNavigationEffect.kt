/*
 * Forwards onboarding navigation effects to the supplied navigation callback.
 */
package com.example.medeep.ui.features.onBoarding

internal suspend fun onboardingNavigationEffect(
    effect: OnBoardingContract.OnBoardingEffect,
    onNavigationRequested: (OnBoardingContract.OnBoardingEffect.Navigation) -> Unit
) {

    when(effect){
        is OnBoardingContract.OnBoardingEffect.Navigation.NavigateToSignUpOrInScreen -> {
            // The effect is passed on unchanged, typed as its Navigation subtype.
            onNavigationRequested(effect)
        }
    }
}
