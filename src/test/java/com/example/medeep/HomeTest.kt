package com.example.medeep

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import com.yalantis.ucrop.UCrop
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest : AppTestSupport() {
    private fun image(name: String, size: Int = 4096): Uri {
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, name)
        file.writeBytes(ByteArray(size) { (it % 251).toByte() })
        return Uri.fromFile(file)
    }

    /** Answers the activity the screen just started for a result, as the picker or crop would. */
    private fun answer(data: Intent): Intent {
        compose.waitForIdle()
        var started: Intent? = null
        scenario.onActivity { activity ->
            val shadow = shadowOf(activity)
            started = shadow.nextStartedActivityForResult.intent
            shadow.receiveResult(started, Activity.RESULT_OK, data)
        }
        compose.waitForIdle()
        return started!!
    }

    // The selection scrolls, so a control is brought into view before it is tapped.
    private fun click(text: String, index: Int = 0) = compose.onAllNodesWithText(text)[index].performScrollTo().performClick()

    @Test
    fun choosingImagesFillsTheSlots() {
        signedIn()
        launch()
        waitForText("Welcome, Dr. Ahmadi")
        click("Gallery")
        answer(Intent().setData(image("xray1.jpg")))
        waitForText("xray1.jpg")

        click("Add second image")
        waitForText("Image 2")
        click("File", 1)
        answer(Intent().setData(image("xray2.jpg")))
        waitForText("xray2.jpg")

        click("Crop")
        val cropIntent = answer(Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, image("cropped1.jpg")))
        assertEquals("com.yalantis.ucrop.UCropActivity", cropIntent.component?.className)
        waitForText("cropped1.jpg")
        waitUntilGone("xray1.jpg")

        click("Remove", 1)
        waitUntilGone("xray2.jpg")
        node("cropped1.jpg").assertExists()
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
        waitForText("Radiology Report", substring = true, timeoutMillis = 30_000)
        waitForText("8. Devices", substring = true, timeoutMillis = 60_000)
        val analyses = server.analysesOf(user.id)
        assertEquals(1, analyses.size)
        assertEquals(2, analyses[0].images.size)

        node("Approve").performClick()
        waitForText("Upload")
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
        assertTrue(server.analysesOf(prefs.getString("id", "")!!).isEmpty())
    }

    @Test
    fun activeSurveyAsksOnceUntilOpened() {
        server.surveyActive = true
        signedIn()
        launch()
        waitForText("Attention")
        node("OK").performClick()
        waitUntilGone("Attention")
    }
}
