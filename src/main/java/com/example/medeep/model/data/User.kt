/*
 * Holds a user's id, names, position, phone and creation time, all as strings.
 */
package com.example.medeep.model.data

data class User(
    val id: String,
    val firstName: String,
    val lastName: String,
    val position: String,
    val phoneNumber: String,
    val createdAt: String
)
