/*
 * Defines the settings screen's contract: a state type holding dialog, survey and theme flags plus
 * a profile, the intents for four clicks, and an effect type with no subtypes.
 */
package com.example.medeep.ui.features.setting

import com.example.medeep.ui.baseViewModel.ViewIntent
import com.example.medeep.ui.baseViewModel.ViewSideEffect
import com.example.medeep.ui.baseViewModel.ViewState

class SettingContract {


    /**
     * By default no profile or contact view is shown, the survey is off with an empty link, dark
     * mode is on, and the profile holds four empty strings.
     */
    data class SettingState(
        val showProfile: Boolean = false,
        val showContactUs: Boolean = false,
        val isSurveyEnabled: Boolean = false,
        val isSurveyClicked: Boolean = false,
        val surveyLink : String = "",
        val isDarkMode: Boolean = true,
        val profile:Profile = Profile("","","",""),

    ) : ViewState

    sealed class SettingIntent : ViewIntent {
        object ClickOnShowProfile : SettingIntent()
        object ClickOnShowContactUs : SettingIntent()

        object ClickOnSurvey : SettingIntent()
        object ClickOnChangeTheme : SettingIntent()

    }

    sealed class SettingEffect : ViewSideEffect


    data class Profile(
        val firstName:String,
        val lastName:String,
        val mobileNumber:String,
        val degree:String,
        )
}
