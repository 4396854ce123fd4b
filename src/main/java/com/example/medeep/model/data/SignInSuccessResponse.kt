/*
 * Pairs a success flag and message with the signed-in User.
 */
package com.example.medeep.model.data

data class SignInSuccessResponse(
    val success: Boolean,
    val message: String,
    val user: User
)
