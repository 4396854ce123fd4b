/*
 * Uploads one or two images to a remote analysis service and reports the outcome, and also reads
 * the stored family name and sends approve or disapprove reviews. The two suspend methods return a
 * single Result, while the two Flow methods emit upload progress, then poll a job until it
 * completes or fails. Every analysis path reads the user id from shared preferences and turns each
 * content Uri into a temporary file, copied or compressed. It wraps each file as a multipart part
 * and deletes the file in a finally block once the service call returns or throws.
 */
package com.example.medeep.model.repository.homeRepository

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.net.http.HttpException
import com.example.medeep.model.data.AsyncAnalysisStatus
import com.example.medeep.model.data.ErrorResponse
import com.example.medeep.model.data.ReviewRequest
import com.example.medeep.model.net.ApiService
import com.example.medeep.model.net.ProgressRequestBody
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Keeps no mutable state of its own: shared preferences supply the user id and family name, and
 * the application context gives the content resolver and cache directory used for temporary files.
 */
class HomeRepositoryImpl(
    private val apiService: ApiService,
    private val sharedPreferences: SharedPreferences,
    private val imageCompressor: ImageCompressor,
    @ApplicationContext private val context: Context
) : HomeRepository {

    /**
     * Copies the bytes behind the Uri into a new cache file; if the resolver gives no stream, the
     * empty file is still returned and would be uploaded with zero bytes.
     */
    private fun getFileFromUri(uri: Uri): File {
        val inputStream = context.contentResolver.openInputStream(uri)
        // Each call creates a new file in the cache directory; the caller deletes it after the upload.
        val file = File.createTempFile("upload_", ".jpg", context.cacheDir)
        inputStream?.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }
        return file
    }

    override suspend fun analyzeBoth(
        uri1: Uri,
        uri2: Uri
    ): Result<Any?> {
        // A missing id is turned by toString into the text "null", and that text is sent as the
        // user id.
        val userId = sharedPreferences.getString("id", null).toString()
        return try {
            // Files are copied in argument order, so the parts reach the server as uri1 then uri2,
            // both under the field name "images".
            val files = listOf(getFileFromUri(uri1), getFileFromUri(uri2))
            val parts = files.map { file ->
                val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())

                MultipartBody.Part.createFormData(
                    name = "images",
                    filename = file.name,
                    body = requestBody
                )
            }
            // The inner finally removes the temporary files whether the call returns or throws; a
            // thrown exception then reaches the outer catch clauses.
            val response = try {
                apiService.analyzeMultiple(
                    userId,
                    appVersion = "1.0.0",
                    images = parts
                )
            } finally {
                files.forEach { it.delete() }
            }

            // Success needs both a successful status and a non-null body, so a successful response
            // with no body still becomes a failure carrying that status code.
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same flow as analyzeBoth, but with one file sent under the field name "image".
     */
    override suspend fun analyzeImage(uri: Uri): Result<
            Any?
            > {
        val userId = sharedPreferences.getString("id", null).toString()
        return try {
            val file = getFileFromUri(uri)
            val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            val filePart = MultipartBody.Part.createFormData(
                "image",
                file.name,
                requestBody
            )
            val response = try {
                apiService.analyzeSingle(
                    userId,
                    appVersion = "1.0.0",
                    image = filePart
                )
            } finally {
                file.delete()
            }
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * channelFlow lets the upload progress callback emit with non-suspending trySend, which can
     * drop progress updates when the channel buffer is full, while final states go through send
     * and wait for room.
     */
    override fun asyncAnalyzeImage(uri: Uri): Flow<AsyncAnalysisStatus> = channelFlow {
        val userId = sharedPreferences.getString("id", null).toString()

        try {
            // A null file means compression failed; one Error status is emitted and the flow then
            // completes.
            val file = imageCompressor.getCompressedFile(uri)
            if (file == null) {
                send(AsyncAnalysisStatus.Error(Exception("Compression failed")))
                return@channelFlow
            }

            val requestBody = ProgressRequestBody(file, "image/jpeg".toMediaTypeOrNull()) { progress ->
                trySend(AsyncAnalysisStatus.Uploading(progress))
            }
            val filePart = MultipartBody.Part.createFormData("image", file.name, requestBody)

            // The compressed copy is only needed for the upload.
            val response = try {
                apiService.analyzeSingleAsync(userId, appVersion = "1.0.0", image = filePart)
            } finally {
                file.delete()
            }

            // Processing is emitted only after the upload is accepted; the returned job id drives
            // the polling below.
            if (response.isSuccessful && response.body() != null) {
                send(AsyncAnalysisStatus.Processing)
                val jobId = response.body()!!.jobId

                // Poll the job status every 3 seconds until it completes or fails
                while (true) {
                    val statusResponse = apiService.getAsyncAnalysisResponse(userId, appVersion = "1.0.0", jobId = jobId)

                    if (statusResponse.isSuccessful && statusResponse.body() != null) {
                        val data = statusResponse.body()!!
                        // Upper-casing makes the status match regardless of the server's letter
                        // case.
                        when (data.job.status.uppercase()) {
                            "COMPLETED" -> {
                                send(AsyncAnalysisStatus.Success(data))
                                break
                            }
                            "FAILED" -> {
                                send(AsyncAnalysisStatus.Error(Exception("Server Error: ${data.job.error}")))
                                break
                            }
                            else -> {
                                delay(3000)
                            }
                        }
                    } else {
                        delay(3000)
                    }
                }
            } else {
                send(AsyncAnalysisStatus.Error(Exception("Upload failed: ${response.code()}")))
            }
        } catch (e: Exception) {
            // Any exception from compression, upload or polling ends the flow with a single Error
            // status.
            send(AsyncAnalysisStatus.Error(e))
        }
    }

    /**
     * Both images are compressed before anything is sent, uploaded in one request, and then polled
     * as a single job, the same way as the one-image flow.
     */
    override fun asyncAnalyzeMultipleImage(
        uri1: Uri,
        uri2: Uri
    ): Flow<AsyncAnalysisStatus> = channelFlow {
        val userId = sharedPreferences.getString("id", null).toString()

        try {
            val file1 = imageCompressor.getCompressedFile(uri1)
            val file2 = imageCompressor.getCompressedFile(uri2)

            // If either image fails to compress, nothing is uploaded.
            if (file1 == null || file2 == null) {
                send(AsyncAnalysisStatus.Error(Exception("Compression failed")))
                return@channelFlow

            }
            val size1 = file1.length()
            val size2 = file2.length()
            val totalSize = size1 + size2
            // Each file keeps its own latest percent so that either callback can recompute the
            // combined figure from both.
            val progress1 = AtomicInteger(0)
            val progress2 = AtomicInteger(0)

            // Combined upload percentage, weighted by each file's size
            fun updateTotalProgress() {
                // Percent times bytes, summed and divided by total bytes, gives a weighted
                // percent: with sizes 300 and 100 bytes at 50% and 0%, (50*300 + 0*100) / 400 =
                // 37.5, truncated to 37. If both files are empty, no update is sent.
                if (totalSize > 0) {

                    val currentTotalBytes = (progress1.get() * size1) + (progress2.get() * size2)
                    val globalPercent = (currentTotalBytes.toFloat() / totalSize).toInt()
                    trySend(AsyncAnalysisStatus.Uploading(globalPercent))
                }
            }

            val requestBody1 = ProgressRequestBody(file1, "image/jpeg".toMediaTypeOrNull()) { percent ->
                progress1.set(percent)
                updateTotalProgress()
            }
            val filePart1 = MultipartBody.Part.createFormData("images", file1.name, requestBody1)


            val requestBody2 = ProgressRequestBody(file2, "image/jpeg".toMediaTypeOrNull()) { percent ->
                progress2.set(percent)
                updateTotalProgress()
            }
            val filePart2 = MultipartBody.Part.createFormData("images", file2.name, requestBody2)
            // Both parts share the field name "images" and keep the order file1, file2.
            val list = listOf(filePart1, filePart2)


            val response = try {
                apiService.analyzeMultipleAsync(userId, appVersion = "1.0.0", list)
            } finally {
                file1.delete()
                file2.delete()
            }

            if (response.isSuccessful && response.body() != null) {
                send(AsyncAnalysisStatus.Processing)
                val jobId = response.body()!!.jobId

                // Poll the job status every 3 seconds until it completes or fails
                while (true) {
                    val statusResponse = apiService.getAsyncAnalysisResponse(userId, appVersion = "1.0.0", jobId = jobId)

                    if (statusResponse.isSuccessful && statusResponse.body() != null) {
                        val data = statusResponse.body()!!
                        when (data.job.status.uppercase()) {
                            "COMPLETED" -> {
                                send(AsyncAnalysisStatus.Success(data))
                                break
                            }
                            "FAILED" -> {
                                send(AsyncAnalysisStatus.Error(Exception("Server Error: ${data.job.error}")))
                                break
                            }
                            else -> {
                                delay(3000)
                            }
                        }
                    } else {
                        delay(3000)
                    }
                }
            } else {
                send(AsyncAnalysisStatus.Error(Exception("Upload failed: ${response.code()}")))
            }
        } catch (e: Exception) {
            send(AsyncAnalysisStatus.Error(e))
        }
    }
    /**
     * Returns an empty string when no family name is stored.
     */
    override fun loadUser(): String {
        return sharedPreferences.getString("familyName", "").toString()
    }

    /**
     * Reports every outcome as a message string rather than throwing; only coroutine cancellation
     * leaves the method as an exception.
     */
    override suspend fun reviewImage(analysisId: String, approve: Boolean, feedback: String): String {
        val id = sharedPreferences.getString("id", null).toString()
        // The boolean maps to the two status words sent in the review request.
        val status = if (approve) "APPROVE" else "DISAPPROVE"

        val request = ReviewRequest(
            status = status,
            explanation = feedback
        )
        return try {
            val response = apiService.submitReview(
                userId = id,
                analysisId = analysisId,
                request = request
            )

            if (response.isSuccessful) {
                "Review submitted successfully: ${response.body()}"
            } else {
                val errorBody = response.errorBody()?.string()
                // The error body is parsed only to supply a message for status codes that have no
                // fixed text below.
                val errorResponse = if (errorBody != null) {
                    // A body that isn't JSON gives no message, so the code's own message still
                    // shows.
                    runCatching { Gson().fromJson(errorBody, ErrorResponse::class.java) }.getOrNull()
                } else null

                // 403, 404 and 409 get fixed messages whatever the body says; any other code uses
                // the parsed message, or "Unknown error" when there is none.
                when (response.code()) {
                    403 -> "Error 403: You can only review your own analyses"
                    404 -> "Error 404: Analysis not found"
                    409 -> "Error 409: Review already exists. Use PATCH to update it"
                    else -> "Other error: ${errorResponse?.message ?: "Unknown error"}"
                }
            }
        } catch (e: HttpException) {
            "HTTP exception: ${e.message}"
        } catch (e: CancellationException) {
            // This catch sits before the general Exception catch, so cancellation reaches the
            // caller instead of becoming an "Other exception" message.
            throw e
        } catch (e: Exception) {
            "Other exception: ${e.localizedMessage}"
        }
    }

}
