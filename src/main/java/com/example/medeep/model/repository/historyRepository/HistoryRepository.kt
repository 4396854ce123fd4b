package com.example.medeep.model.repository.historyRepository

import com.example.medeep.model.data.HistoryDetailResponse
import com.example.medeep.model.data.HistoryResponse

interface HistoryRepository {
    /**
     * Only getUserId is synchronous; both fetches deliver their outcome as a Result.
     */
    suspend fun getHistoryItemById(historyId: String): Result<HistoryDetailResponse>

    suspend fun getUserHistory(): Result<HistoryResponse>

    fun getUserId(): String
}
