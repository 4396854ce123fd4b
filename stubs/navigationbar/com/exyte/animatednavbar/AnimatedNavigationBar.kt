/*
 * Stand-in for the animated navigation bar library (com.exyte animated-navigation-bar), which no
 * registry here serves. Written from BottomBar's calls, with only the members it uses: the
 * children in equal-width slots across a bar clipped to the given corners, an indent in the bar's
 * top edge and a ball over the selected slot, both moving to a new selectedIndex with the given
 * specs. Each child handles its own clicks.
 */
package com.exyte.animatednavbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Corner radii of the bar, in pixels. */
class ShapeCornerRadius(val topLeft: Float, val topRight: Float, val bottomRight: Float, val bottomLeft: Float)

/** The ball jumps to the new slot on a parabolic arc. */
class Parabolic(val animationSpec: FiniteAnimationSpec<Float>)

/** The indent in the top edge, indentWidth wide and indentHeight deep, slides to the new slot. */
class Height(val animationSpec: FiniteAnimationSpec<Float>, val indentWidth: Dp, val indentHeight: Dp)

@Composable
fun AnimatedNavigationBar(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    barColor: Color,
    ballColor: Color,
    cornerRadius: ShapeCornerRadius,
    ballAnimation: Parabolic,
    indentAnimation: Height,
    content: @Composable () -> Unit
) {
    // Positions are slot indexes; the drawing turns them into pixels.
    val indent = remember { Animatable(max(selectedIndex, 0).toFloat()) }
    val ball = remember { Animatable(max(selectedIndex, 0).toFloat()) }
    val ballStart = remember { floatArrayOf(ball.value) }
    LaunchedEffect(selectedIndex) {
        if (selectedIndex < 0) return@LaunchedEffect
        ballStart[0] = ball.value
        coroutineScope {
            launch { indent.animateTo(selectedIndex.toFloat(), indentAnimation.animationSpec) }
            ball.animateTo(selectedIndex.toFloat(), ballAnimation.animationSpec)
        }
    }
    val ballRadius = 5.dp
    val slotCount = remember { intArrayOf(1) }
    Layout(
        content = content,
        modifier = modifier.drawBehind {
            val slotWidth = size.width / slotCount[0]
            val bar = Path().apply {
                addRoundRect(
                    RoundRect(
                        0f, 0f, size.width, size.height,
                        topLeftCornerRadius = CornerRadius(cornerRadius.topLeft),
                        topRightCornerRadius = CornerRadius(cornerRadius.topRight),
                        bottomRightCornerRadius = CornerRadius(cornerRadius.bottomRight),
                        bottomLeftCornerRadius = CornerRadius(cornerRadius.bottomLeft)
                    )
                )
            }
            val indentWidth = indentAnimation.indentWidth.toPx()
            val indentDepth = indentAnimation.indentHeight.toPx()
            val centre = slotWidth * (indent.value + 0.5f)
            val notch = Path().apply {
                moveTo(centre - indentWidth / 2, 0f)
                cubicTo(centre - indentWidth / 4, 0f, centre - indentWidth / 4, indentDepth, centre, indentDepth)
                cubicTo(centre + indentWidth / 4, indentDepth, centre + indentWidth / 4, 0f, centre + indentWidth / 2, 0f)
                close()
            }
            drawPath(Path.combine(PathOperation.Difference, bar, notch), barColor)
            // Parabolic: the ball rises while it travels and lands at the slot's indent.
            val travelled = ball.value - ballStart[0]
            val total = selectedIndex - ballStart[0]
            val fraction = if (total == 0f) 1f else (travelled / total).coerceIn(0f, 1f)
            val lift = 4 * fraction * (1 - fraction) * indentDepth * 2
            drawCircle(ballColor, ballRadius.toPx(), Offset(slotWidth * (ball.value + 0.5f), indentDepth / 2 - lift))
        }
    ) { measurables, constraints ->
        val count = max(measurables.size, 1)
        slotCount[0] = count
        val slotWidth = constraints.maxWidth / count
        val placeables = measurables.map { it.measure(Constraints(maxWidth = slotWidth, maxHeight = constraints.maxHeight)) }
        val height = placeables.maxOfOrNull { it.height } ?: 0
        layout(constraints.maxWidth, max(height, constraints.minHeight)) {
            placeables.forEachIndexed { i, p -> p.placeRelative(i * slotWidth + (slotWidth - p.width) / 2, 0) }
        }
    }
}
