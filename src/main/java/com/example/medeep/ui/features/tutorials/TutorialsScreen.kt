/*
 * Shows a six-page tutorial that the user swipes through or steps with buttons. A header row holds
 * a back icon and a title, a pager takes the middle, and a footer row holds Previous, a page
 * counter and Next. The pager state is the one piece of shared state: the footer reads its current
 * page to enable the buttons and label the counter, and the buttons scroll it through a coroutine
 * scope. Each page is a TutorialItem card whose trailing slot holds ChecklistItem rows.
 */
package com.example.medeep.ui.features.tutorials

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Sets the pager's page count, the counter's total and the Next bound. The pager's `when` names
 * pages 0 to 4 and sends every other index to the Compression page, so raising this number without
 * adding branches would repeat that page.
 */
private const val PAGE_COUNT = 6

/**
 * How to get a good analysis, one page per topic, with a back action to the screen that opened it.
 */
@Composable
fun TutorialsScreen(navigateBack: () -> Unit) {
    val pagerState = rememberPagerState(pageCount = { PAGE_COUNT })
    // animateScrollToPage suspends, so the button clicks need a scope; this one is cancelled when
    // the screen leaves composition, which also stops a scroll in flight.
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = navigateBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = MaterialTheme.colorScheme.onSurface)
            }
            Text("Tutorials", style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface)
        }
        // weight(1f) gives the pager all the height left after the header and footer rows, which
        // keeps the footer at the bottom.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { page ->
            when (page) {
                // Each branch passes its checklist rows as the trailing lambda; pages 4 and 5 pass
                // an empty lambda, so they show only a title and a description.
                0 -> TutorialItem("Image quality", "Use a clear, well-lit X-ray image: the sharper the image, the better the analysis.") {
                    ChecklistItem(Icons.Filled.CheckCircle, "The whole film is in the frame")
                    ChecklistItem(Icons.Filled.CheckCircle, "No glare, blur or fingers over the image")
                }
                1 -> TutorialItem("How to upload", "Pick one image, or two for one combined analysis, then press Upload.") {
                    ChecklistItem(Icons.Filled.CheckCircle, "Gallery, File or Camera fills a slot")
                    ChecklistItem(Icons.Filled.CheckCircle, "Add second image opens the second slot")
                }
                2 -> TutorialItem("Cropping", "Crop opens at a 1:1 ratio; free-style cropping lets you change it. The crop is saved as a JPEG at quality 90.") {
                    ChecklistItem(Icons.Filled.CheckCircle, "Keep only the region of interest")
                }
                3 -> TutorialItem("Checklist", "Before you upload:") {
                    ChecklistItem(Icons.Filled.CheckCircle, "The right image is in each slot")
                    ChecklistItem(Icons.Filled.CheckCircle, "The crop shows what you want analysed")
                    ChecklistItem(Icons.Filled.CheckCircle, "You are connected to the internet")
                }
                4 -> TutorialItem("Auto-save", "Every analysis is saved to History, where you can open it, copy the report and see its review.") {}
                else -> TutorialItem("Compression", "Images up to 7 MB are sent as they are. Larger ones are scaled down to about 1920 px and saved as a JPEG at quality 75 before upload.") {}
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Disabled on page 0, so this button never asks for a page below 0.
            OutlinedButton(
                onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
                enabled = pagerState.currentPage > 0
            ) { Text("Previous") }
            // The counter is 1-based: page index 0 shows "1 / 6" and index 5 shows "6 / 6".
            Text("${pagerState.currentPage + 1} / $PAGE_COUNT", modifier = Modifier.align(Alignment.CenterVertically))
            // Disabled on the last index (PAGE_COUNT - 1 = 5), so this button never asks for page
            // 6.
            Button(
                onClick = { scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } },
                enabled = pagerState.currentPage < PAGE_COUNT - 1
            ) { Text("Next") }
        }
    }
}

/**
 * Lays out a full-size card with the title in the primary colour, the description, then the
 * caller's content in the same column, so spacedBy puts 12 dp between every child, checklist rows
 * included. The column scrolls so long text still fits on short screens.
 */
@Composable
fun TutorialItem(title: String, description: String, content: @Composable ColumnScope.() -> Unit) {
    Card(modifier = Modifier.fillMaxSize().padding(vertical = 16.dp)) {
        Column(
            modifier = Modifier.padding(20.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(title, style = MaterialTheme.typography.headlineSmall, color = MaterialTheme.colorScheme.primary)
            Text(description, style = MaterialTheme.typography.bodyLarge)
            content()
        }
    }
}

/**
 * The icon has no content description, so accessibility services read only the text; it is tinted
 * primary and kept 8 dp from the text.
 */
@Composable
fun ChecklistItem(icon: ImageVector, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Spacer(Modifier.width(8.dp))
        Text(text, style = MaterialTheme.typography.bodyMedium)
    }
}
