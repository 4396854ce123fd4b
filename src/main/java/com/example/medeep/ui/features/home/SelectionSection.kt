/*
 * Lays out the home screen's image picking: a greeting with a tutorials link, a card for each of
 * two image slots, a toggle that reveals the second slot, the current error and an upload button.
 * Everything shown is read from HomeState, and each action is a callback, so the only state held
 * here is the scroll position. SelectionSection gives ImageSlot a separate set of callbacks for
 * each slot. ImageSlot chooses what to preview from the cropped and original URIs and decides
 * which buttons to show.
 */
package com.example.medeep.ui.features.home

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The home screen before an upload: the greeting, one column per image slot (the second shown on
 * demand), the last error, and the upload and tutorials actions.
 */
@Composable
fun SelectionSection(
    uiState: HomeContract.HomeState,
    toggleSelectionFeature: () -> Unit,
    gallery1: () -> Unit,
    document1: () -> Unit,
    camera1: () -> Unit,
    crop1: (Uri) -> Unit,
    remove1: () -> Unit,
    gallery2: () -> Unit,
    document2: () -> Unit,
    camera2: () -> Unit,
    crop2: (Uri) -> Unit,
    remove2: () -> Unit,
    upload: () -> Unit,
    openTutorials: () -> Unit
) {
    // The padding sits after verticalScroll, so it scrolls with the content instead of staying
    // fixed at the screen edges.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Welcome, Dr. ${uiState.familyName}",
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.onSurface
            )
            TextButton(onClick = openTutorials) { Text("Tutorials") }
        }
        Spacer(Modifier.height(12.dp))
        // The first slot is always visible and gets the 1-suffixed callbacks. The second slot
        // below uses the 2-suffixed set.
        ImageSlot("Image 1", uiState.imageUri1, uiState.croppedUri1, gallery1, document1, camera1, crop1, remove1)
        // Hiding the second slot only removes it from the screen. This code leaves imageUri2 and
        // croppedUri2 in the state as they are.
        AnimatedVisibility(visible = uiState.showSelectionFeature) {
            Column {
                Spacer(Modifier.height(12.dp))
                ImageSlot("Image 2", uiState.imageUri2, uiState.croppedUri2, gallery2, document2, camera2, crop2, remove2)
            }
        }
        // The label follows showSelectionFeature, so this one button both reveals and hides the
        // second slot.
        TextButton(onClick = toggleSelectionFeature) {
            Text(if (uiState.showSelectionFeature) "Hide second image" else "Add second image")
        }
        // Shown only while errorMessage is non-null, between the slots and the upload button.
        uiState.errorMessage?.let {
            Text(text = it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(8.dp))
        }
        // The button is enabled whatever the slots hold. upload takes no arguments, so the images
        // it sends do not come through this call.
        Button(onClick = upload, modifier = Modifier.fillMaxWidth().height(52.dp)) {
            Text("Upload", fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * One image slot: the cropped image if there is one, else the original, and its actions. Crop
 * always starts from the original.
 */
@Composable
private fun ImageSlot(
    title: String,
    imageUri: Uri?,
    croppedUri: Uri?,
    gallery: () -> Unit,
    document: () -> Unit,
    camera: () -> Unit,
    crop: (Uri) -> Unit,
    remove: () -> Unit
) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(8.dp))
            // The cropped URI wins when both are set. With an original and a crop, the preview and
            // file name show the crop. With only an original, they show the original.
            val shown = croppedUri ?: imageUri
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant),
                contentAlignment = Alignment.Center
            ) {
                // The 200 dp box keeps its size whether or not an image is shown, so the card's
                // height stays the same when an image is picked.
                if (shown != null) {
                    AsyncImageFromUri(shown, Modifier.fillMaxSize())
                } else {
                    Text("No image selected", color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
            // lastPathSegment can be null for some URIs, and in that case an empty line is shown.
            if (shown != null) {
                Text(
                    text = shown.lastPathSegment.orEmpty(),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
            // The three source buttons show in every state, so picking again while an image is
            // present goes through the same callbacks.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                OutlinedButton(onClick = gallery) { Text("Gallery") }
                OutlinedButton(onClick = document) { Text("File") }
                OutlinedButton(onClick = camera) { Text("Camera") }
            }
            // The crop and remove row depends on the original alone. A slot with a cropped URI but
            // no original still previews the crop but offers neither action.
            if (imageUri != null) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly
                ) {
                    // imageUri is non-null in this branch, so crop always receives a URI.
                    TextButton(onClick = { crop(imageUri) }) { Text("Crop") }
                    TextButton(onClick = remove) { Text("Remove") }
                }
            }
        }
    }
}
