/*
 * Shows one history item's details: a spinner while loading, a looping error animation when
 * loading ends without data, or the item's images and formatted AI analysis. HistoryDetailsScreen
 * only reads the state it is given and turns taps into intents through onIntentSent; one-shot
 * effects come in as a Flow. Images are fetched by Coil from Constants.BASE_URL plus each relative
 * path, with the user id sent in an x-user-id header. Analysis text first goes through
 * processRadiologyReportFinal, which leaves bold markers only on its step headings.
 * DetailTextContent then renders those markers as bold spans and copies the plain text when
 * tapped.
 */
package com.example.medeep.ui.features.historyDetail

import android.content.ClipData
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Icon
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalClipboard
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.example.medeep.R
import com.example.medeep.model.data.HistoryItemDetail
import com.example.medeep.util.Constants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.regex.Pattern

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HistoryDetailsScreen(
    uiState: HistoryDetailsContract.HistoryDetailState,
    onIntentSent : (HistoryDetailsContract.HistoryDetailIntent) -> Unit,
    effect: Flow<HistoryDetailsContract.HistoryDetailEffect>? = null,
    onNavigateBack : () -> Unit = {},

    ){

    // Loaded once per composition and passed down; it stays null until the raw resource is parsed.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.anim_error)
    )

    // Handle one-time events like Toasts or Navigation
    LaunchedEffect(effect) {
        // A null effect flow collects nothing. Because LaunchedEffect is keyed on the flow, a new
        // flow instance cancels the old collection and starts a new one.
        effect?.onEach {
            // OnBackPressedNavigation, the only effect, navigates back.
            OnBackPressedEffectCollector(onNavigateBack)(it)
        }?.collect()
    }
    // The top bar is given zero window insets, so it adds no system-bar padding itself; the
    // content offsets itself with innerPadding instead.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("History Details") },
                navigationIcon = {
                    FloatingTopBarButton(
                        onClick = {onIntentSent(HistoryDetailsContract.HistoryDetailIntent.OnBackPressed )},

                        )
                },
                windowInsets = WindowInsets(0,0,0,0)

            )
        },


        ) { innerPadding ->

        Crossfade(
            targetState = uiState.isLoading
        ) {
            // Uses the Crossfade target value rather than uiState.isLoading, so the fading-out
            // content keeps its own branch while the new one fades in.
            if (it) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // Loading has finished but there is nothing to show, so the error animation takes
                // the place of the content.
                if (uiState.data == null ){
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(innerPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        ErrorAnimation(composition)

                    }

                }else{
                    // A tapped image sends ClickOnImage with its relative URL; what becomes
                    // zoomedImageUri is up to whoever handles the intent.
                    HistoryDetailContent(
                        detail = uiState.data,

                        userId = uiState.userId,
                        values = innerPadding ,
                        onImageClick = {

                            onIntentSent(HistoryDetailsContract.HistoryDetailIntent.ClickOnImage(it))

                        }

                    )
                 }


            }
        }
    }
    // The dialog is composed while the state holds a non-empty zoom URI and removed once it is
    // empty; dismissing it only sends ClickOnZoomedImage.
    if (uiState.zoomedImageUri.isNotEmpty()) {
        FullScreenImageZoom(
            uri = uiState.zoomedImageUri,
            userId = uiState.userId,
            onDismiss = {onIntentSent(HistoryDetailsContract.HistoryDetailIntent.ClickOnZoomedImage)}
        )
    }



}

/**
 * The analysis shown is aiResponse.finalAnalysis, or else primaryResponse's finalAnalysis, or else
 * an empty string.
 */
@Composable
private fun HistoryDetailContent(
    detail: HistoryItemDetail,
    userId: String ,
    values: PaddingValues,
    onImageClick: (imageUrl: String) -> Unit){

    // The scaffold padding is applied outside the scroll, so the bars never cover it; the bottom
    // 16dp is applied inside, so it scrolls as the content's end.
    Column(
        modifier = Modifier
            .padding(values)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp)
    ) {
        ImageGallery(
            detail.images.map { it.downloadUrl },
            userId = userId  ,
            modifier = Modifier.padding(top = 8.dp ) ,
            onImageClick = onImageClick
        )

        Row (
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp ) ,
            horizontalArrangement = Arrangement.SpaceBetween ,
            verticalAlignment = Alignment.CenterVertically
        ){
            Text(
                modifier = Modifier,
                text = "AI Analysis",
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold )
            )


            // Badge for the review status; a missing review or a null status shows "UnKnown".
            Text(
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.secondary  , RoundedCornerShape(12.dp))
                    .padding(8.dp),
                text = detail.review?.status ?: "UnKnown",
                color = MaterialTheme.colorScheme.onSecondary,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold )
            )


        }
        (detail.aiResponse.finalAnalysis ?: detail.aiResponse.primaryResponse?.finalAnalysis).let { finalAnalysis ->
            DetailTextContent(modifier = Modifier.padding(horizontal = 16.dp),
                text = finalAnalysis.orEmpty())
        }


        Spacer(modifier = Modifier.height(24.dp))

    }


}



/**
 * An empty list matches no branch and draws nothing, not even the caller's modifier; the caller's
 * modifier is applied to the outer container in both other branches.
 */
@Composable
fun ImageGallery(
    images: List<String>,
    userId: String,
   onImageClick: (uri: String) -> Unit,
    modifier: Modifier = Modifier
){
    when{
        images.size == 1 -> {

            // A single image is centred at 60% of the row width inside a fixed 240dp-high box.
            Box(
                modifier = modifier.fillMaxWidth().height(240.dp).padding(horizontal = 24.dp) ,
                contentAlignment = Alignment.Center
            ) {

                ZoomableImageFromUri(
                   uri =  images.first() ,
                    modifier = Modifier.fillMaxWidth(.6f).clip(RoundedCornerShape(20.dp)),
                    userId = userId,
                    enabled = true ,
                    onImageClick = onImageClick
                )
            }


        }
        images.size >= 2 -> {
            LazyRow(
                modifier = modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween

            ) {
                // Items are identified by index only, so they are matched by position when the
                // list changes.
                items(images.size){ index ->
                    ZoomableImageFromUri(
                        uri =  images[index] ,
                        modifier = Modifier,
                        userId = userId,
                        enabled = true ,
                        onImageClick = onImageClick
                    )
                }


                }
        }
    }
    }


@Composable
fun FullScreenImageZoom(uri: String, userId: String, onDismiss: () -> Unit) {

    // The Dialog closes through onDismissRequest when the user presses back or taps outside; that
    // only calls onDismiss, and the caller removes this composable from the tree.
    AnimatedVisibility(
        visible = true,
        enter = fadeIn(animationSpec = tween(300)) + slideInVertically(initialOffsetY = { it / 4 }),
        exit = fadeOut(animationSpec = tween(300)) + slideOutVertically(targetOffsetY = { it / 4 })
    ) {
        Dialog(
            onDismissRequest = onDismiss
        ) {

            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {

                val context = LocalContext.current
                // Built the same way as in ZoomableImageFromUri: the relative uri is appended to
                // Constants.BASE_URL, and the header identifies the user to the server.
                val imageRequest = ImageRequest.Builder(context)
                    .data(Constants.BASE_URL + uri)
                    .addHeader("x-user-id", userId)
                    .crossfade(true)
                    .build()
                // ContentScale.Fit keeps the aspect ratio inside the full-width, rounded frame.
                AsyncImage(
                    model = imageRequest,
                    contentDescription = "Zoomed image",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp)),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }

}

/**
 * The callback receives the relative uri it was given, not the full URL, so the zoom dialog can
 * rebuild the same request.
 */
@Composable
fun ZoomableImageFromUri(
    uri : String ,
    modifier: Modifier = Modifier,
    userId : String ,
    onImageClick: (uri : String) -> Unit ,
    enabled : Boolean

) {
    val context = LocalContext.current

    val imageRequest = ImageRequest.Builder(context)
        .data(Constants.BASE_URL + uri)
        .addHeader("x-user-id" , userId)
        .crossfade(true)
        .build()

    // FillBounds stretches the image to the modifier's bounds without keeping its aspect ratio.
    // Clipping before clickable keeps the ripple inside the rounded corners.
    AsyncImage(
        model = imageRequest,
        contentDescription = "Loaded image with header",
        modifier = modifier
            .clip(RoundedCornerShape(16.dp))
            .clickable(enabled = enabled){
                onImageClick(uri)
            },
        contentScale = ContentScale.FillBounds,

    )

}



/**
 * The text is reformatted, then shown with bold headings. A tap anywhere on the card copies its
 * plain text to the clipboard.
 */
@Composable
fun DetailTextContent(
    text: String,
    modifier: Modifier = Modifier
){

    val clipboard = LocalClipboard.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    val processedText  = processRadiologyReportFinal(text)
    // Render every **...** section of the report in extra bold
    val annotatedString = buildAnnotatedString {
        // Non-greedy, so "**a** x **b**" yields two bold spans instead of one from the first ** to
        // the last; since . does not match newlines, markers spanning lines stay literal.
        val boldRegex = "\\*\\*(.*?)\\*\\*".toRegex()

        // Start of the not-yet-appended text. For "A **B** C" the match covers 2..6, so "A " is
        // appended, then bold "B", lastIndex becomes 7, and " C" follows after the loop.
        var lastIndex = 0
        val matches = boldRegex.findAll(processedText)

        matches.forEach { matchResult ->
            append(processedText.substring(lastIndex, matchResult.range.first))

            withStyle(
                style = SpanStyle(
                fontWeight = FontWeight.ExtraBold,
                color = MaterialTheme.colorScheme.onSurface
            )
            ){
                // Group 1 is the text between the markers, so the asterisks themselves are never
                // shown.
                append(matchResult.groupValues[1].trim())
            }

            lastIndex = matchResult.range.last + 1
        }

        // Appends the tail after the last match; with no matches this is the whole text.
        append(processedText.substring(lastIndex))
    }

    Surface (
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(18.dp))
            .clickable {
                // The annotated string's .text carries only the characters, so the copy has no
                // styling and no ** markers.
                val data = ClipData.newPlainText("Analysis Text" ,annotatedString.text)
                // setClipEntry is a suspend call, so it runs in the remembered scope; the toast
                // appears right away without waiting for it.
                scope.launch{
                    clipboard.setClipEntry(ClipEntry(data))
                }
                Toast.makeText(context, "Analysis copied to clipboard", Toast.LENGTH_SHORT).show()
            } ,
        shape =RoundedCornerShape(18.dp),
        color = MaterialTheme.colorScheme.surfaceContainerLow,
        tonalElevation = 2.dp,
        border = null

    ){

        Text(
            modifier = Modifier.padding(24.dp),
            text = annotatedString ,
            style = MaterialTheme.typography.bodyLarge,
            lineHeight = 28.sp


        )

    }

}

@Composable
fun ErrorAnimation (
    composition: LottieComposition?,

    ){


        // Loops forever; it draws nothing while the composition is still null.
        LottieAnimation(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )



}

/**
 * Runs a fixed pipeline: cut to the step-9 marker, strip the header, every '#' and every "...",
 * then rewrite step lines as bold numbered headings.
 */
fun processRadiologyReportFinal(reportText: String): String {
    val startIndex = reportText.indexOf("Step 9: Analyzing Other incidental findings...")
    // If the marker is missing, the whole report is kept; otherwise everything before it is
    // dropped.
    val relevantSection = if (startIndex != -1) reportText.substring(startIndex) else reportText
    val cleanedHeader = Pattern.compile("## Generating Findings \\(step-by-step\\):").matcher(relevantSection).replaceAll("")
    val cleanedHashes = Pattern.compile("#").matcher(cleanedHeader).replaceAll("")
    // This also removes the marker's own "...", so that line becomes "Step 9: Analyzing Other
    // incidental findings" and then "**9. Analyzing Other incidental findings**".
    val cleanedDots = Pattern.compile("\\.\\.\\.").matcher(cleanedHashes).replaceAll("")
    // A title may hold only letters, spaces and commas, so it ends at the first other character:
    // "Step 3: Lungs clear. No effusion" gives the title "Lungs clear".
    val stepRegex = Regex("Step (\\d+): ([A-Za-z ,]+)")
    // Turn "Step N: Title" lines into bold "N. Title" headings
    val formattedText = cleanedDots.lines().joinToString("\n") { line ->
        val cleanStars = Pattern.compile("\\*\\*").matcher(line).replaceAll("")
        // Existing ** are stripped first, so afterwards only step headings carry bold markers. A
        // matching line is replaced by its heading alone, so any text before "Step" or after the
        // title is dropped.
        val match = stepRegex.find(cleanStars)

        if (match != null) {
            val number = match.groupValues[1]
            val title = match.groupValues[2].trim()
            "**$number. $title**"
        } else {
            cleanStars
        }
    }

    // Removes the leading blank lines and spaces left where the header was stripped.
    return formattedText.trimStart()

}


@Composable
fun FloatingTopBarButton(
    onClick : () -> Unit,

    ){
    // Passing onClick makes the Surface itself clickable; CircleShape keeps it round.
    Surface(
        onClick = onClick,
        modifier = Modifier.padding(12.dp),
        shape = CircleShape,
        color = MaterialTheme.colorScheme.surfaceContainer,
        tonalElevation = 4.dp
    ) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back", Modifier.padding(8.dp), tint = MaterialTheme.colorScheme.onSurface)
    }
}
