/*
 * Draws the bottom navigation bar with the animated navigation bar library, one clickable
 * icon-and-label column for each entry of the nav bar list. The entry at selectedIndex is tinted
 * primary and the rest onSurfaceVariant. A click reports the index and title through onClick and
 * flips that item's atEnd flag, which runs its animated vector forward or back. Selection is not
 * stored here: the caller must pass the new selectedIndex back in.
 */
package com.example.medeep.ui.features.bottomBar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.spring
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.exyte.animatednavbar.AnimatedNavigationBar
import com.exyte.animatednavbar.Height
import com.exyte.animatednavbar.Parabolic
import com.exyte.animatednavbar.ShapeCornerRadius

@Composable
fun BottomBar(
    selectedIndex: Int,
    onClick: (Int, String) -> Unit
) {

    // Arguments are given by position, so their order must match the library's parameter list. The
    // Parabolic and Height specs each take their own spring with different damping and stiffness.
    AnimatedNavigationBar(
        Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        selectedIndex,
        MaterialTheme.colorScheme.surfaceContainer,
        MaterialTheme.colorScheme.primary,
        ShapeCornerRadius(40f, 40f, 10f, 10f),
        Parabolic(
            spring(dampingRatio = 0.58f, stiffness = 80f)
        ),
        Height(
            spring(dampingRatio = 0.6f, stiffness = 60f),
            72.dp,
            4.dp + 12.dp
        )
    ) {
        // getNavBarList is reached through its file class name. The list position is the index
        // compared with selectedIndex and passed to onClick.
        BottomBarListKt.getNavBarList().forEachIndexed { index, navItem -> // 모든 아이템 공통 애니메이션 색상
            val iconColorAnim by animateColorAsState(
                targetValue = if (index == selectedIndex) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                animationSpec = snap()
            )

            val painter =
                AnimatedImageVector.animatedVectorResource(navItem.icon)

            // Remembered per item position, so each item keeps its own toggle across
            // recompositions. It also flips when the already selected item is clicked, so the
            // icon's direction follows the number of clicks, not selection.
            var atEnd by remember { mutableStateOf(false) }
            val interactionSource = remember { MutableInteractionSource() }
            Column(
                modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                    onClick(index, navItem.title)
                    atEnd = !atEnd
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = rememberAnimatedVectorPainter(
                        animatedImageVector = painter,
                        atEnd = atEnd
                    ),
                    contentDescription = navItem.title,
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 6.dp)
                        .size(28.dp),
                    tint = iconColorAnim,
                )

                Text(text = navItem.title, color = iconColorAnim, maxLines = 1)

                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
