/*
 * Defines app shapes: Material small, medium and large with 4dp corners, an onboarding card with
 * one rounded corner, and a 10dp button shape.
 */
package com.example.medeep.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(4.dp)
)

/**
 * Only large is set, so small and medium keep Material3 defaults.
 */
val OnBoardingButtonCardShape = Shapes(
    large = RoundedCornerShape(topStart = 80.dp)
)

val onBoardingNextOrPreviousButton = RoundedCornerShape(
    topStart = 10.dp,
    topEnd = 10.dp,
    bottomEnd = 10.dp,
    bottomStart = 10.dp
)
