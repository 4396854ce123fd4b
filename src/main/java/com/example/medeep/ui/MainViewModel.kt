/*
 * Keeps the theme mode in a state flow seeded once from the repository and sends each change to
 * both the flow and the repository. Login and first-run checks are passed straight to the
 * repository.
 */
package com.example.medeep.ui

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.example.medeep.model.repository.mainRepository.MainRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
    val mainRepository: MainRepository
) : ViewModel() {

    /**
     * The repository is read only at construction, so the flow changes only through
     * changeThemeMode.
     */
    private val _themeMode = MutableStateFlow(mainRepository.getThemeMode())
    val themeMode: MutableStateFlow<Boolean> = _themeMode
    @SuppressLint("SuspiciousIndentation")
    fun changeThemeMode(isDarkMode: Boolean) {
        _themeMode.value = isDarkMode
        mainRepository.changeThemeMode(isDarkMode)
    }
    fun hasLogIn():Boolean{
        return mainRepository.hasLogIn()
    }
fun isFirstRun():Boolean{
    return mainRepository.isFirstRun()
}

}
