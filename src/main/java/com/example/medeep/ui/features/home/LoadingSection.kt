/*
 * Renders the busy screen shown while captured images are processed: up to two blurred previews
 * with a sweeping scan line, then either an upload progress bar or pulsing "Processing" text, and
 * a cancel button. LoadingSection owns one infinite scale animation that the previews and the text
 * share, while each preview runs its own sweep through ScannerOverlay. AcademicProgressBar turns
 * an integer percentage into a spring-animated fraction that drives both its percent label and its
 * fill width. Callers control everything through parameters: isUploading picks the middle slot,
 * progress feeds the bar and onCancelClick is invoked by the button.
 */
package com.example.medeep.ui.features.home

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/**
 * Null entries in imageUris are dropped before display, and progress is only read while
 * isUploading is true.
 */
@Composable
fun LoadingSection(
    imageUris: List<Uri?>,
    isUploading: Boolean,
    progress: Int,
    onCancelClick: () -> Unit
) {
    val infiniteTransition = rememberInfiniteTransition(label = "TextScaleTransition")
    // Scale runs from 0.9 to 1.05 in 1000 ms and then back, so one full pulse takes 2 s; the same
    // value is applied to the previews and the text so they pulse in step.
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.9f,
        targetValue = 1.05f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(1000, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
        label = "AnimatedScale"
    )

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // At most two previews are shown
        val capturedImages = imageUris.filterNotNull().take(2)
        // With two images this is false, so every layout choice below has exactly two cases: one
        // preview or two.
        val isSingleImage = capturedImages.size == 1

        // The check runs after nulls are removed, so a list such as [null, null] shows the error
        // text and skips the spacer.
        if (capturedImages.isNotEmpty()) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                        .padding(8.dp),
                horizontalArrangement =
                    if (isSingleImage) {
                        // The lone preview is centered.
                        Arrangement.Center
                    } else {
                        // Two previews sit 16 dp apart.
                        Arrangement.spacedBy(16.dp)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                capturedImages.forEach { uri ->
                    ImagePreviewWithScanner(
                        uri = uri,
                        modifier =
                            Modifier
                                .then(
                                    if (isSingleImage) {
                                        // The single preview takes 80% of the row width and is 240
                                        // dp tall, which fits inside the 300 dp row less its 8 dp
                                        // padding on each side.
                                        Modifier
                                            .fillMaxWidth(0.8f)
                                            .height(240.dp)
                                    } else {
                                        // weight(1f) gives both previews an equal share of the
                                        // width left after the 16 dp gap.
                                        Modifier
                                            .weight(1f)
                                            .height(160.dp)
                                    }
                                ).scale(scale),
                        cornerRadius = 2.dp
                    )
                }
            }

            // This spacer belongs to the image branch only, so the error text is followed directly
            // by the middle slot.
            Spacer(modifier = Modifier.height(32.dp))
        } else {
            Text(
                text = "No images selected for processing.",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.titleMedium
            )
        }

        // Crossfade fades between the two branches whenever isUploading flips, and the fixed 64 dp
        // box keeps the button below from moving during the switch.
        Crossfade(
            targetState = isUploading,
            modifier = Modifier.fillMaxWidth()
        ) { uploading ->
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(64.dp),
                contentAlignment = Alignment.Center
            ) {
                // The progress bar appears only while isUploading is true. Otherwise the pulsing
                // "Processing" text is shown.
                if (uploading) {
                    // The raw percentage is passed through unchanged, and clamping to 0–100
                    // happens inside AcademicProgressBar.
                    AcademicProgressBar(
                        progress = progress,
                        modifier = Modifier.align(Alignment.Center)
                    )
                } else {
                    Text(
                        text = "Processing",
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .scale(scale),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(32.dp))

        // The button only calls onCancelClick and changes no state here; RoundedCornerShape(50)
        // means 50 percent corners, which gives a pill shape.
        OutlinedButton(
            onClick = onCancelClick,
            modifier =
                Modifier
                    .height(48.dp)
                    .fillMaxWidth(0.9f)
                    .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(50),
            colors =
                ButtonDefaults.outlinedButtonColors(
                    containerColor = MaterialTheme.colorScheme.error.copy(alpha = 0.05f),
                    contentColor = MaterialTheme.colorScheme.error
                ),
            border =
                BorderStroke(
                    1.dp,
                    MaterialTheme.colorScheme.error.copy(alpha = 0.7f)
                )
        ) {
            Text(text = "Cancel")
        }
    }
}

/**
 * The shape parameter defaults to the theme's medium shape because LoadingSection passes none.
 */
@Composable
private fun ImagePreviewWithScanner(
    uri: Uri,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    cornerRadius: Dp = 2.dp
) {
    // Clipping comes before the background, so the dark gray fill and anything drawn inside take
    // the shape, and the gray shows until the image has loaded.
    Box(
        modifier =
            modifier
                .clip(shape)
                .background(Color.DarkGray)
    ) {
        // The cornerRadius value is used as the blur radius, so with the default of 2 dp the
        // preview is slightly softened rather than rounded.
        AsyncImage(
            model = uri,
            contentDescription = "Image Preview",
            modifier =
                Modifier
                    .fillMaxSize()
                    .blur(cornerRadius),
            contentScale = ContentScale.Crop
        )

        // The overlay is placed after the image so it draws on top, and the Box clip also cuts off
        // any part of its band that reaches beyond the top or bottom edge.
        ScannerOverlay()
    }
}

@Composable
private fun ScannerOverlay() {
    val infiniteTransition = rememberInfiniteTransition(label = "ScannerTransition")
    // Progress goes from 0 to 1 in 2000 ms and then reverses, so the line sweeps top to bottom in
    // 2 s and back up again.
    val progress by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec =
            infiniteRepeatable(
                animation = tween(2000, easing = LinearEasing),
                repeatMode = RepeatMode.Reverse
            ),
        label = "ScannerProgress"
    )

    // The color is read here because the theme cannot be read inside the Canvas draw lambda, which
    // is not composable.
    val colorPrimary = MaterialTheme.colorScheme.primary

    // Glowing band with a thin line sweeping up and down the image
    Canvas(modifier = Modifier.fillMaxSize()) {
        val canvasHeight = size.height
        // Example: at progress 0.5 on a 200 px tall canvas, the line sits at 100 px.
        val yPos = progress * canvasHeight
        // At a density of 2 this is 16 px, so the band below runs from yPos − 32 to yPos + 32, a
        // total height of 64 px.
        val scanZoneThickness = 8.dp.toPx()
        // The gradient is transparent at both ends and reaches alpha 0.4 at yPos, which makes the
        // band brightest on the line.
        val gradientBrush =
            Brush.verticalGradient(
                listOf(
                    colorPrimary.copy(alpha = 0.0f),
                    colorPrimary.copy(alpha = 0.4f),
                    colorPrimary.copy(alpha = 0.0f)
                ),
                startY = yPos - scanZoneThickness * 2,
                endY = yPos + scanZoneThickness * 2
            )

        // The rectangle spans exactly the gradient's start and end, from yPos − 2×thickness over a
        // height of 4×thickness, so no hard edge shows.
        drawRect(
            brush = gradientBrush,
            topLeft = Offset(0f, yPos - scanZoneThickness * 2),
            size = Size(size.width, scanZoneThickness * 4)
        )

        // A 1 dp line in full primary color marks the center of the glow.
        drawLine(
            color = colorPrimary,
            start = Offset(0f, yPos),
            end = Offset(size.width, yPos),
            strokeWidth = 1.dp.toPx()
        )
    }
}

@Composable
fun AcademicProgressBar(
    progress: Int,
    label: String = "Uploading Data",
    modifier: Modifier = Modifier
) {
    // Converts a percentage to a fraction and clamps it: 42 becomes 0.42, 150 becomes 1.0 and −5
    // becomes 0.
    val coercedTarget = (progress / 100f).coerceIn(0f, 1f)
    // A non-bouncy, low-stiffness spring eases toward each new target without overshoot, so the
    // fill never goes past the clamped range.
    val animatedProgress by animateFloatAsState(
        targetValue = coercedTarget,
        animationSpec =
            spring(
                dampingRatio = Spring.DampingRatioNoBouncy,
                stiffness = Spring.StiffnessLow
            ),
        label = "AcademicProgress"
    )

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.labelLarge
            )

            // The label is derived from the animated value rather than the input, so it counts up
            // with the bar; toInt truncates, for example 0.427 gives "42%".
            Text(
                text = "${(animatedProgress * 100).toInt()}%",
                color = MaterialTheme.colorScheme.primary,
                style =
                    MaterialTheme.typography.bodyMedium.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Monospace
                    )
            )
        }

        // This is the track, and the full bar width stands for 100%.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .clip(RoundedCornerShape(50))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
        ) {
            // The fill width is the animated fraction of the track, for example 0.5 covers half,
            // and at 0 it has no width.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth(animatedProgress)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(50))
                        .background(MaterialTheme.colorScheme.primary)
            )
        }
    }
}
