/*
 * Stores login, first-run, theme and survey-click flags in SharedPreferences and asks the API for
 * the current user's survey status. The flag getters fall back to defaults, so a fresh install
 * reports not logged in, first run, dark theme and no survey click. checkSurveyStatus uses the id
 * written by saveLogInState and wraps each outcome in a Result, rethrowing only cancellation.
 */
package com.example.medeep.model.repository.mainRepository

import android.content.SharedPreferences
import com.example.medeep.model.data.ErrorResponse
import com.example.medeep.model.data.SurveyStatusResponse
import com.example.medeep.model.net.ApiService
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException

class MainRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    private val apiService: ApiService
) : MainRepository {
    override fun hasLogIn(): Boolean {
        // Login is judged only by the presence of the id key; the stored name plays no part.
        return sharedPreferences.getString("id", null) != null
    }

    override fun isFirstRun(): Boolean {
        return sharedPreferences.getBoolean("first_run", true)
    }

    override fun saveFirstRun() {
        sharedPreferences.edit().putBoolean("first_run", false).apply()
    }

    override fun getThemeMode(): Boolean {
        return sharedPreferences.getBoolean("isDarkMode", true)
    }

    override fun changeThemeMode(isDark: Boolean) {
        sharedPreferences.edit().putBoolean("isDarkMode", isDark).apply()
    }

    override fun saveLogInState(id: String, name: String) {
        sharedPreferences.edit().putString("id", id).apply()
        sharedPreferences.edit().putString("name", name).apply()
    }

    override fun showSurveyDialog(): Boolean {
        return sharedPreferences.getBoolean("isSurveyClicked", false)
    }

    override suspend fun checkSurveyStatus(): Result<SurveyStatusResponse> {
        return try {
            // With no stored id the request still goes out with an empty id instead of failing
            // early.
            val userId = sharedPreferences.getString("id", null) ?: ""
            val response = apiService.getSurveyStatus(userId)

            if (response.isSuccessful) {
                // A successful response with a null body is still turned into a failure.
                response.body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("Body is empty"))
            } else {
                // ✅ خواندن ارور از سرور به فرمت JSON که تعریف کردیم
                val errorBodyString = response.errorBody()?.string()
                // A body that isn't JSON gives no message.
                val errorResponse = errorBodyString?.let {
                    runCatching { Gson().fromJson(it, ErrorResponse::class.java) }.getOrNull()
                }

                // ما فقط پیام را می‌گیریم
                val errorMessage = when (response.code()) {
                    403 -> "دسترسی غیرمجاز"
                    404 -> "تحلیل مورد نظر پیدا نشد"
                    else -> errorResponse?.message ?: "خطای سرور"
                }

                Result.failure(Exception(errorMessage))
            }
        } catch (e: CancellationException) {
            // A cancelled caller gets no network-error result.
            throw e
        } catch (e: Exception) {
            // Any other exception, such as an I/O error, becomes a failure carrying its localized
            // text.
            Result.failure(Exception("خطای شبکه: ${e.localizedMessage}"))
        }
    }
}
