/*
 * Holds an async analysis job's two identifiers, message, status text and success flag, all
 * non-null.
 */
package com.example.medeep.model.data

data class AsyncAnalysisRequest(
    val jobId: String,
    val message: String,
    val runpodJobId: String,
    val status: String,
    val success: Boolean
)
