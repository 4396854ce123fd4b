package com.example.medeep.model.data

/**
 * surveyLink is nullable, so readers must handle a missing link.
 */
data class SurveyStatusResponse(
    val success: Boolean,
    val isSurveyActive: Boolean, // Активен ли опрос
    val surveyLink: String? // Ссылка на опрос
)
