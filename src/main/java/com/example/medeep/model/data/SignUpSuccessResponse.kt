/*
 * Carries a sign-up result: message, success flag and the created user.
 */
package com.example.medeep.model.data

data class SignUpSuccessResponse(
    val message: String,
    val success: Boolean,
    val user: User
) {
    /**
     * Same fields as the standalone User class, in another order.
     */
    data class User(
        val createdAt: String,
        val firstName: String,
        val id: String,
        val lastName: String,
        val phoneNumber: String,
        val position: String
    )
}
