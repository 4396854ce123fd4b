/*
 * Drives the home screen through MainActivity under Robolectric: picking images from gallery, file
 * and camera, cropping through uCrop's real activity, uploading, cancelling, reviewing the report
 * and the survey prompt. Activities the screen starts for a result never run; started reads the
 * recorded intent from the activity's shadow, and reply or answer feeds a chosen result back, so
 * each pick is started then reply. Checks run against visible text and against the analyses the
 * server holds for the signed-in user.
 */
package com.example.medeep

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.example.medeep.util.Constants
import com.yalantis.ucrop.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.UCropView
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTestSupport() {
    /**
     * Writes size bytes of a repeating counter pattern to a cache file and returns its file URI.
     * The bytes are not an encoded image, so only flows that never decode the picture can use it.
     * A second call with the same name overwrites the file.
     */
    private fun image(name: String, size: Int = 4096): Uri {
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, name)
        file.writeBytes(ByteArray(size) { (it % 251).toByte() })
        return Uri.fromFile(file)
    }

    /** A real 400x300 picture, for the crop screen to decode. */
    private fun picture(name: String): Uri {
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, name)
        // The use block closes the stream before the URI is returned, so the crop screen reads a
        // complete JPEG.
        file.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /** The activity the screen just started for a result: its intent and request code. */
    private fun started(): ShadowActivity.IntentForResult {
        // Waits first so the click that launched the activity has been processed and recorded on
        // the shadow.
        compose.waitForIdle()
        lateinit var started: ShadowActivity.IntentForResult
        scenario.onActivity { started = shadowOf(it).nextStartedActivityForResult }
        return started
    }

    /** Hands MainActivity the result of [started], as the started activity would. */
    private fun reply(started: Intent, data: Intent) {
        // The result is always RESULT_OK; the waitForIdle lets the screen recompose with the new
        // slot before the caller looks for its text.
        scenario.onActivity { shadowOf(it).receiveResult(started, Activity.RESULT_OK, data) }
        compose.waitForIdle()
    }

    /** Lets the main looper run while time passes until [done]: uCrop's tasks post back to it. */
    private fun waitFor(done: () -> Boolean) {
        // Gives up after 15 seconds. Each pass checks the condition, asserts the deadline, sleeps
        // 20 ms so uCrop's background work can progress, then runs whatever was posted to the main
        // looper.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Answers the activity the screen just started for a result, as the picker would. */
    private fun answer(data: Intent): Intent = started().intent.also { reply(it, data) }

    // The selection scrolls, so a control is brought into view before it is tapped.
    private fun click(text: String, index: Int = 0) = compose.onAllNodesWithText(text)[index].performScrollTo().performClick()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun choosingImagesFillsTheSlots() {
        signedIn()
        launch()
        waitForText("Welcome, Dr. Ahmadi")
        click("Gallery")
        // The first slot gets a decodable picture because it is the one cropped later; the second
        // slot takes plain bytes.
        answer(Intent().setData(picture("xray1.jpg")))
        waitForText("xray1.jpg")

        click("Add second image")
        waitForText("Image 2")
        click("File", 1)
        answer(Intent().setData(image("xray2.jpg")))
        waitForText("xray2.jpg")

        // uCrop's own screen crops, started with the intent the app sent, and hands its result back.
        click("Crop")
        val cropIntent = started().intent
        // Built from the exact intent the app sent, so the source, destination and options are the
        // app's own.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropIntent).setup().get()
        val cropView = (crop.findViewById(R.id.ucrop) as UCropView).cropImageView
        // Waits until uCrop has loaded the picture into its view; pressing crop before that would
        // have nothing to crop.
        waitFor { cropView.drawable != null }
        shadowOf(crop).clickMenuItem(R.id.menu_crop)
        // Cropping and saving run off the main thread and finish the activity when done, so this
        // polls for isFinishing.
        waitFor { crop.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        reply(cropIntent, shadowOf(crop).resultIntent)
        // getOutput reads the destination URI from the result; its file name must replace
        // xray1.jpg in the first slot.
        val cropped = UCrop.getOutput(shadowOf(crop).resultIntent)!!
        waitForText(cropped.lastPathSegment!!)
        waitUntilGone("xray1.jpg")
        val bitmap = BitmapFactory.decodeFile(cropped.path)
        // Equal sides from a 400x300 source show the app's crop request yields a square.
        assertEquals(bitmap.width, bitmap.height)

        // Index 1 is the second slot's Remove; the cropped first image must survive it.
        click("Remove", 1)
        waitUntilGone("xray2.jpg")
        node(cropped.lastPathSegment!!).assertExists()
    }

    @Test
    fun aPhotoTakenWhileTheScreenIsRecreatedFillsTheSlot() {
        signedIn()
        launch()
        waitForText("Welcome, Dr. Ahmadi")
        click("Camera")
        val camera = started()
        // The camera would write to the URI the app put in EXTRA_OUTPUT; its file name is what the
        // slot must show.
        val photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The screen turns while the camera app is open; its answer reaches the new activity.
        scenario.recreate()
        // The result reaches the recreated activity with the original request code and an empty
        // intent, so the slot can only be filled from the output URI kept across recreation.
        scenario.onActivity { shadowOf(it).callOnActivityResult(camera.requestCode, Activity.RESULT_OK, Intent()) }
        waitForText(photo.lastPathSegment!!)
    }

    @Test
    fun cancellingAnUploadReturnsToTheChoiceWithoutAnError() {
        // A server that takes the upload and never answers, so the upload is still running at Cancel.
        ServerSocket(0, 50, InetAddress.getLoopbackAddress()).use { silent ->
            Constants.BASE_URL = "http://localhost:${silent.localPort}/"
            // Port 0 lets the system pick a free port. Because accept is never called, the
            // connection waits in the backlog and no reply ever comes.
            signedIn()
            launch()
            waitForText("Welcome, Dr. Ahmadi")
            click("Gallery")
            answer(Intent().setData(image("front.jpg")))
            click("Upload")
            waitForText("Cancel").performClick()
            // After Cancel the screen returns to the empty choice.
            waitForText("No image selected")
            compose.waitForIdle()
            // No text containing "cancel" in any case may remain, which rules out both a lingering
            // Cancel button and an error reporting the cancellation.
            assertEquals(emptyList<String>(), screenTexts().filter { "cancel" in it.lowercase() })
        }
    }

    @Test
    fun twoImagesGiveATypedReportThatApproveReviews() {
        val user = signedIn()
        launch()
        waitForText("Welcome, Dr. Ahmadi")
        click("Gallery")
        answer(Intent().setData(image("front.jpg", 20_000)))
        click("Add second image")
        waitForText("Image 2")
        click("Gallery", 1)
        answer(Intent().setData(image("side.jpg", 30_000)))
        click("Upload")
        // Long timeouts because the report is typed out gradually; the "8. Devices" heading shows
        // once typing reaches step 8.
        waitForText("Radiology Report", substring = true, timeoutMillis = 30_000)
        waitForText("8. Devices", substring = true, timeoutMillis = 60_000)
        // One upload of two images must create a single analysis holding both.
        val analyses = server.analysesOf(user.id)
        assertEquals(1, analyses.size)
        assertEquals(2, analyses[0].images.size)

        node("Approve").performClick()
        waitForText("Upload")
        // analyses was fetched before Approve and is read again here, so the server's analysis
        // object must carry the review it received.
        assertEquals("APPROVE", analyses[0].review?.get("status"))
        assertEquals("Approved", analyses[0].review?.get("explanation"))
    }

    @Test
    fun uploadWithNoImageShowsTheError() {
        signedIn()
        launch()
        waitForText("Welcome, Dr. Ahmadi")
        click("Upload")
        waitForText("No image has been picked")
        // The upload is refused on the device, so the server holds no analysis for the stored user
        // id.
        assertTrue(server.analysesOf(prefs.getString("id", "")!!).isEmpty())
    }

    @Test
    fun activeSurveyAsksOnceUntilOpened() {
        // Set before launch so the prompt shows on the first home screen.
        server.surveyActive = true
        signedIn()
        launch()
        waitForText("Attention")
        node("OK").performClick()
        waitUntilGone("Attention")
    }
}
