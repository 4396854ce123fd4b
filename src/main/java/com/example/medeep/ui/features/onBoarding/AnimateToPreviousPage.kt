/*
 * Animates a pager back to the given page, using the same 600 ms, zero-delay eased tween as the
 * forward move.
 */
package com.example.medeep.ui.features.onBoarding

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

internal suspend fun PagerState.animateToPreviousPage(previousPage: Int) {
    // Suspends the caller until the scroll settles.
    animateScrollToPage(
        page = previousPage,
        animationSpec = tween<Float>(
            durationMillis = 600,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    )
}
