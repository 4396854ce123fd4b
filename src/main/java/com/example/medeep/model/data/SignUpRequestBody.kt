/*
 * Groups four non-null text fields for sign-up: names, position and phone number.
 */
package com.example.medeep.model.data

data class SignUpRequestBody(
    val firstName: String,
    val lastName: String,
    val position: String,
    val phoneNumber: String
)
