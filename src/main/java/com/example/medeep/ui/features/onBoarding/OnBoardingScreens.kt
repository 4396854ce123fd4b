/*
 * Draws an onboarding flow: a swipeable pager of images with a bottom card that holds a page
 * indicator, crossfading title and subtitle, back and forward arrows, and a final button.
 * OnboardingScreens owns the pager state and the opening reveal animation, forwards every
 * collected effect to the navigation callback, and turns button clicks into SetPage intents before
 * it scrolls the pager. OnBoardingPager draws the images from pagerState, but the card's text,
 * indicator, corners and buttons follow state.currentPage. The arrows act only while the two page
 * values agree, so a tap in the middle of a scroll is dropped.
 */
package com.example.medeep.ui.features.onBoarding

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.example.medeep.ui.baseViewModel.BaseViewModelKt.SIDE_EFFECTS_KEY
import com.example.medeep.ui.features.onBoarding.data.OnBoardingData
import com.example.medeep.ui.theme.primaryLight
import com.example.medeep.ui.theme.onBoardingNextOrPreviousButton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Composable
fun OnboardingScreens(
    state: OnBoardingContract.OnBoardingState,
    effect: Flow<OnBoardingContract.OnBoardingEffect>?,
    onIntentSent: (OnBoardingContract.OnBoardingIntent) -> Unit,
    onNavigationRequested: (OnBoardingContract.OnBoardingEffect) -> Unit
) {

    // The page count is a lambda that reads state.items.size, so the pager follows a new item list
    // without being recreated.
    val pagerState = rememberPagerState(pageCount = { state.items.size })
    // animateScrollToPage suspends, so the click handlers launch it in this composition-bound
    // scope, which is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Reveal progress goes from 0 to 1 over 600ms at start and is passed down as revealProgress to
    // clip the whole pager.
    val screenStartAnimation = remember { Animatable(0f) }


    // The key is a constant, so the effect flow passed at first composition is collected once and
    // is not restarted on recomposition; a null flow collects nothing because of the safe calls.
    LaunchedEffect(SIDE_EFFECTS_KEY) {
        // collect() suspends for as long as the flow emits, and every effect goes to
        // onNavigationRequested.
        effect?.onEach { navigationEffect ->
            onNavigationRequested(navigationEffect)
        }?.collect()
    }

    LaunchedEffect(Unit) {
        // Each frame of this animation changes screenStartAnimation.value, which is read during
        // composition below, so the pager recomposes with the new reveal progress until it reaches
        // 1.
        screenStartAnimation.animateTo(1f, tween(600))
    }

    // Keyed on the remembered pager state, so this starts once, when the screen first enters
    // composition: it reports the pager's starting page and then every page the pager settles
    // on, swipes included.
    LaunchedEffect(pagerState) {
        pagerState.syncPageIntents(onIntentSent)
    }
    // currentPage comes from the state, not from pagerState, so the card reacts as soon as a
    // SetPage intent is handled, even while the pager is still scrolling.
    OnBoardingPager(
        items = state.items,
        pagerState = pagerState,
        modifier = Modifier.fillMaxSize(),
        currentPage = state.currentPage,
        revealProgress = screenStartAnimation.value,
        onNextPageButtonClick = {
            val nextPage = pagerState.currentPage + 1
            if (nextPage < state.items.size) {
                // The intent is sent before the scroll starts. With 3 items on page 1, nextPage is
                // 2, which is below 3, so SetPage(2) is sent and the pager then animates to page
                // 2. On page 2, nextPage 3 fails the check and nothing happens.
                onIntentSent(OnBoardingContract.OnBoardingIntent.SetPage(nextPage))
                scope.launch {
                    pagerState.animateScrollToPage(nextPage)
                }
            }
        },
        onPreviousPageButtonClick = {
            val previousPage = pagerState.currentPage - 1
            if (previousPage >= 0) {
                // On page 0 previousPage is -1, so the back arrow does nothing even though it can
                // still be tapped while faded out.
                onIntentSent(OnBoardingContract.OnBoardingIntent.SetPage(previousPage))
                scope.launch {
                    pagerState.animateScrollToPage(previousPage)
                }
            }
        },
        onNavigationBtnClicked = {
            onIntentSent(OnBoardingContract.OnBoardingIntent.GoToSignInBtnClicked)
        }
    )
}

@Composable
fun OnBoardingPager(
    items: List<OnBoardingData>,
    pagerState: PagerState,
    modifier: Modifier,
    currentPage: Int,
    revealProgress: Float,
    onNextPageButtonClick: () -> Unit,
    onPreviousPageButtonClick: () -> Unit,
    onNavigationBtnClicked: () -> Unit
) {
    // With 3 items this is true only when currentPage is 2. An empty list gives -1, which matches
    // no page.
    val isLastPage = currentPage == items.size - 1
    // The reveal progress is turned into a clip shape for the whole screen, so both the pager and
    // the card are clipped by it as the progress moves from 0 to 1.
    Box(
        modifier = modifier.clip(
            CircularRevealShape(
                revealProgress
            )
        ), contentAlignment = Alignment.TopStart
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The pager pages hold only images, so swiping moves the pictures, while the texts
            // outside change only through state.currentPage.
            HorizontalPager(state = pagerState) { index ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(primaryLight),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The pager's index runs from 0 until pageCount, which is items.size, so this
                    // lookup stays in range while both come from the same list.
                    val image = items[index].image

                    // Coil loads the image asynchronously, and the Image draws nothing until the
                    // painter has content.
                    val painter = rememberAsyncImagePainter(image)

                    Image(
                        painter = painter,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .fillMaxHeight(0.5f),
                        contentScale = ContentScale.Fit
                    )

                }
            }

        }

        // This box is drawn over the pager and anchored to the bottom of the screen.
        Box(
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {

            // The card takes 40% of the screen height and grows to 50% on the last page, starting
            // after a 200ms delay.
            val cardHeight by animateFloatAsState(
                targetValue = if (isLastPage) 0.5f else 0.4f,
                animationSpec = tween(600, 200, FastOutSlowInEasing)
            )
            // With 3 pages the corners go page 0: start 40dp, end 0dp; page 1: both 40dp; page 2:
            // start 0dp, end 40dp.
            val cardTopStartCorner by animateDpAsState(
                targetValue = if (!isLastPage) 40.dp else 0.dp
            )
            val cardTopEndCorner by animateDpAsState(
                targetValue = if (currentPage != 0) 40.dp else 0.dp
            )

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(cardHeight),
                shape = RoundedCornerShape(
                    topStart = cardTopStartCorner,
                    topEnd = cardTopEndCorner
                ),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainerLow
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
            ) {
                // The top 52% of the card holds the indicator and the two texts.
                Box(
                    modifier = Modifier.fillMaxHeight(0.52f)
                ) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        PagerIndicator(items = items, currentPage = currentPage)

                        // Crossfade keeps the outgoing page composed while it fades, so
                        // items[page] reads both the old and the new index during the 400ms fade,
                        // which begins after an 80ms delay.
                        Crossfade(
                            targetState = currentPage,
                            animationSpec = tween(400, 80),
                            label = "crossfade-text"
                        ) { page ->
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // maxLines = 1 cuts off a title that is too long for the width
                                // rather than wrapping it.
                                Text(
                                    text = items[page].mainText,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 16.dp, top = 20.dp, end = 16.dp),
                                    maxLines = 1,
                                    style = MaterialTheme.typography.titleLarge
                                )
                                Text(
                                    text = items[page].subText,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 32.dp, top = 20.dp, end = 32.dp),
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.titleMedium
                                )
                            }
                        }
                    }
                }

                // This box sits below the text area inside the card's column and takes the height
                // left over.
                Box(
                    modifier = Modifier.fillMaxHeight()
                ) {

                    // On the last page the arrow row's box gains up to 100dp of bottom padding.
                    // coerceAtLeast keeps the value at 0 or more, because padding throws on
                    // negative values.
                    val contentPaddingBottom by animateDpAsState(
                        targetValue = if (isLastPage) 100.dp else 0.dp,
                        animationSpec = tween(600, 180),
                        label = "paddingBottom"
                    )
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(
                                start = 30.dp,
                                top = 20.dp,
                                end = 30.dp,
                                bottom = contentPaddingBottom.coerceAtLeast(0.dp)
                            )
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Box(modifier = Modifier.size(65.dp)) {
                                // On page 0 the back arrow fades to alpha 0 but keeps its 65dp
                                // slot and stays clickable, so the page-0 check in the click
                                // handler above is what stops it.
                                val previousAlpha by animateFloatAsState(
                                    targetValue = if (currentPage == 0) 0f else 1f,
                                    animationSpec = tween(600, 80)
                                )
                                OutlinedButton(
                                    onClick = {
                                        // Only react when the pager has settled on the page being shown
                                        if (pagerState.currentPage == currentPage) {
                                            onPreviousPageButtonClick()
                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .alpha(previousAlpha),
                                    shape = onBoardingNextOrPreviousButton,
                                    border = BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
                                ) {
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                        contentDescription = null
                                    )
                                }
                            }

                            Box(modifier = Modifier.size(65.dp)) {
                                // The forward arrow fades out on the last page, and there the
                                // callback's bounds check makes any tap a no-op.
                                val nextAlpha by animateFloatAsState(
                                    targetValue = if (currentPage < items.size - 1) 1f else 0f,
                                    animationSpec = tween(600, 80),
                                    label = "nextAlpha"
                                )
                                OutlinedButton(
                                    onClick = {
                                        if (pagerState.currentPage == currentPage) {
                                            onNextPageButtonClick()
                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .alpha(nextAlpha),
                                    shape = onBoardingNextOrPreviousButton,
                                    border = BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
                                ) {
                                    Icon(
                                        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
                                        contentDescription = null
                                    )
                                }
                            }
                        }
                    }

                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(20.dp)
                    ) {
                        // Until the last page the button is drawn 100dp below its slot. On the
                        // last page it slides up to 0dp over 600ms after a 180ms delay.
                        val buttonOffset by animateDpAsState(
                            targetValue = if (isLastPage) 0.dp else 100.dp,
                            animationSpec = tween(600, 180),
                            label = "buttonOffset"
                        )
                        // A tap here only sends GoToSignInBtnClicked. Any navigation that follows
                        // arrives through the effect flow.
                        TweenButton(
                            offsetY = buttonOffset,
                            onClick = { onNavigationBtnClicked() }
                        )
                    }
                }
            }
        }

    }
}


/**
 * Draws a full-width 56dp button whose label comes from letsGoTextLambda. offsetY moves only where
 * the button is drawn and leaves its layout space unchanged, which lets the caller slide it in and
 * out with an animated Dp.
 */
@Composable
fun TweenButton(
    offsetY: Dp,
    onClick: () -> Unit
) {

    Button(
        onClick = { onClick() },
        modifier = Modifier
            .fillMaxWidth()
            .offset(y = offsetY)
            .height(56.dp),
        shape = onBoardingNextOrPreviousButton,
        elevation = ButtonDefaults.elevatedButtonElevation(defaultElevation = 2.dp),
        border = BorderStroke(2.dp, MaterialTheme.colorScheme.primary),
        contentPadding = PaddingValues(vertical = 12.dp)
    ) {
        letsGoTextLambda()
    }
}



/**
 * Draws one Indicator per item in a row, and marks only the one whose index equals currentPage as
 * selected.
 */
@Composable
fun PagerIndicator(
    items: List<OnBoardingData>,
    currentPage: Int
) {
    Row(
        modifier = Modifier.padding(top = 20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // For an empty list the range is 0..-1, which is empty, so no indicators are drawn.
        for (index in 0..items.size - 1) {
            Indicator(isSelected = index == currentPage)
        }
    }
}

/**
 * A selected indicator grows to a 40dp pill at full opacity, while the others shrink to 10dp dots
 * at 10% opacity. Both change over 600ms, so on a page change one pill shrinks while the next one
 * grows.
 */
@Composable
fun Indicator(isSelected: Boolean) {
    // The State is kept without a delegate and read through width.value, which still triggers
    // recomposition on every animation frame.
    val width = animateDpAsState(
        targetValue = if (isSelected) 40.dp else 10.dp, animationSpec = tween(
            600
        )
    )
    val alpha by animateFloatAsState(
        targetValue = if (isSelected) 1f else .1f, animationSpec = tween(
            600
        )
    )

    Box(
        modifier = Modifier
            .padding(4.dp)
            .height(10.dp)
            .width(width.value)
            .clip(CircleShape)
            .background(
                color = MaterialTheme.colorScheme
                    .onSurface.copy(alpha = alpha)
            )
    )

}
