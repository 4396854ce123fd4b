/*
 * Defines the home screen's contract: the intents the user sends in, the one-off effects sent out,
 * and the immutable state snapshot that gets rendered. Two parallel image slots each have take,
 * pick, crop and remove intents, and the state keeps an original and a cropped Uri for each slot.
 */
package com.example.medeep.ui.features.home

import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import com.example.medeep.ui.baseViewModel.ViewIntent
import com.example.medeep.ui.baseViewModel.ViewSideEffect
import com.example.medeep.ui.baseViewModel.ViewState

class HomeContract {

    /**
     * Slot-1 and slot-2 intents mirror each other; take, pick and crop carry a Uri, while remove
     * is an object with no argument.
     */
    sealed class HomeIntent: ViewIntent{
        data class TakeImage1(val uri: Uri): HomeIntent()
        data class PickImage1(val uri: Uri): HomeIntent()
        data class CropImage1(val uri: Uri): HomeIntent()
        object RemoveImage1 :HomeIntent()


        data class TakeImage2(val uri: Uri): HomeIntent()
        data class PickImage2(val uri: Uri): HomeIntent()
        data class CropImage2(val uri: Uri): HomeIntent()
        object RemoveImage2 :HomeIntent()
        object ShowSelectionFeature : HomeIntent()
        object ShowSurveyDialog : HomeIntent()

        object ClearAll : HomeIntent()
        object Upload : HomeIntent()
        object CancelOperation : HomeIntent()
        object Restart : HomeIntent()


        object OnDisapprovedBtnClicked : HomeIntent()
        object OnApprovedBtnClicked : HomeIntent()
        object OnNavigationToTutorialsScreenClicked : HomeIntent()


    }


    sealed class HomeEffect : ViewSideEffect {

        data class ShowMessage(val message: String) : HomeEffect()

        /**
         * Navigation effects are nested under their own sealed class, so they can be matched apart
         * from ShowMessage.
         */
        sealed class Navigation : HomeEffect() {
            object ToTutorialsScreen: Navigation()
        }

    }

    /**
     * Every field has a default, so HomeState() is an empty screen with no images, no loading and
     * a progress of 0; uploadProgress is nullable, so null differs from 0.
     */
    data class HomeState(
        val familyName : String = "",

        val imageUri1: Uri? = null,
        val croppedUri1: Uri? = null,

        val imageUri2: Uri? = null,
        val croppedUri2: Uri? = null,

        val isLoading : Boolean = false,
        val uploadProgress: Int? = 0,

        val showSelectionFeature : Boolean = false,

        val result: AnnotatedString = AnnotatedString(""),
        val displayText: AnnotatedString = AnnotatedString(""),
        val textIndex: Int = 0,

        val showSurveyDialog: Boolean = false,
        val surveyDialogText: String = "",
        val isDisplaying: Boolean = false,

        val resultId: String? = null,
        val errorMessage:String? = null,
        ):  ViewState
}
