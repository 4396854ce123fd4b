/*
 * Renders one cell of a lazy gallery. It reads the item at the given index as an image URL and
 * shows it as a 160 by 160 dp ZoomableImageFromUri, passing userId and onImageClick along.
 */
package com.example.medeep.ui.features.historyDetail

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ImageGalleryItemContent(
    private val items : List<*>, private val userId: String, private val onImageClick: (String) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The cast throws if the item is not a String, so items must contain only URL strings.
        val imageUrl = items[index] as String
        ZoomableImageFromUri(uri = imageUrl, modifier = Modifier
            .height(160.dp)
            .width(160.dp), userId, onImageClick,enabled = true)
    }
}
