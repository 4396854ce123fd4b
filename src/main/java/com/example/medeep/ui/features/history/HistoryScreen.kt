/*
 * Renders the history list screen in Compose and turns raw analysis text into short readable
 * forms. HistoryScreen picks a shimmer, an error view or a LazyColumn of HistoryItemCard from the
 * state it is given. Each card shows its images through ImageWithHeader, a two-line summary from
 * summarizeFindingsText, a StatusBadge and the date and time split from updatedAt. A card tap
 * becomes a ClickOnItem intent sent up through onIntentSent. Navigation happens only when a
 * NavigationToHistoryDetailScreen effect comes back on the effect flow, so a click alone never
 * leaves the screen.
 */
package com.example.medeep.ui.features.history

import android.util.Log
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccessTime
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.medeep.R
import com.example.medeep.model.data.HistoryDataItem
import com.example.medeep.ui.features.historyDetail.ErrorAnimation
import com.example.medeep.util.Constants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.regex.Pattern

/**
 * One history entry as a clickable card. Tapping it calls onClick with item.id, and userId is
 * passed to every image request. A missing time part in updatedAt shows as an empty string instead
 * of failing.
 */
@Composable
fun HistoryItemCard(
    item: HistoryDataItem,
    userId: String,
    onClick: (String) -> Unit
) {
    Card(
        onClick = { onClick(item.id) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(4.dp)
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // With exactly two images they are pushed to opposite edges. Any other count,
            // including zero or one, is centred. Each image defaults to 160 by 120 dp, so three or
            // more can overflow the row width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                horizontalArrangement = when (item.images.size) {
                    2 -> Arrangement.SpaceBetween
                    else -> Arrangement.Center
                },
                verticalAlignment = Alignment.Top
            ) {
                item.images.forEach { image ->
                    ImageWithHeader(
                        imageUrl = image.downloadUrl,
                        userId = userId,
                    )
                }
            }
            Spacer(modifier = Modifier.height(16.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Text(
                    text = "AI Result",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // Falls back from the top-level finalAnalysis to the one under primaryResponse,
                // then to "". An empty input gives an empty summary, because its single blank line
                // is skipped.
                val summaryText = summarizeFindingsText(
                    item.aiResponse.finalAnalysis ?: item.aiResponse.primaryResponse?.finalAnalysis ?: ""
                )
                Text(
                    text = summaryText,
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                Spacer(modifier = Modifier.height(12.dp))
                HorizontalDivider(modifier = Modifier.padding(horizontal = 0.dp, vertical = 8.dp), thickness = 0.5.dp, color = MaterialTheme.colorScheme.outlineVariant)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    StatusBadge(status = item.status)
                    // Splits an ISO-like timestamp at "T". For a time part "14:30:15.123Z",
                    // take(5) keeps "14:30", which is then shown in the device's short time
                    // format. If there is no "T", the whole string becomes the date and the time
                    // is empty.
                    val (date, timeStr) = item.updatedAt.split("T").let { parts ->
                        val date = parts.getOrNull(0) ?: ""
                        val rawTime = parts.getOrNull(1)?.take(5)
                        val formattedTime =
                            rawTime?.takeIf { it.isNotEmpty() }?.let { safeTime ->
                                try {
                                    val localTime = LocalTime.parse(safeTime)
                                    localTime.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
                                } catch (e: Exception) {
                                    safeTime
                                }
                            } ?: ""
                        date to formattedTime
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = Icons.Default.DateRange,
                            contentDescription = "Date",
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = date,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp
                        )
                        Spacer(Modifier.width(12.dp))
                        Icon(
                            imageVector = Icons.Default.AccessTime,
                            contentDescription = "Time",
                            modifier = Modifier.size(16.dp),
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = timeStr,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stateless screen: everything comes from uiState, and user actions go out as intents. Navigation
 * is driven only by effects collected from the effect flow.
 */
@Composable
fun HistoryScreen(
    uiState: HistoryContract.HistoryState,
    onIntentSent: (HistoryContract.HistoryIntent) -> Unit,
    effect: Flow<HistoryContract.HistoryEffect>?,
    navigationToHistoryDetailsScreen: (String) -> Unit

) {
    // Remembered outside the Crossfade, so the animation is loaded once and reused each time the
    // error branch appears. Its value is null until the raw resource has loaded.
    val errorComposition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.anim_error))

    // Keyed on Unit, so collection starts once when the screen enters composition and keeps the
    // flow seen then. A null flow means no effect is ever handled.
    LaunchedEffect(Unit) {
        effect?.onEach { historyEffect ->
            when (historyEffect) {
                is HistoryContract.HistoryEffect.NavigationToHistoryDetailScreen -> {
                    navigationToHistoryDetailsScreen(historyEffect.itemId)
                }
            }
        }?.collect()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 0.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Branch order matters. Loading shows the shimmer only while the list is empty, so a
        // reload keeps existing items visible. An error hides the list even when items are
        // present.
        Crossfade(targetState = uiState, label = "HistoryCrossfade") { state ->
            when {
                state.isLoading && state.history.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        HistoryShimmer()
                    }
                }

                state.error != null -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ErrorAnimation(composition = errorComposition.value)
                        Text(state.error, Modifier.align(Alignment.BottomCenter).padding(24.dp), color = MaterialTheme.colorScheme.error)
                    }
                }

                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        // Items are addressed by index without stable keys. The card's id is
                        // wrapped into a ClickOnItem intent, not navigated to directly.
                        items(state.history.size) { index ->
                            val item = state.history[index]
                            HistoryItemCard(
                                item = item,
                                userId = state.userId,
                                onClick = {
                                    Log.v("sdsdsdsdfgfg","wwrttttww")
                                    onIntentSent(
                                        HistoryContract.HistoryIntent.ClickOnItem(
                                            it
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Status matching ignores case, because the status is uppercased with Kotlin's locale-independent
 * uppercase(). "ERROR" and "FAILED" share the error colours, and any unknown value gets neutral
 * surface-variant colours. The text shown is also uppercased.
 */
@Composable
fun StatusBadge(status: String, modifier: Modifier = Modifier) {
    val (backgroundColor, textColor) = when (status.uppercase()) {
        "PENDING" -> Pair(
            MaterialTheme.colorScheme.secondaryContainer,
            MaterialTheme.colorScheme.onSecondaryContainer
        )
        "COMPLETED" -> Pair(
            MaterialTheme.colorScheme.primaryContainer,
            MaterialTheme.colorScheme.onPrimaryContainer
        )
        "ERROR", "FAILED" -> Pair(
            MaterialTheme.colorScheme.errorContainer,
            MaterialTheme.colorScheme.onErrorContainer
        )
        else -> Pair(
            MaterialTheme.colorScheme.surfaceVariant,
            MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
    Text(
        text = status.uppercase(),
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(8.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
        color = textColor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold
    )
}


/**
 * The default modifier carries the 160 by 120 dp size. A caller passing its own modifier replaces
 * that size, and rounded clipping is added after it.
 */
@Composable
fun ImageWithHeader(
    imageUrl: String,
    userId: String,
    modifier: Modifier = Modifier.size(width = 160.dp, height = 120.dp)) {
    val context = LocalContext.current
    // imageUrl is appended to BASE_URL, so it is expected to be a path relative to it. The
    // x-user-id header goes with every request, and the placeholder drawable is used both while
    // loading and on failure.
    val imageRequest = ImageRequest.Builder(context)
        .data(Constants.BASE_URL + imageUrl)
        .addHeader("x-user-id", userId)
        .placeholder(R.drawable.history_item_placeholder)
        .error(R.drawable.history_item_placeholder)
        .crossfade(true)
        .build()
    // FillBounds stretches the image to the box and ignores its aspect ratio.
    AsyncImage(
        model = imageRequest,
        contentDescription = "Loaded image with header",
        modifier = modifier.clip(RoundedCornerShape(12.dp)),
        contentScale = ContentScale.FillBounds,
    )
}

/**
 * Turns multi-line analysis text into a numbered, bulleted block. For example, "**Step 2: Review
 * images**" becomes "2. Review images" after a blank line. A plain line becomes "  • line", and a
 * line starting with "Impression" gets its own blank line before it.
 */
fun formatFullAnalysisText(rawText: String): String {
    // find() is unanchored, so a step header anywhere in a line matches. Only the lazy captured
    // title is kept, so text after the closing ** on that line is dropped.
    val stepPattern = Pattern.compile("\\*\\*Step (\\d+): (.*?)\\*\\*")

    // Pattern to remove unwanted markers and formatting
    val cleanupPattern = Pattern.compile("(<\\|.*?\\|>|\\*\\*|##.*)")

    // Lines starting with "## Generating" are removed before matching. Other "##" lines are
    // stripped to nothing by the cleanup pattern and then dropped as blank.
    return rawText.lines()
        .map { it.trim() }
        .filter { it.isNotBlank() && !it.startsWith("## Generating") }
        .mapNotNull { line ->
            val stepMatcher = stepPattern.matcher(line)
            if (stepMatcher.find()) {
                val stepNumber = stepMatcher.group(1)
                val stepText = stepMatcher.group(2)
                "\n$stepNumber. $stepText"
            } else {
                // Removes <|...|> markers and bold markers, and cuts from "##" to the end of the
                // line.
                val cleanedLine = cleanupPattern.matcher(line).replaceAll("").trim()
                if (cleanedLine.isBlank()) return@mapNotNull null

                when {
                    cleanedLine.startsWith("Impression") -> "\n$cleanedLine"
                    else -> "  • $cleanedLine"
                }
            }
        }
        .joinToString("\n")
        .trim()
}

/**
 * Builds a one-line summary that keeps only the first non-blank content line after each "**Step
 * N:" header, prefixed with N. For example, "**Step 1: Look**", "<|x|>**Lungs** clear", "more"
 * gives "1. Lungs clear". The loop stops after maxItems bullets.
 */
fun summarizeFindingsText(rawText: String, maxLength: Int = 450, maxItems: Int = 8): String {
    val stepRegex = Pattern.compile("\\*\\*Step (\\d+):.*")

    val bulletPoints = mutableListOf<String>()
    var currentStep: String? = null
    for (rawLine in rawText.lines()) {
        val line = rawLine.trim()
        // Only these two generating headings are skipped here; other "##" lines count as content
        // once a step is open.
        if (line.isBlank() || line.startsWith("## Generating Findings") || line.startsWith("## Generating Impression")) continue

        val stepMatcher = stepRegex.matcher(line)
        // A header line only opens a step and is itself never part of the output. A second header
        // before any content replaces the pending step number.
        if (stepMatcher.find()) {
            currentStep = stepMatcher.group(1)
            continue
        }

        // Lines before the first step header are skipped
        if (currentStep == null) continue

        val cleanedLine = line.replace("<\\|.*?\\|>".toRegex(), "")
            .replace("\\*\\*".toRegex(), "")
            .trim()

        if (cleanedLine.isBlank()) continue

        // Only the first content line after each step header is kept
        bulletPoints.add("$currentStep. $cleanedLine")
        // Resetting the step means later lines are ignored until the next header.
        currentStep = null
        if (bulletPoints.size == maxItems) break
    }

    val joined = bulletPoints.joinToString(" ")
    // The result is cut to maxLength characters, trailing spaces are trimmed, and "..." is added,
    // so a long summary can reach maxLength + 3 characters. For example, a 500-character join with
    // the default of 450 becomes its first 450 characters plus "...".
    return if (joined.length > maxLength) joined.take(maxLength).trimEnd() + "..." else joined
}
