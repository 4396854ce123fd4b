/*
 * Hosts the onboarding screens inside navigation by wiring the Hilt view model's state, effect
 * flow and intent callback into OnboardingScreens. Navigation effects raised by the screens come
 * back through onNavigationRequested and become NavController calls.
 */
package com.example.medeep.ui.navigation.screensDestination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.medeep.ui.features.onBoarding.OnBoardingContract
import com.example.medeep.ui.features.onBoarding.OnboardingScreens
import com.example.medeep.ui.features.onBoarding.OnBoardingViewModel
import com.example.medeep.ui.navigation.Routes

@Composable
fun OnBoardingScreenDestination(navController: NavController){

    val onBoardingViewModel = hiltViewModel<OnBoardingViewModel>()
    val onBoardingScreenState = onBoardingViewModel.viewState.collectAsState().value
    val effectFlow = onBoardingViewModel.effect
    OnboardingScreens(state = onBoardingScreenState, effect =effectFlow , onIntentSent = { onBoardingIntent ->
        onBoardingViewModel.setIntent(onBoardingIntent)
    },
        onNavigationRequested = {
            when (it) {
                is OnBoardingContract.OnBoardingEffect.Navigation.NavigateToSignUpOrInScreen -> {
                    navController.navigate(Routes.SignInScreen.route)
                    {
                        // Popping up to and including the onboarding route takes onboarding off
                        // the back stack, so pressing back from sign-in does not return here.
                        popUpTo(Routes.OnBoardingScreen.route){
                            inclusive=true
                        }
                    }
                }
            }
        })

}
