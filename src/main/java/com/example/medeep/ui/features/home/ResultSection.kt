/*
 * Shows the result screen. ResultSection stacks a scrollable ResultFeature above three buttons,
 * and each button passes one HomeContract.HomeIntent to onIntentSent. ResultFeature draws an
 * optional row of images and then the styled text in a card. Tapping the card copies the plain
 * text to the clipboard. The view scrolls to the bottom as the text grows and blinks a cursor
 * while showCursor is true. parseBoldToAnnotatedString turns double-asterisk spans into extra-bold
 * text and returns an AnnotatedString.
 */
package com.example.medeep.ui.features.home

import android.content.ClipData
import android.net.Uri
import android.widget.Toast
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

@Composable
fun ResultSection(
    result: AnnotatedString,
    showCursor: Boolean,
    list: List<Uri?> = emptyList(),
    onIntentSent: (HomeContract.HomeIntent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives ResultFeature all the height left after the spacer and buttons, so long
        // text scrolls inside it instead of pushing the buttons off screen.
        ResultFeature(
            displayedText = result,
            showCursor = showCursor,
            list = list,
            modifier = Modifier.weight(1f)
        )

        Spacer(Modifier.height(16.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The buttons change no state here; they only forward an intent to the caller.
            Button(onClick = { onIntentSent(HomeContract.HomeIntent.Restart) }) {
                Text("Restart")
            }

            Button(onClick = { onIntentSent(HomeContract.HomeIntent.OnApprovedBtnClicked) }) {
                Text("Approve")
            }

            Button(onClick = { onIntentSent(HomeContract.HomeIntent.OnDisapprovedBtnClicked) }) {
                Text("Disapprove")
            }

        }
    }
}

@Composable
fun ResultFeature(
    displayedText: AnnotatedString,
    showCursor: Boolean,
    list: List<Uri?> = emptyList(),
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val clipboard = LocalClipboard.current
    val context = LocalContext.current

    // The effect is keyed on length, so it restarts whenever characters are added or removed and
    // scrolls to the bottom. A replacement text of equal length does not trigger it.
    LaunchedEffect(displayedText.length) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }

    val infiniteTransition = rememberInfiniteTransition(label = "cursor_transition")
    // Alpha runs from 0 to 1 over 500 ms and then back, so one blink cycle takes 1000 ms.
    val alpha by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse
        ),
        label = "cursor_visibility"
    )

    val textWithCursor = buildAnnotatedString {
            append(displayedText)
            // The cursor is appended only while alpha is below half, which makes it blink. Reading
            // alpha here recomposes this text on every animation frame. The cursor lives only in
            // this copy, not in displayedText.
            if (alpha < 0.5f && showCursor) {
                append(" |")
            }
        }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The check uses the raw list, so a list holding only nulls still shows an empty row with
        // its bottom padding.
        if (list.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                contentPadding = PaddingValues(bottom = 16.dp)
            ) {
                // Null URIs are dropped, and the item indices refer to this filtered list.
                val uris = list.filterNotNull()
                items(uris.size) { index ->
                    uris[index].let {
                        AsyncImageFromUri(
                            it, modifier = Modifier.height(200.dp).width(180.dp)
                                .clip(RoundedCornerShape(12.dp))
                        )
                        // A spacer follows every image, including the last one.
                        Spacer(Modifier.width(8.dp))
                    }
                }
            }
        }

        Surface(
            modifier = Modifier
                .fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable {
                    // Only .text is copied, so the bold styling and the blinking cursor are left
                    // out.
                    val clipData = ClipData.newPlainText("Analysis Text", displayedText.text)
                    val clipEntry = ClipEntry(clipData)
                    // setClipEntry suspends, so it runs in the remembered scope, and the toast
                    // shows only after it returns.
                    scope.launch {
                        clipboard.setClipEntry(clipEntry)
                        Toast.makeText(
                            context,
                            "Analysis copied to clipboard",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                },
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surfaceContainer,
            tonalElevation = 1.dp
        ) {
            Text(
                text = textWithCursor,
                modifier = Modifier.padding(16.dp),
                fontSize = 24.sp,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * For "a **b** c", the match covers indices 2 to 6. The function appends "a ", then a bold "b",
 * sets lastIdx to 7, and finally appends " c".
 */
fun parseBoldToAnnotatedString(text: String): AnnotatedString {
    return buildAnnotatedString {
        var lastIdx = 0
        // The lazy group stops at the first closing pair. The dot does not match line breaks, so
        // bold spans across lines and unpaired asterisks stay as literal text.
        Regex("\\*\\*(.*?)\\*\\*").findAll(text).forEach { matchResult ->
            append(text.substring(lastIdx, matchResult.range.first))
            withStyle(style = SpanStyle(fontWeight = FontWeight.ExtraBold)) {
                append(matchResult.groupValues[1])
            }
            // range.last is inclusive, so adding 1 skips the closing asterisks.
            lastIdx = matchResult.range.last + 1
        }
        // This appends the tail after the last match, or the whole text when nothing matched.
        append(text.substring(lastIdx))
    }
}
