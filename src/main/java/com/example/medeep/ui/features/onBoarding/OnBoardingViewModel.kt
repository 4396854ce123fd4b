/*
 * Runs the onboarding screen. Its state starts with three fixed slides on page 0. A page change
 * from the UI updates only the current page. The sign-in button calls saveFirstRun on the
 * repository and then emits a one-time navigation effect. Every state change goes through setState
 * with copy, so fields that are not named keep their values.
 */
package com.example.medeep.ui.features.onBoarding

import com.example.medeep.R
import com.example.medeep.model.repository.mainRepository.MainRepository
import com.example.medeep.ui.baseViewModel.BaseViewModel
import com.example.medeep.ui.features.onBoarding.OnBoardingContract.OnBoardingEffect
import com.example.medeep.ui.features.onBoarding.OnBoardingContract.OnBoardingIntent
import com.example.medeep.ui.features.onBoarding.OnBoardingContract.OnBoardingState
import com.example.medeep.ui.features.onBoarding.data.OnBoardingData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    private val mainRepository: MainRepository,
) :
    BaseViewModel<OnBoardingIntent, OnBoardingState, OnBoardingEffect>() {

    /**
     * The slides appear in the order listed, and currentPage 0 selects the first one, the X-ray
     * assistant intro.
     */
    override fun setInitialState(): OnBoardingState =
        OnBoardingState(
            items = listOf(
                OnBoardingData(
                    image = R.drawable.first_onboarding_screen_image,
                    mainText = "Smart Radiology at Your Fingertips",
                    subText = "Experience the future of medical imaging with AI assistance"
                ),
                OnBoardingData(
                    image = R.drawable.second_onboarding_screen_image,
                    mainText = "AI-Powered X-ray Analysis",
                    subText = "Deep learning algorithms designed for accurate diagnostics"
                ),
                OnBoardingData(
                    image = R.drawable.third_onboarding_screen_image,
                    mainText = "Fast, Accurate, Reliable Results",
                    subText = "Trusted insights to support clinical decisions in seconds"
                ),

                ),
            currentPage = 0
        )

    override fun handleIntents(intent: OnBoardingIntent) {
        when (intent) {
            is OnBoardingIntent.SetPage -> {
                // Here copy replaces only currentPage and keeps the slide list. For example,
                // SetPage(2) on the initial state selects the third slide.
                setState {
                    copy(
                        currentPage = intent.page
                    )
                }
            }

            is OnBoardingIntent.GoToSignInBtnClicked -> {
                // The first-run save is requested before the navigation effect is set, so it is
                // issued before the screen asks to leave onboarding.
                mainRepository.saveFirstRun()
                setEffect {
                    OnBoardingEffect.Navigation.NavigateToSignUpOrInScreen
                }

            }
        }
    }


}
