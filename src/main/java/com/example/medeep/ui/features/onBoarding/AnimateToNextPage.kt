/*
 * Animates a pager forward to the given page with a fixed 600 ms tween and no start delay.
 */
package com.example.medeep.ui.features.onBoarding

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.animateToNextPage(nextPage: Int) {
    // Suspends the caller until the scroll ends.
    animateScrollToPage(
        page = nextPage,
        animationSpec = tween<Float>(
            durationMillis = 600,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    )
}
