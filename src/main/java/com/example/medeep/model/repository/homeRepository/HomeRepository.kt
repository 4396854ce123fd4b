/*
 * Declares image analysis of one or two images, either suspending to a single Result<Any?> or as a
 * Flow of AsyncAnalysisStatus updates, plus loadUser and a review call that returns a String.
 */
package com.example.medeep.model.repository.homeRepository

import android.net.Uri
import com.example.medeep.model.data.AsyncAnalysisStatus
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    suspend fun analyzeBoth(uri1: Uri, uri2: Uri): Result<Any?>

    suspend fun analyzeImage(uri: Uri): Result<Any?>

    fun asyncAnalyzeImage(uri: Uri): Flow<AsyncAnalysisStatus>

    fun asyncAnalyzeMultipleImage(uri1: Uri, uri2: Uri): Flow<AsyncAnalysisStatus>

    fun loadUser(): String

    suspend fun reviewImage(analysisId: String, approve: Boolean, feedback: String): String
}
