/*
 * Models the nested result Gson reads into AiResponse.primaryResponse, which shares its id,
 * status, timing and final_analysis keys; every field is nullable.
 */
package com.example.medeep.model.data

import com.google.gson.annotations.SerializedName

data class AnalysisResult(
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("delay_time") val delayTime: Int?,
    @SerializedName("execution_time") val executionTime: Int?,
    @SerializedName("final_analysis") val finalAnalysis: String?
)
