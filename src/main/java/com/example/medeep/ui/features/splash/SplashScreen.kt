/*
 * Shows the app logo centred on a full-screen primaryLight background, grows it from 40% to full
 * size with a slight overshoot, then calls onFinished so the caller can move on.
 */
package com.example.medeep.ui.features.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseOutBack
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import com.example.medeep.R
import com.example.medeep.ui.theme.primaryLight
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(onFinished: () -> Unit) {

    // Starts at 0.4 and is remembered so that recomposing on each animation frame does not reset
    // the scale.
    val scale = remember { Animatable(0.4f) }

    // Keyed on a constant, so the sequence runs once per entry into composition and is cancelled
    // if the screen leaves it.
    LaunchedEffect(true) {

        scale.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 600,
                easing = EaseOutBack
            )
        )

        // onFinished fires about 800 ms after start: 600 ms of scaling plus this 200 ms pause.
        delay(200)

        onFinished()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(primaryLight),
        contentAlignment = Alignment.Center
    ) {

        Image(
            painter = painterResource(R.drawable.ic_main),
            contentDescription = "Logo",
            modifier = Modifier
                .scale(scale.value)
        )
    }
}
