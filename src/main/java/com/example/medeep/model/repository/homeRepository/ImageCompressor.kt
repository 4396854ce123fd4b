/*
 * Prepares an image picked by uri for upload. It copies the content into cacheDir and returns that
 * copy as-is when it is at most 7 MB. Otherwise it decodes the copy downsampled toward about 1920
 * pixels per side and re-encodes it as a JPEG at quality 75. The work runs on Dispatchers.IO:
 * uriToFile supplies the copy, calculateInSampleSize picks a power-of-two sampling factor from a
 * bounds-only decode, and formatSize only feeds the log messages.
 */
package com.example.medeep.model.repository.homeRepository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

class ImageCompressor(
    @ApplicationContext private val context: Context
) {

    /**
     * Returns a file in cacheDir, or null if the uri can't be copied, a large image can't be
     * decoded, or any step throws.
     */
    suspend fun getCompressedFile(uri: Uri): File? = withContext(Dispatchers.IO) {
        try {

            val originalFile = uriToFile(uri) ?: return@withContext null
            val originalSize = originalFile.length()

            Log.d("ImageCompressor", "Original Size: ${formatSize(originalSize)}")

            // This is 7,340,032 bytes, and a file of exactly that size is sent unchanged.
            val MAX_SIZE = 7 * 1024 * 1024

            if (originalSize <= MAX_SIZE) {
                Log.d("ImageCompressor", "Size is OK (<7MB). Sending original.")
                return@withContext originalFile
            }

            Log.d("ImageCompressor", "Size is BIG (>7MB). Compressing...")

            // With inJustDecodeBounds set, the decode returns no bitmap and only fills outWidth
            // and outHeight, which calculateInSampleSize reads.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(originalFile.absolutePath, options)

            val reqWidth = 1920
            val reqHeight = 1920
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
            // This must be reset, or the second decode would again return no bitmap.
            options.inJustDecodeBounds = false

            // A file that can't be decoded as an image gives null, not an empty upload.
            val bitmap = BitmapFactory.decodeFile(originalFile.absolutePath, options) ?: return@withContext null

            // The millisecond timestamp gives each output file its own name in cacheDir.
            val compressedFile = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
            FileOutputStream(compressedFile).use { outStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 75, outStream)
                outStream.flush()
            }

            // Only the temporary copy made by uriToFile is deleted; the source behind the uri is
            // not touched.
            if (originalFile.exists()) {
                originalFile.delete()
            }

            val newSize = compressedFile.length()
            Log.d("ImageCompressor", "COMPRESSED! New Size: ${formatSize(newSize)}")

            return@withContext compressedFile

        } catch (e: Exception) {
            Log.e("ImageCompressor", "Error: ${e.message}")
            return@withContext null
        }
    }

    private fun uriToFile(uri: Uri): File? {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            val file = File(context.cacheDir, "temp_orig_${System.currentTimeMillis()}.jpg")
            // Both streams are closed even when the copy throws.
            inputStream.use { input ->
                FileOutputStream(file).use { outputStream -> input?.copyTo(outputStream) }
            }
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val (height, width) = options.run { outHeight to outWidth }
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2
            // The factor doubles while both halved sides still reach the target. For an 8000×6000
            // image the halves are 4000 and 3000, so the factor reaches 2, and at 3000/2 = 1500 <
            // 1920 it stops, decoding at 4000×3000.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    private fun formatSize(size: Long): String {
        // The divisor is 1024*1024, so 7,340,032 bytes prints as "7.00 MB". The decimal separator
        // follows the default locale.
        return String.format("%.2f MB", size.toDouble() / (1024 * 1024))
    }
}
