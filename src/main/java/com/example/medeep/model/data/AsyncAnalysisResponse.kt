/*
 * Models the response to an asynchronous analysis job as nested data classes: a success flag wraps
 * a Job with its timestamps, status, uploaded images and an optional Result. Nullable fields such
 * as completedAt, result and analysisId may be absent.
 */
package com.example.medeep.model.data

data class AsyncAnalysisResponse(
    val job: Job,
    val success: Boolean
) {
    /**
     * Status is a plain String, so callers compare text values, and error is typed Any? so it
     * accepts any shape.
     */
    data class Job(
        val completedAt: String?,
        val createdAt: String,
        val delayTime: Int?,
        val error: Any?,
        val executionTime: Int?,
        val id: String,
        val images: List<Image>,
        val result: Result?,
        val runpodJobId: String,
        val status: String,
        val analysisId: String?,
        val updatedAt: String?
    ) {
        data class Image(
            val downloadUrl: String,
            val filePath: String,
            val filename: String,
            val mimetype: String,
            val originalName: String,
            val size: Int,
            val uploadedAt: String
        )

        /**
         * Field names use snake_case, unlike Job's camelCase delayTime and executionTime, which
         * hold similar values.
         */
        data class Result(
            val delay_time: Int,
            val execution_time: Int,
            val final_analysis: String,
            val id: String,
            val status: String
        )
    }
}
