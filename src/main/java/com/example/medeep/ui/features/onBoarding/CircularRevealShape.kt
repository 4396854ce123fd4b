/*
 * Clips content to a circle centred on the top-right corner, whose radius grows with progress from
 * nothing up to the box's full diagonal.
 */
package com.example.medeep.ui.features.onBoarding

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.hypot

class CircularRevealShape (private val progress: Float) : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val center = Offset(size.width, 0f)
        // The diagonal is the farthest any point lies from that corner, e.g. 300x400 gives 500, so
        // progress 1 covers the whole box and 0 shows nothing.
        val radius = hypot(size.width, size.height) * progress

        val path = Path().apply {
            addOval(Rect(center, radius))
        }

        return Outline.Generic(path)
    }
}
