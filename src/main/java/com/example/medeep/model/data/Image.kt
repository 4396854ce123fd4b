package com.example.medeep.model.data

import com.google.gson.annotations.SerializedName

/**
 * An analysed image; downloadUrl is relative to Constants.BASE_URL.
 */
data class Image(
    @SerializedName("downloadUrl") val downloadUrl: String,
    @SerializedName("filePath") val filePath: String?,
    @SerializedName("filename") val filename: String?,
    @SerializedName("mimetype") val mimetype: String?,
    @SerializedName("originalName") val originalName: String?,
    @SerializedName("size") val size: Int?,
    @SerializedName("uploadedAt") val uploadedAt: String?
)
