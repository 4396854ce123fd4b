/*
 * Holds sign-up failure details; message is typed Any, so callers must check its type.
 */
package com.example.medeep.model.data

data class SignUpErrorResponse(
    val statusCode: Int,
    val message: Any,
    val error: String
)
