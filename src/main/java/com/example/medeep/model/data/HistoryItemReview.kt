package com.example.medeep.model.data

import com.google.gson.annotations.SerializedName

/**
 * The doctor's review of an analysis; status is APPROVE or DISAPPROVE.
 */
data class HistoryItemReview(
    @SerializedName("id") val id: String?,
    @SerializedName("analysisId") val analysisId: String?,
    @SerializedName("status") val status: String,
    @SerializedName("explanation") val explanation: String?,
    @SerializedName("createdAt") val createdAt: String?
)
