/*
 * Models an AI analysis reply read by Gson: each snake_case JSON key maps to a nullable camelCase
 * property, so a missing key reads as null.
 */
package com.example.medeep.model.data

import com.google.gson.annotations.SerializedName

data class AiResponse(
    @SerializedName("primary_response") val primaryResponse: AnalysisResult?,
    @SerializedName("additional_responses") val additionalResponses: List<Any>?,
    @SerializedName("id") val id: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("delay_time") val delayTime: Int?,
    @SerializedName("execution_time") val executionTime: Int?,
    @SerializedName("final_analysis") val finalAnalysis: String?
)
