/*
 * Holds one review of an analysis, linked by analysisId; explanation may be null.
 */
package com.example.medeep.model.data

data class ReviewData(
    val id: String,
    val analysisId: String,
    val status: String,
    val explanation: String?,
    val createdAt: String
)
