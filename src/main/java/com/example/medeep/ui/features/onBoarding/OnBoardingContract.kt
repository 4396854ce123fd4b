/*
 * Groups the onboarding screen's state, the intents the screen sends, and the one-off effects it
 * receives, built on the base view-model marker types.
 */
package com.example.medeep.ui.features.onBoarding

import com.example.medeep.ui.baseViewModel.ViewIntent
import com.example.medeep.ui.baseViewModel.ViewSideEffect
import com.example.medeep.ui.baseViewModel.ViewState
import com.example.medeep.ui.features.onBoarding.data.OnBoardingData

class OnBoardingContract {
    data class OnBoardingState(
        val items: List<OnBoardingData>,
        val currentPage: Int
    ) : ViewState

    sealed class OnBoardingIntent : ViewIntent {
        /**
         * Records which pager page is showing.
         */
        data class SetPage(val page: Int) : OnBoardingIntent()
        object GoToSignInBtnClicked : OnBoardingIntent()
    }

    sealed class OnBoardingEffect : ViewSideEffect {
        sealed class Navigation : OnBoardingEffect() {
            /**
             * The sole effect subtype; it carries no data.
             */
            object NavigateToSignUpOrInScreen : Navigation()
        }
    }
}
