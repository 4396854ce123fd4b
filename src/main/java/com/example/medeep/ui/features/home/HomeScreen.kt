/*
 * Shows a home screen where the user fills two image slots from the photo picker, a document
 * picker or the camera, can crop or remove either image, and can start an upload. It then switches
 * between a selection view, an upload progress view and a result view, based on the state it is
 * given. Every user action becomes a HomeContract intent passed to onIntentSent. The screen itself
 * holds only the pending camera URIs and reads everything else from uiState. Each slot has its own
 * launchers, so a result for slot 1 never reaches slot 2. A one-shot effect flow drives
 * navigation, and a survey dialog is laid over the content when the state asks for it.
 */
package com.example.medeep.ui.features.home

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.yalantis.ucrop.UCrop
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Stateless entry point: all displayed data comes from uiState, and navigation happens only
 * through the effect flow, which may be absent.
 */
@Composable
fun HomeScreen(
    uiState: HomeContract.HomeState,
    onIntentSent: (HomeContract.HomeIntent) -> Unit,
    effect: Flow<HomeContract.HomeEffect>? = null,
    navigateToTutorialsScreen: () -> Unit,
) {

    // Keyed on Unit, so collection starts once when the screen enters composition and runs until
    // it leaves; a different flow passed on a later recomposition is not collected. With a null
    // effect the safe calls skip collection, and effects other than ToTutorialsScreen are consumed
    // without any action.
    LaunchedEffect(Unit) {
        effect?.onEach { effect ->
            if (effect is HomeContract.HomeEffect.Navigation.ToTutorialsScreen) {
                navigateToTutorialsScreen()
            }
        }?.collect()
    }

    val context = LocalContext.current

    // TakePicture reports only a success flag, so the target URI is kept here and read back in the
    // camera callback. Each slot has its own holder, so both slots can keep separate captures. They
    // are saved with the screen, so a capture survives the activity being recreated meanwhile.
    val pendingCameraUri1 = rememberSaveable { mutableStateOf<Uri?>(null) }
    val pendingCameraUri2 = rememberSaveable { mutableStateOf<Uri?>(null) }

    // The picker returns null when the user backs out without choosing, and no intent is sent
    // then.
    val pickLauncher1 = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) onIntentSent(HomeContract.HomeIntent.PickImage1(uri))
    }

    val documentLauncher1 = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) onIntentSent(HomeContract.HomeIntent.PickImage1(uri))
    }

    // An intent is sent only when the capture succeeded and a target URI was recorded before
    // launch. Without a capture, the empty MediaStore entry made for it is deleted.
    val cameraLauncher1 = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success && pendingCameraUri1.value != null) {
            onIntentSent(HomeContract.HomeIntent.TakeImage1(pendingCameraUri1.value!!))
        } else pendingCameraUri1.value?.let { context.contentResolver.delete(it, null, null) }
    }

    val pickLauncher2 = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) onIntentSent(HomeContract.HomeIntent.PickImage2(uri))
    }

    val documentLauncher2 = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) onIntentSent(HomeContract.HomeIntent.PickImage2(uri))
    }

    val cameraLauncher2 = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success && pendingCameraUri2.value != null) {
            onIntentSent(HomeContract.HomeIntent.TakeImage2(pendingCameraUri2.value!!))
        } else pendingCameraUri2.value?.let { context.contentResolver.delete(it, null, null) }
    }

    // When the result carries no intent, nothing is sent; when the intent has no output URI,
    // getOutput yields null and nothing is sent either. The result code itself is not checked.
    val cropLauncher1 = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@rememberLauncherForActivityResult
        UCrop.getOutput(data)?.let { uri -> onIntentSent(HomeContract.HomeIntent.CropImage1(uri)) }
    }

    val cropLauncher2 = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@rememberLauncherForActivityResult
        UCrop.getOutput(data)?.let { uri -> onIntentSent(HomeContract.HomeIntent.CropImage2(uri)) }
    }

    // Builds a uCrop request and launches it on the slot's crop launcher, whose callback then
    // sends the matching CropImage intent. Any slot value other than 1 goes to slot 2, so slot 2
    // leads to cropLauncher2 and then to CropImage2.
    fun startCrop(uri: Uri, slot: Int) {
        // A timestamped name in the app cache gives each crop its own output file, so a new crop
        // does not overwrite the file from an earlier one.
        val output = Uri.fromFile(File(context.cacheDir, "cropped_${System.currentTimeMillis()}.jpg"))
        val options = UCrop.Options().apply {
            setCompressionQuality(90)
            // The frame starts as a square from withAspectRatio(1f, 1f), and freestyle mode lets
            // the user drag it to other proportions; JPEG output is compressed at quality 90.
            setFreeStyleCropEnabled(true)
        }
        val cropIntent = UCrop.of(uri, output)
            .withAspectRatio(1f, 1f)
            .withOptions(options)
            .getIntent(context)

        if (slot == 1) cropLauncher1.launch(cropIntent) else cropLauncher2.launch(cropIntent)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Only isLoading is animated; the switch between the result view and the selection
            // view happens inside the non-loading branch without a crossfade.
            Crossfade(targetState = uiState.isLoading, label = "MainContentSwitch") { isLoading ->
                if (isLoading) {

                    // A cropped image takes priority over the original. For example, if slot 1 was
                    // cropped and slot 2 was not, the list holds croppedUri1 and imageUri2. Either
                    // entry may still be null.
                    val firstUri = uiState.croppedUri1 ?: uiState.imageUri1
                    val secondUri = uiState.croppedUri2 ?: uiState.imageUri2

                    // The flag is derived from progress: 42 gives true, and 100 or more gives
                    // false.
                    LoadingSection(
                        listOf(firstUri, secondUri),
                        uiState.uploadProgress!! < 100,
                        uiState.uploadProgress,
                        {
                            onIntentSent(HomeContract.HomeIntent.CancelOperation)
                        }
                    )

                } else if (uiState.result.text != "") {

                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        val firstUri = uiState.croppedUri1 ?: uiState.imageUri1
                        val secondUri = uiState.croppedUri2 ?: uiState.imageUri2
                        // Any intent that ResultSection emits is forwarded unchanged.
                        ResultSection(
                            uiState.displayText,
                            uiState.isDisplaying,
                            listOf(firstUri, secondUri)
                        ) {
                            onIntentSent(it)
                        }
                    }

                } else {
                    // Callbacks are positional in this order: feature toggle, then slot 1 pick,
                    // document, camera, crop and remove, then the same five for slot 2, then
                    // upload and tutorials. Reordering them would wire buttons to the wrong
                    // actions.
                    SelectionSection(
                        uiState,
                        {
                            onIntentSent(HomeContract.HomeIntent.ShowSelectionFeature)
                        },
                        {
                            pickLauncher1.launch(PickVisualMediaRequest())
                        },
                        {
                            documentLauncher1.launch(arrayOf("image/*"))
                        },
                        {
                            // The target URI is stored before launching because the camera
                            // callback reads it back. Each tap inserts a fresh MediaStore entry.
                            pendingCameraUri1.value = createImageUri(context)
                            cameraLauncher1.launch(pendingCameraUri1.value!!)
                        },
                        { uri ->
                            startCrop(uri, 1)
                        },
                        {
                            onIntentSent(HomeContract.HomeIntent.RemoveImage1)
                        },
                        {
                            pickLauncher2.launch(PickVisualMediaRequest())
                        },
                        {
                            documentLauncher2.launch(arrayOf("image/*"))
                        },
                        {
                            pendingCameraUri2.value = createImageUri(context)
                            cameraLauncher2.launch(pendingCameraUri2.value!!)
                        },
                        { uri ->
                            startCrop(uri, 2)
                        },
                        {
                            onIntentSent(HomeContract.HomeIntent.RemoveImage2)
                        },
                        {
                            onIntentSent(HomeContract.HomeIntent.Upload)
                        },
                        {
                            onIntentSent(HomeContract.HomeIntent.OnNavigationToTutorialsScreenClicked)
                        }
                    )
                }
            }
        }

        // Both the flag and a non-empty message are required. Dismissing sends ShowSurveyDialog,
        // so hiding the dialog is left to the state holder.
        if (uiState.showSurveyDialog && uiState.surveyDialogText.isNotEmpty()) {
            SurveyDialog(
                message = uiState.surveyDialogText,
                onDismiss = { onIntentSent(HomeContract.HomeIntent.ShowSurveyDialog) }
            )
        }
    }
}

/**
 * Inserts a new row into the shared external images collection, with a timestamped JPEG name, and
 * returns its content URI as the write target for TakePicture. Every call adds a row; the camera
 * callbacks delete that row when no capture is reported.
 */
fun createImageUri(context: Context): Uri {
    val contentValues = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, "photo_${System.currentTimeMillis()}.jpg")
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
    }
    return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
}

/**
 * Decodes the full-size bitmap itself, off the main thread, rather than using Coil. remember(uri)
 * resets the state to null when the URI changes, so the placeholder shows until the new decode
 * finishes.
 */
@Composable
fun ImageFromUri(uri: Uri, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val bitmap = remember(uri) { mutableStateOf<Bitmap?>(null) }

    LaunchedEffect(uri) {
        // The blocking decode runs on the IO dispatcher. API 28 and above use ImageDecoder, and
        // older versions use the deprecated MediaStore call. Any exception is logged and produces
        // null, so the placeholder stays visible.
        bitmap.value = withContext(Dispatchers.IO) { try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(context.contentResolver, uri)
                )
            } else {
                @Suppress("DEPRECATION")
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }
        } catch (e: Exception) {
            Log.v("error", e.toString())
            null
        } }
    }

    // FillBounds stretches the bitmap to the modifier's size without keeping its aspect ratio. The
    // placeholder covers both the time before decoding finishes and a failed decode.
    bitmap.value?.let { bmp ->
        Image(
            bitmap = bmp.asImageBitmap(),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.FillBounds
        )
    } ?: Box(
        modifier = modifier.background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f)),
        contentAlignment = Alignment.Center
    ) {
        // Fixed placeholder text shown whenever no bitmap is available.
        Text("پیش‌نمایش در دسترس نیست")
    }
}

/**
 * Coil-based counterpart to ImageFromUri that asks for a 512-pixel target size instead of a
 * full-resolution decode and fades the image in when it loads. It also uses FillBounds, so the
 * image is stretched to the modifier's bounds.
 */
@Composable
fun AsyncImageFromUri(uri: Uri, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .data(uri)
        .crossfade(true)
        .size(512)
        .build()

    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Modal message dialog with a fixed title and a single button.
 */
@Composable
fun SurveyDialog(
    message: String,
    onDismiss: () -> Unit
) {
    // The back press, the outside tap and the OK button all call the same onDismiss, so every way
    // of closing sends the same intent.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is centred on its own, while the message below follows the column's
                // start alignment.
                Text(
                    "Attention",
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    style = MaterialTheme.typography.headlineSmall,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(20.dp))
                Text(message)
                // The full-width row centres the single OK button under the message.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    TextButton(
                        onClick = onDismiss,
                        modifier = Modifier.height(48.dp)
                    ) {
                        Text("OK")
                    }
                }
            }
        }
    }
}
