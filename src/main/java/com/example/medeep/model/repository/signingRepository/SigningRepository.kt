package com.example.medeep.model.repository.signingRepository

/**
 * signIn's callback takes three values and signUp's one, so they are not interchangeable.
 */
interface SigningRepository {
    suspend fun signIn(mobileNumber: String, callback: (idOrMessage: String, firstName: String, success: Boolean) -> Unit)

    suspend fun signUp(
        firstName: String,
        lastName: String,
        position: String,
        phoneNumber: String,
        callback: (String) -> Unit
    )
}
