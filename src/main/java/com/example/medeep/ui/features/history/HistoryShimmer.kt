/*
 * Draws the loading placeholder for the history list as grey blocks that follow HistoryItemCard's
 * layout: the same 16 and 8 dp outer padding, 16 dp corners, 4 dp elevation and 120 dp image row
 * that is spaced apart for two images. HistoryShimmer hands the list to HistoryShimmerSingletons,
 * and HistoryItemCardShimmer draws one card with a given number of image boxes.
 */
package com.example.medeep.ui.features.history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer

/**
 * Loading placeholder for the history list: three shimmering cards.
 */
@Composable
fun HistoryShimmer() {
    HistoryShimmerSingletons.shimmerListContent()
}

/**
 * A history card's outline: imageCount image boxes over two text lines, shimmering.
 */
@Composable
fun HistoryItemCardShimmer(imageCount: Int) {
    // One shared background and shape, and each use below appends its own size, so all blocks get
    // the same colour and 8 dp corners.
    val placeholder = Modifier.background(MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(8.dp))
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(4.dp)
    ) {
        // The shimmer is applied once to the whole column, so every block inside it animates
        // together.
        Column(modifier = Modifier.padding(12.dp).shimmer()) {
            Row(
                modifier = Modifier.fillMaxWidth().height(120.dp),
                horizontalArrangement = if (imageCount == 2) Arrangement.SpaceBetween else Arrangement.Center
            ) {
                // The boxes are 120 dp squares while real images are 160 by 120 dp. With
                // imageCount 0 the row is empty but still takes 120 dp.
                repeat(imageCount) { Box(modifier = placeholder.size(120.dp)) }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Box(modifier = placeholder.fillMaxWidth(0.4f).height(16.dp))
            Spacer(modifier = Modifier.height(8.dp))
            Box(modifier = placeholder.fillMaxWidth().height(14.dp))
        }
    }
}
