/*
 * Holds the settings screen state. On creation it reads the theme flag, the profile fields and the
 * survey-clicked flag from SharedPreferences, then starts a network check for the survey status.
 * Intents flip the theme, contact-us and profile flags in state. Of these intents, only the survey
 * click writes anything back to preferences.
 */
package com.example.medeep.ui.features.setting

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.example.medeep.model.repository.mainRepository.MainRepository
import com.example.medeep.ui.baseViewModel.BaseViewModel
import com.example.medeep.ui.features.setting.SettingContract.SettingEffect
import com.example.medeep.ui.features.setting.SettingContract.SettingIntent
import com.example.medeep.ui.features.setting.SettingContract.SettingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SettingViewModel @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val mainRepository: MainRepository
) : BaseViewModel<SettingIntent, SettingState, SettingEffect>() {
    init {
        // Restore theme, profile and survey flag from the stored preferences
        setState {
            // The default of true makes dark mode the starting theme when no value has been stored
            // yet.
            val isDarkMode = sharedPreferences.getBoolean("isDarkMode", true)
            val profile = SettingContract.Profile(
                sharedPreferences.getString("firstName", "").toString(),
                sharedPreferences.getString("familyName", "").toString(),
                sharedPreferences.getString("phoneNumber", "").toString(),
                sharedPreferences.getString("position", "").toString()
            )
            // isSurveyEnabled and surveyLink are not read from preferences here; they come only
            // from the network check started below.
            copy(
                isSurveyClicked = sharedPreferences.getBoolean("isSurveyClicked", false),
                isDarkMode = isDarkMode,
                profile = profile
            )
        }
        // This runs after the synchronous setState, so the network result is applied on top of the
        // state restored from preferences.
        setSurveyStatus()
    }

    override fun setInitialState(): SettingState = SettingState()

    private fun setSurveyStatus() {
         viewModelScope.launch {
            // checkSurveyStatus returns a Result, and either the success branch or the exception
            // branch below fires, never both.
            mainRepository.checkSurveyStatus().apply {
                onSuccess { response ->
                    setState {
                        copy(
                            isSurveyEnabled = response.isSurveyActive,
                            surveyLink = response.surveyLink.toString()
                        )
                    }
                }
                // On failure only the enabled flag is cleared, and surveyLink keeps whatever value
                // it already had.
                exceptionOrNull()?.let {
                    setState { copy(isSurveyEnabled = false) }
                }
            }
        }
    }
    /**
     * Each toggle intent inverts the flag's current value, so two clicks bring the state back to
     * where it started.
     */
    override fun handleIntents(intent: SettingIntent) = when (intent) {
        SettingIntent.ClickOnChangeTheme -> setState { copy(isDarkMode = !isDarkMode) }
        SettingIntent.ClickOnShowContactUs -> setState { copy(showContactUs = !showContactUs) }
        SettingIntent.ClickOnShowProfile -> setState { copy(showProfile = !showProfile) }
        SettingIntent.ClickOnSurvey -> {
            // apply() writes to disk asynchronously, while the state update below takes effect at
            // once.
            sharedPreferences.edit().putBoolean("isSurveyClicked",true).apply()
            setState { copy(isSurveyClicked = true) }
        }
    }
}
