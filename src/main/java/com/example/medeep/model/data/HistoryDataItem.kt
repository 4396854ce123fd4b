/*
 * Describes one history entry as a value class whose Gson annotations map each JSON key to the
 * property of the same name.
 */
package com.example.medeep.model.data

import com.google.gson.annotations.SerializedName

data class HistoryDataItem(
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
