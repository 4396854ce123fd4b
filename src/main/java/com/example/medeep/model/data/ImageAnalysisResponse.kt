/*
 * Holds an image analysis reply: an id, success flag and message, wrapping the file's name, type
 * and size with a nested AI result.
 */
package com.example.medeep.model.data

data class ImageAnalysisResponse(
    val analysisId: String,
    val data: Data,
    val message: String,
    val success: Boolean
) {
    data class Data(
        val ai_response: AiResponse,
        val filename: String,
        val mimetype: String,
        val size: Int
    ) {
        /**
         * The AI result, with integer delay and execution times and the final analysis as text.
         */
        data class AiResponse(
            val delay_time: Int,
            val execution_time: Int,
            val final_analysis: String,
            val id: String,
            val status: String
        )
    }
}
