/*
 * Carries a review status plus an explanation that may be null.
 */
package com.example.medeep.model.data

data class ReviewRequest(val status: String, val explanation: String?)
