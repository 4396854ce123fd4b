/*
 * Sends sign-in and sign-up requests to the API and reports each outcome through a caller-supplied
 * callback instead of a return value. A successful sign-in also copies the returned user's profile
 * into SharedPreferences, while sign-up stores nothing. Error bodies are parsed with Gson into
 * message objects, and thrown exceptions other than cancellation become callback messages.
 */
package com.example.medeep.model.repository.signingRepository

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.net.http.HttpException
import android.util.Log
import com.example.medeep.model.data.ErrorResponse
import com.example.medeep.model.data.SignUpErrorResponse
import com.example.medeep.model.data.SignUpRequestBody
import com.example.medeep.model.net.ApiService
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CancellationException

class SigningRepositoryImpl(
    private val apiService: ApiService,
    val sharedPreferences: SharedPreferences
) : SigningRepository {


    /**
     * Writes four profile fields under separate keys, each with its own apply; signIn has already
     * replaced any missing field with a placeholder.
     */
    @SuppressLint("UseKtx")
    private fun saveProfile(
        firstName: String,
        lastName: String,
        position: String,
        phoneNumber: String
    ) {

        sharedPreferences.edit().putString("familyName", lastName).apply()
        sharedPreferences.edit().putString("firstName", firstName).apply()
        sharedPreferences.edit().putString("position", position).apply()
        sharedPreferences.edit().putString("phoneNumber", phoneNumber).apply()


    }


    override suspend fun signIn(
        phoneNumber: String,
        callback: (idOrMessage: String, firstName: String, success: Boolean) -> Unit
    ) {

        // The login request body is a JSON object holding only the phone number.
        val jsonbody = JsonObject().apply { addProperty("phoneNumber", phoneNumber) }

        try {
            val response = apiService.loginUser(jsonbody)
            if (response.isSuccessful) {
                // A missing body or user yields an empty id while the success flag stays true.
                val responseId = response.body()?.user?.id ?: ""

                // The callback runs before saveProfile, so a caller reading SharedPreferences
                // inside it will not yet see this user's profile.
                callback(
                    responseId,
                    response.body()?.user?.firstName.toString(),
                    true
                )
                // add profile data to sp
                saveProfile(
                    response.body()?.user?.firstName ?: "UnKnown",
                    response.body()?.user?.lastName ?: "UnKnown",
                    response.body()?.user?.position ?: "UnKnown",
                    response.body()?.user?.phoneNumber ?: "UnKnown"
                )
                Log.v("sdsd", response.body()!!.user.toString())
            } else {
                val errorBodyString = response.errorBody()?.string()
                // On a non-success reply the error body is parsed as ErrorResponse and its
                // message, or an empty string, is passed with success false.
                val errorResponse = Gson().fromJson(errorBodyString, ErrorResponse::class.java)
                callback(errorResponse.message ?: "", "", false)

            }
        } catch (e: HttpException) {
            // Each failure path passes an empty first name and false, with the exception message
            // as the text.
            callback(e.message.toString(), "", false)
        } catch (e: CancellationException) {
            // A cancelled caller is not a failed sign-in.
            throw e
        } catch (e: Exception) {
            callback(e.message.toString(), "", false)
        }
    }

    override suspend fun signUp(
        firstName: String,
        lastName: String,
        position: String,
        phoneNumber: String,
        callback: (String) -> Unit
    ) {
        val requestBody = SignUpRequestBody(
            firstName = firstName,
            lastName = lastName,
            position = position,
            phoneNumber = phoneNumber
        )

        try {
            val response = apiService.registerUser(requestBody)

            if (response.isSuccessful) {
                // On success the callback gets only the registered phone number, or 0 when it is
                // missing, so callers tell outcomes apart by the string alone.
                val signedPhoneNumber = response.body()?.user?.phoneNumber ?: "0"

                callback(signedPhoneNumber)
            } else {
                val errorBodyString = response.errorBody()?.string()
                val errorMessage =
                    Gson().fromJson(errorBodyString, SignUpErrorResponse::class.java).message
                // The prefix marks this string as an error, since the callback has no separate
                // success flag.
                callback("❌ خطا: $errorMessage")
            }
        } catch (e: HttpException) {
            callback("❌ Server error: ${e.message}")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Other failures get their own prefix, distinct from the server-error one above.
            callback("⚠️ Exception: ${e.message}")
        }
    }

}
