/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and reports, after each chunk, the
 * percentage written so far to onProgress. contentLength gives the file size, so the declared
 * length matches what writeTo writes.
 */
package com.example.medeep.model.net

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

class ProgressRequestBody(
    private val file: File,
    private val contentType: MediaType?,
    private val onProgress: (progress: Int) -> Unit
) : RequestBody() {

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(2048)
        var uploadedBytes: Long = 0
        var read: Int
        FileInputStream(file).use { inputStream ->
            while (inputStream.read(buffer).also { read = it } != -1) {
                sink.write(buffer, 0, read)
                uploadedBytes += read
                // The result is truncated toward zero: after 2048 of 5000 bytes this is 40.96,
                // reported as 40.
                val progress = (uploadedBytes.toFloat() / fileLength * 100).toInt()
                onProgress(progress)
            }
        }
    }
}
