/*
 * Copies the ClipEntry given at construction to the Compose Clipboard. Each call sets that same
 * entry again.
 */
package com.example.medeep.ui.features.historyDetail

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CoroutineScope

class DetailTextContentClipCopy(
    private val  clipboardManager : Clipboard,
    private val  clipEntry: ClipEntry
) {


    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
                    clipboardManager.setClipEntry(clipEntry)
    }
}
