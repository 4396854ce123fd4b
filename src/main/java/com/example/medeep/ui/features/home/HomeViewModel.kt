package com.example.medeep.ui.features.home

import android.net.Uri
import android.util.Log
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope
import com.example.medeep.model.data.AsyncAnalysisStatus
import com.example.medeep.model.repository.homeRepository.HomeRepository
import com.example.medeep.model.repository.mainRepository.MainRepository
import com.example.medeep.ui.baseViewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch

/**
 * Turns home screen intents into state changes and navigation effects. It also runs the image
 * upload and analysis flow, formats the returned analysis text, reveals it one character at a time
 * and sends the user's review of the result.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val mainRepository: MainRepository
) : BaseViewModel<HomeContract.HomeIntent, HomeContract.HomeState, HomeContract.HomeEffect>() {

    /**
     * Holds the coroutine of the current upload. upload calls cancelProcessing first, so only one
     * upload job is held at a time.
     */
    var processJob: Job? = null

    // The running reveal of the report, which clearAll stops.
    private var typingJob: Job? = null

    /**
     * Only isLoading is given here; every other field takes the default of its HomeState
     * parameter.
     */
    override fun setInitialState() = HomeContract.HomeState(isLoading = false)



    /**
     * familyName and the dialog flag are set at once; the dialog shows when
     * mainRepository.showSurveyDialog() returns false. The survey text is filled in later by the
     * coroutine, and only when the status check succeeds and reports an active survey.
     */
    init {
        setState { copy(familyName = homeRepository.loadUser() , showSurveyDialog = !mainRepository.showSurveyDialog()) }
        viewModelScope.launch {
            // A failed Result gives null from getOrNull, and null falls back to false, so a failed
            // check never sets the survey text.
            val shouldShow = mainRepository.checkSurveyStatus().getOrNull()?.isSurveyActive ?: false
            if (shouldShow) {
                setState { copy(
                    surveyDialogText = "Hi there! We hope MeDeep has been helpful. Please take a moment to complete our short survey in Settings — your feedback is invaluable for improving the app.",
                ) }
            }
        }
    }
    /**
     * ShowSelectionFeature and ShowSurveyDialog flip the current value instead of setting it, so
     * sending either twice restores the first state.
     */
    override fun handleIntents(intent: HomeContract.HomeIntent) {
        when (intent) {
            is HomeContract.HomeIntent.ShowSelectionFeature -> setState { copy(showSelectionFeature = !showSelectionFeature) }
            is HomeContract.HomeIntent.ShowSurveyDialog -> setState { copy(showSurveyDialog = !showSurveyDialog) }
            is HomeContract.HomeIntent.OnNavigationToTutorialsScreenClicked -> setEffect { HomeContract.HomeEffect.Navigation.ToTutorialsScreen }

            // Single Image
            is HomeContract.HomeIntent.PickImage1 -> setImage1(intent.uri)
            is HomeContract.HomeIntent.TakeImage1 -> setImage1(intent.uri)

            is HomeContract.HomeIntent.CropImage1 -> setCropped1(intent.uri)
            is HomeContract.HomeIntent.RemoveImage1 -> removeImage1()

            // Dual Image
            is HomeContract.HomeIntent.PickImage2 -> setImage2(intent.uri)
            is HomeContract.HomeIntent.TakeImage2 -> setImage2(intent.uri)

            is HomeContract.HomeIntent.CropImage2 -> setCropped2(intent.uri)
            is HomeContract.HomeIntent.RemoveImage2 -> removeImage2()

            HomeContract.HomeIntent.Upload -> upload()
            is HomeContract.HomeIntent.OnApprovedBtnClicked -> reviewAnalysis("Approved" , true)
            is HomeContract.HomeIntent.OnDisapprovedBtnClicked -> reviewAnalysis("Disapproved" , false)
            // Restart and ClearAll reset only the UI state and leave processJob alone; only
            // CancelOperation stops a running upload.
            HomeContract.HomeIntent.Restart -> clearAll()

            HomeContract.HomeIntent.ClearAll -> clearAll()

            // Cancelling before the reset means no later status from the analysis flow can write
            // over the cleared state.
            HomeContract.HomeIntent.CancelOperation -> {
                cancelProcessing()
                clearAll() // Reset UI so user can start over
            }
        }
    }

    // Picking a new image drops any earlier crop of that slot
    private fun setImage1(uri: Uri?) = setState { copy(imageUri1 = uri, croppedUri1 = null) }
    /**
     * The original imageUri1 is kept, and upload prefers the crop whenever one exists.
     */
    private fun setCropped1(uri: Uri?) = setState { copy(croppedUri1 = uri) }
    /**
     * Both fields are cleared so upload cannot fall back to a crop of a removed image.
     */
    private fun removeImage1() = setState { copy(imageUri1 = null, croppedUri1 = null) }

    private fun setImage2(uri: Uri?) = setState { copy(imageUri2 = uri, croppedUri2 = null) }
    private fun setCropped2(uri: Uri?) = setState { copy(croppedUri2 = uri) }
    private fun removeImage2() = setState { copy(imageUri2 = null, croppedUri2 = null) }

    // Upload logic with progress handling
    private fun upload() {
        // Cancel any existing job just in case
        cancelProcessing()
        // Determine what we are uploading
        val img1 = viewState.value.croppedUri1 ?: viewState.value.imageUri1
        // The crop wins per slot, for example croppedUri2 set and imageUri2 set sends croppedUri2.
        val img2 = viewState.value.croppedUri2 ?: viewState.value.imageUri2

        // No job is started here and isLoading is left unchanged; only errorMessage shows the
        // problem.
        if (img1 == null && img2 == null) {
            setState { copy(errorMessage = "No image has been picked") }
            return
        }
        // The reference is stored so cancelProcessing and CancelOperation can stop this coroutine.
        processJob = viewModelScope.launch {
            // Reset State immediately
            setState { copy(isLoading = true, uploadProgress = 0, showSelectionFeature = false, errorMessage = null) }

            try {
                // Choose the Flow based on input count
                val analysisFlow = if (img1 != null && img2 != null) {
                    // With both slots filled, one multi-image request is made instead of two
                    // single ones.
                    homeRepository.asyncAnalyzeMultipleImage(img1, img2)
                } else {
                    // The !! cannot fail, because the check above returned when both were null.
                    homeRepository.asyncAnalyzeImage(img1 ?: img2!!)
                }

                // If no item arrives within 600 seconds, the timeout error goes to catch. There
                // clearAll runs before the error is set, because clearAll sets errorMessage to
                // null and would otherwise erase the message.
                analysisFlow
                    .timeout(600.seconds)
                    .catch { e ->
                        // 1. Log the crash
                        Log.e("Upload", "Flow Error", e)

                        // 2. Reset the UI state immediately
                        clearAll()

                        // 3. Update the error text
                        setState { copy(isLoading = false, errorMessage = e.message) }
                    }
                    .collect { status ->
                        when (status) {
                            is AsyncAnalysisStatus.Uploading -> {
                                // The repository's percent is passed straight through, while
                                // isLoading stays true.
                                setState { copy(uploadProgress = status.percent) }
                            }

                                // Switch to "100%" when processing starts (spinner state)
                            is AsyncAnalysisStatus.Processing -> {
                                // Processing shows 100 and keeps isLoading true, so the UI stays
                                // in its loading state until Success or Error.
                                setState { copy(uploadProgress = 100) }
                            }

                            is AsyncAnalysisStatus.Success -> {
                                val resultObj = status.data.job.result
                                // A missing result or final_analysis gives an empty string; the
                                // formatter then returns only "Radiology Report".
                                val text = resultObj?.final_analysis ?: ""
                                // analysisId is stored as resultId, and reviewAnalysis needs it
                                // later.
                                onResponseReceived(text,status.data.job.analysisId)
                            }

                            is AsyncAnalysisStatus.Error -> {
                                // 1. Log the specific error
                                Log.e("Upload", "Logic Error", status.exception)
                                // Unlike the catch path, this keeps the chosen images, so the user
                                // can send Upload again.
                                setState { copy(isLoading = false, errorMessage = status.exception.message) }
                            }
                        }
                    }

            } catch (e: CancellationException) {
                // A cancelled upload leaves the state to whoever cancelled it.
                throw e
            } catch (e: Exception) {
                // 2. Fallback for crashes inside the coroutine block
                Log.e("Upload", "General Error", e)
                // CancellationException is rethrown above, so a cancelled job shows no error.
                // Other failures, including ones raised while building the flow, land here and
                // keep the images.
                setState { copy(isLoading = false, errorMessage = e.message) }
            }
        }
    }

    /**
     * Does nothing when no job exists. It does not reset any state itself.
     */
    fun cancelProcessing() {
        // Cancelling the job stops the running upload
        processJob?.cancel()
        // Clearing the field keeps a finished or cancelled job from being cancelled again on the
        // next upload.
        processJob = null
    }
    /**
     * Keeps only the view line and steps 0 to 8 of the raw text. It wraps step headings in **
     * markers, which onResponseReceived passes to parseBoldToAnnotatedString.
     */
    fun formatRadiologyReportElegant(raw: String): String {
        // 0. Remove "## Generating Findings" and EVERYTHING between it and "Step 0:"
        // This regex looks for the header, allows for multiple lines/spaces, and stops just before "Step 0:"
        val cleanedRaw = raw.replace(Regex("## Generating Findings[\\s\\S]*?Step 0:"), "Step 0:")

        // Cut at "Step 9" (the start of findings), then at the impression header
        var rawInput = cleanedRaw
        // Both cuts keep the text before their marker, so the result ends at whichever of the two
        // comes first.
        val stopIndexStep9 = rawInput.indexOf("Step 9:")
        if (stopIndexStep9 != -1) {
            rawInput = rawInput.substring(0, stopIndexStep9)
        }
        val stopIndexImp = rawInput.indexOf("## Generating Impression")
        if (stopIndexImp != -1) {
            rawInput = rawInput.substring(0, stopIndexImp)
        }

        // 2. Split and Clean lines
        val rawLines = rawInput.lines().map { it.trim() }.filter { it.isNotBlank() }

        // 3. Extract Content
        val cleanLines = rawLines.mapNotNull { line ->
            val match = Regex("Step (\\d+): Analyzing (.*?)(\\.\\.\\.|$)").find(line)

            // For example, "Step 3: Analyzing lungs..." matches with groups "3" and "lungs".
            if (match != null) {
                val stepNum = match.groupValues[1]
                val content = match.groupValues[2]
                // "3. lungs" is kept, but "Step 10: Analyzing x" gives null and is dropped.
                if (stepNum.toInt() <= 8) "$stepNum. $content" else null
            } else {
                // Lines that are not steps keep their text without "**", so the input's own
                // markers cannot clash with the ones added below.
                line.replace("**", "")
            }
        }.toMutableList()

        // 4. Build Output
        val sb = StringBuilder()
        // Every report starts with this header, even when nothing else survives.
        sb.append("Radiology Report\n\n")

        // A "Step 0:" line that contains "Analyzing " was already rewritten to "0. ..." by the
        // regex. Only a Step 0 line without that word reaches this branch.
        val plainStep0 = cleanLines.find { it.startsWith("Step 0:") }
        if (plainStep0 != null) {
            // startsWith guarantees the delimiter exists, so the fallback argument is never used.
            val viewText = plainStep0.substringAfter("Step 0:", plainStep0).trim()
            sb.append("**0. Analyzing View**\n")
            sb.append("  View: $viewText\n\n") // 2-Space Indent

            // Removes the Step 0 line and any line that is exactly "AP", so neither shows again
            // below the view entry.
            val filteredList = cleanLines.filter { !it.startsWith("Step 0:") && it != "AP" }
            cleanLines.clear()
            cleanLines.addAll(filteredList)
        }

        for (line in cleanLines) {
            // Any line starting with digits and a dot becomes bold, for example "3. lungs" becomes
            // "**3. lungs**". A plain line such as "1. note" is bolded too.
            if (Pattern.compile("^\\d+\\.").matcher(line).find()) {
                sb.append("**$line**")
                sb.append("\n")
            } else {
                // 2-space indent for non-heading lines
                sb.append("  ").append(line).append("\n")
            }
            // Each entry is followed by a blank line.
            sb.append("\n")
        }

        // trim removes the blank line left after the last entry.
        return sb.toString().trim()
    }

    /**
     * Resets displayText and textIndex to zero, so the typing reveal restarts from the first
     * character.
     */
    fun onResponseReceived(responseText: String , resultId : String?) {
        val formattedText = formatRadiologyReportElegant(responseText)
        val processedResult = parseBoldToAnnotatedString(formattedText)
        setState { copy(
            isLoading = false,
            result = processedResult ,
            displayText = AnnotatedString(""),
            textIndex = 0,
            isDisplaying = true ,
            resultId = resultId
        )}
        // Typing starts only while the state reads isDisplaying as true.
        if (viewState.value.isDisplaying)
            continueTyping()
    }

    /**
     * Reveals one character every 25 ms, so a 400-character report takes about 10 seconds. result
     * is read once at the start.
     */
    private fun continueTyping() {
        typingJob = viewModelScope.launch {
            val result = viewState.value.result

            // textIndex is read from state on each pass rather than kept in a local variable.
            while (viewState.value.textIndex < result.length) {
                // 1. Calculate nextIndex here so we don't repeat "+ 1" everywhere
                val nextIndex = viewState.value.textIndex + 1

                // subSequence on an AnnotatedString keeps the styles inside the revealed prefix,
                // so bold text shows as it appears.
                setState {
                    copy(
                        textIndex = nextIndex,
                        displayText = result.subSequence(0 , nextIndex)
                    )
                }

                // delay is where clearAll's cancel stops the loop, so isDisplaying is not set to
                // false after a cancel.
                delay(25)
            }

            // Typing finished
            setState {
               copy(isDisplaying = false)
            }
        }
    }

    /**
     * Does nothing without a resultId. The UI is cleared only when the response text contains the
     * success phrase; any other response leaves the state unchanged.
     */
    private fun reviewAnalysis(review : String , status : Boolean){
        if (!viewState.value.resultId.isNullOrEmpty())
        viewModelScope.launch {
            val resultStatus = homeRepository.reviewImage(viewState.value.resultId.toString() , status , review)
            Log.e("dfdf" , resultStatus)
            if (resultStatus.contains("Review submitted successfully")){
                clearAll()
            }
        }
    }

    /**
     * Leaves familyName, the survey fields, uploadProgress and showSelectionFeature as they are.
     */
    private fun clearAll() {
        // Typing is cancelled before the reset so the loop cannot write displayText or textIndex
        // after it.
        typingJob?.cancel()
        setState {
            copy(
                imageUri1 = null,
                croppedUri1 = null,
                imageUri2 = null,
                croppedUri2 = null,
                isLoading = false,
                result = AnnotatedString(""),
                displayText = AnnotatedString(""),
                textIndex = 0,
                isDisplaying = false,
                resultId = null,
                errorMessage = null
            )
        }
    }
}
