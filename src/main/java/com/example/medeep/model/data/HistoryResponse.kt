package com.example.medeep.model.data

import com.google.gson.annotations.SerializedName

/**
 * The user's analyses, as GET user/history answers them.
 */
data class HistoryResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<HistoryDataItem>
)
