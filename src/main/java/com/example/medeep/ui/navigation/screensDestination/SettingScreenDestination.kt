/*
 * Shows the settings screen from the settings view model's state and sends every screen intent to
 * that view model. A theme-change intent also passes the dark-mode flag to MainViewModel.
 */
package com.example.medeep.ui.navigation.screensDestination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.example.medeep.ui.MainViewModel
import com.example.medeep.ui.features.setting.SettingContract
import com.example.medeep.ui.features.setting.SettingViewModel
import com.example.medeep.ui.features.setting.SettingsScreen

@Composable
fun SettingScreenDestination(
    navController: NavController,
    mainViewModel: MainViewModel
) {
    val settingViewModel = hiltViewModel<SettingViewModel>()
    val viewState = settingViewModel.viewState.collectAsState().value
    SettingsScreen(
        viewState = viewState,
        onIntentChange = { intent ->
            settingViewModel.setIntent(intent)
            if (intent == SettingContract.SettingIntent.ClickOnChangeTheme) {
                // This reads the flow's current value after setIntent has run, not the viewState
                // captured at composition, so it passes whatever isDarkMode the settings view
                // model holds at that moment.
                mainViewModel.changeThemeMode(settingViewModel.viewState.value.isDarkMode)
            }
        }
    )
}
