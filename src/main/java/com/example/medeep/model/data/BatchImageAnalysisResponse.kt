/*
 * Models a batch image analysis reply as nested value classes, from an envelope with a success
 * flag down to the AI result and per-image metadata.
 */
package com.example.medeep.model.data

data class BatchImageAnalysisResponse (
    val analysisId: String,
    val data: Data,
    val message: String,
    val success: Boolean
) {
    data class Data(
        val primary_response: PrimaryResponse,
        val total_images: Int
    ) {
        /**
         * Pairs one AI result with the list of images it covers; the image count sits one level up
         * in Data.
         */
        data class PrimaryResponse(
            val ai_response: AiResponse,
            val images: List<Image>
        ) {
            data class AiResponse(
                val delay_time: Int,
                val execution_time: Int,
                val final_analysis: String,
                val id: String,
                val status: String
            )

            data class Image(
                val filename: String,
                val image_id: Int,
                val mimetype: String,
                val size: Int
            )
        }
    }
}
