/*
 * Declares theme, login, first-run and survey-dialog state operations; only checkSurveyStatus
 * suspends, and it reports its outcome as a Result.
 */
package com.example.medeep.model.repository.mainRepository

import com.example.medeep.model.data.SurveyStatusResponse

interface MainRepository {
    fun changeThemeMode(isDark: Boolean)

    fun getThemeMode(): Boolean

    fun hasLogIn(): Boolean

    suspend fun checkSurveyStatus(): Result<SurveyStatusResponse>

    fun isFirstRun(): Boolean

    fun saveFirstRun()

    fun saveLogInState(id: String, name: String)

    fun showSurveyDialog(): Boolean
}
