/*
 * Fetches a user's analysis history list and single history entries from ApiService, using the
 * user id stored under "id" in SharedPreferences, and wraps each outcome in a Result. Both fetch
 * methods work in two stages. First comes the call itself, where any exception other than
 * cancellation becomes a network-error failure. Then the response is handled: a success with a
 * body is returned, and anything else becomes a failure whose message depends on the HTTP status
 * code or on the server's error JSON.
 */
package com.example.medeep.model.repository.historyRepository

import android.content.SharedPreferences
import com.example.medeep.model.data.ErrorResponse
import com.example.medeep.model.data.HistoryDetailResponse
import com.example.medeep.model.data.HistoryResponse
import com.example.medeep.model.net.ApiService
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import retrofit2.Response

class HistoryRepositoryImpl(
    private val apiService: ApiService,
    private val sharedPreferences: SharedPreferences
) : HistoryRepository {

    override suspend fun getHistoryItemById(historyId: String): Result<HistoryDetailResponse> {
        val response = try {
            // A missing id becomes an empty string, so the request is still sent rather than
            // failing here.
            val userId = sharedPreferences.getString("id", null) ?: ""
            apiService.getHistoryById(userId, historyId)
        } catch (e: CancellationException) {
            // A cancelled caller gets no network-error result.
            throw e
        } catch (e: Exception) {
            return Result.failure(Exception("خطای شبکه: ${e.localizedMessage}"))
        }
        return try {
            when {
                response.isSuccessful -> {
                    val body = response.body()
                    // A successful status with no body, such as a 204, still counts as a failure.
                    if (body != null) Result.success(body) else Result.failure(Exception("Body is empty"))
                }
                else -> {
                    // A body that isn't JSON gives no message, so the fixed messages below still
                    // apply.
                    val errorBodyString = response.errorBody()?.string()
                    val errorResponse = errorBodyString?.let { runCatching { Gson().fromJson(it, ErrorResponse::class.java) }.getOrNull() }
                    // For 403 and 404 the fixed messages win even when the server sent its own
                    // message. Other codes use the parsed message and fall back to a generic one.
                    val errorMessage = when (response.code()) {
                        403 -> "دسترسی غیرمجاز"
                        404 -> "تحلیل مورد نظر پیدا نشد"
                        else -> errorResponse?.message ?: "خطای سرور"
                    }
                    Result.failure(Exception(errorMessage))
                }
            }
        } catch (e: Exception) {
            Result.failure(Exception("خطای شبکه: ${e.localizedMessage}"))
        }
    }

    override suspend fun getUserHistory(): Result<HistoryResponse> {

        val response = try {
            val userId = sharedPreferences.getString("id", null) ?: ""
            apiService.getUserHistory(userId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(Exception("خطای شبکه: ${e.localizedMessage}"))
        }

        // This stage has the same shape as in getHistoryItemById, but each branch returns directly
        // from inside the try.
        try {
            when {
                response.isSuccessful -> {
                    val body = response.body()
                    return if (body != null) Result.success(body) else Result.failure(Exception("Body is empty"))
                }
                else -> {
                    // Reading the error body can throw while the stream is consumed, and the catch
                    // below turns that into a network-error failure.
                    val errorBodyString = response.errorBody()?.string()
                    val errorResponse = errorBodyString?.let { runCatching { Gson().fromJson(it, ErrorResponse::class.java) }.getOrNull() }
                    val errorMessage = when (response.code()) {
                        403 -> "دسترسی غیرمجاز"
                        404 -> "تاریخچه تحلیل یافت نشد"
                        else -> errorResponse?.message ?: "خطای سرور"
                    }
                    return Result.failure(Exception(errorMessage))
                }
            }
        } catch (e: Exception) {
            return Result.failure(Exception("خطای شبکه: ${e.localizedMessage}"))
        }
    }

    override fun getUserId(): String{
        // Unlike the fetch methods, a missing id yields the text "null" here rather than an empty
        // string, because toString is called on the nullable value.
        return sharedPreferences.getString("id", null).toString()
    }
}
