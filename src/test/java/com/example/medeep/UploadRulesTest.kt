/*
 * Checks upload rules below the UI. ImageCompressor passes files of up to 7 MiB through unchanged
 * and downscales larger ones. The home repository's two-image upload reports a single progress
 * figure over both files' bytes, then processing, then success. The second test starts its own
 * server and sets BASE_URL before the repository is built.
 */
package com.example.medeep

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.example.medeep.di.AppModule
import com.example.medeep.model.data.AsyncAnalysisStatus
import com.example.medeep.model.repository.homeRepository.ImageCompressor
import com.example.medeep.stub.StandInServer
import com.example.medeep.util.Constants
import java.io.File
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UploadRulesTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Writes, or overwrites, a cache file with the given bytes.
     */
    private fun file(name: String, bytes: ByteArray) = File(context.cacheDir, name).apply { writeBytes(bytes) }

    @Test
    fun imagesUpToSevenMegabytesGoAsTheyAreLargerOnesAreDownscaled() = runBlocking {
        // Exactly 7 MiB is the boundary itself and must be sent byte for byte.
        val small = ByteArray(7 * 1024 * 1024) { (it % 7).toByte() }
        val sent = ImageCompressor(context).getCompressedFile(Uri.fromFile(file("small.jpg", small)))!!
        assertArrayEquals(small, sent.readBytes())

        // A 4000 px square JPEG padded past 7 MB: decoded at half size, saved at quality 75.
        val jpeg = File(context.cacheDir, "big.jpg")
        jpeg.outputStream().use { Bitmap.createBitmap(4000, 4000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Appended zeros push the file past 7 MiB while the decoder still reads a 4000 px picture.
        jpeg.appendBytes(ByteArray(7 * 1024 * 1024))
        val compressed = ImageCompressor(context).getCompressedFile(Uri.fromFile(jpeg))!!
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(compressed.path, bounds)
        // 4000 px halved gives 2000.
        assertEquals(2000, bounds.outWidth)
        assertTrue(compressed.length() < 7 * 1024 * 1024)
    }

    @Test
    fun twoFilesReportOneProgressWeightedBySize() = runBlocking {
        val server = StandInServer().start()
        // finally stops the server even when an assertion fails.
        try {
            Constants.BASE_URL = server.baseUrl
            val prefs = AppModule.provideSharedPreferences(context)
            // The stored id is the user the upload is sent for.
            prefs.edit().putString("id", server.addUser("S", "A", "R", "1").id).commit()
            val repository = AppModule.provideHomeRepository(AppModule.provideApiService(), prefs, ImageCompressor(context), context)
            // 2048 bytes then 6144 bytes, written in 2048-byte chunks.
            val statuses = repository.asyncAnalyzeMultipleImage(
                Uri.fromFile(file("a.jpg", ByteArray(2048))), Uri.fromFile(file("b.jpg", ByteArray(6144)))
            ).toList()
            // 8192 bytes in four chunks give roughly a quarter per chunk, ending at exactly 100.
            assertEquals(listOf(25, 49, 74, 100), statuses.filterIsInstance<AsyncAnalysisStatus.Uploading>().map { it.percent })
            // The fifth status, right after the four progress updates, must be Processing.
            assertEquals(AsyncAnalysisStatus.Processing, statuses[4])
            // The last status carries the finished job.
            assertTrue((statuses.last() as AsyncAnalysisStatus.Success).data.job.status == "COMPLETED")
        } finally {
            server.stop()
        }
    }
}
