/*
 * Holds an error reply as a status code, message and error label.
 */
package com.example.medeep.model.data

data class ErrorResponse(
    val statusCode: Int,
    val message: String,
    val error: String
)
