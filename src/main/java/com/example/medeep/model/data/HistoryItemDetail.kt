package com.example.medeep.model.data

import com.google.gson.annotations.SerializedName

/**
 * One analysis as GET user/history/{id} answers it; review is null until the doctor reviews it.
 */
data class HistoryItemDetail(
    @SerializedName("id") val id: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("images") val images: List<Image>,
    @SerializedName("aiResponse") val aiResponse: AiResponse,
    @SerializedName("executionTime") val executionTime: Int,
    @SerializedName("status") val status: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("review") val review: HistoryItemReview?
)
