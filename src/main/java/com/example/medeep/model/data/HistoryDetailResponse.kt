/*
 * Wraps one history item's detail with a success flag, keyed by Gson annotations.
 */
package com.example.medeep.model.data

import com.google.gson.annotations.SerializedName

data class HistoryDetailResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: HistoryItemDetail
)
