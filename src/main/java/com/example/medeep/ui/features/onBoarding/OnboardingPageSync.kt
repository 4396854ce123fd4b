/*
 * Reports the pager's current page as SetPage intents until the collecting coroutine is cancelled.
 */
package com.example.medeep.ui.features.onBoarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun PagerState.syncPageIntents(
    onIntentSent: (OnBoardingContract.OnBoardingIntent.SetPage) -> Unit
) {

    // Emits the starting page first, then each later change.
    snapshotFlow { currentPage }
        .distinctUntilChanged()
        .collect { page -> onIntentSent(OnBoardingContract.OnBoardingIntent.SetPage(page)) }
}
