/*
 * Wraps one ReviewData with a success flag and a message.
 */
package com.example.medeep.model.data

data class ReviewResponse(val success: Boolean, val message: String, val data: ReviewData)
