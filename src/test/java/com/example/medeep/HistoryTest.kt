package com.example.medeep

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HistoryTest : AppTestSupport() {
    /**
     * Returns the top edge of the first node containing the text, in root coordinates; a smaller
     * value is higher on screen.
     */
    private fun top(text: String) = waitForText(text, substring = true).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun listsAnalysesNewestFirstAndOpensOne() {
        val user = signedIn()
        server.addAnalysis(user.id, "older.jpg" to ByteArray(100))
        // One analysis with two images, added after "older.jpg"; the two images account for "2
        // image(s)" and the two image headers checked below. Only the array sizes differ, and
        // every byte is zero.
        server.addAnalysis(user.id, "newer-a.jpg" to ByteArray(200), "newer-b.jpg" to ByteArray(300))
        // Belongs to a different user, so it must not appear in this user's list.
        server.addAnalysis(server.addUser("Other", "Doctor", "GP", "0912999").id, "not-mine.jpg" to ByteArray(10))
        launch()
        waitForText("Welcome, Dr. Ahmadi")
        node("History").performClick()
        // "older.jpg" lies lower than "newer-a.jpg", so the analysis added later is listed first.
        assertTrue(top("older.jpg") > top("newer-a.jpg"))
        assertTrue(screenTexts().none { "not-mine" in it })

        node("newer-a.jpg", substring = true).performClick()
        waitForText("History Details")
        waitForText("Stand-in impression for 2 image(s).", substring = true)
        assertEquals(2, compose.onAllNodesWithContentDescription("Loaded image with header").fetchSemanticsNodes().size)

        compose.onAllNodesWithContentDescription("Loaded image with header")[0].performClick()
        compose.onNodeWithContentDescription("Zoomed image").assertExists()
        compose.onNodeWithContentDescription("Zoomed image").performClick()

        node("Stand-in impression for 2 image(s).", substring = true).performClick()
        // Lets the click's handling finish before the clipboard and toast are read.
        compose.waitForIdle()
        val clipboard = ApplicationProvider.getApplicationContext<Context>().getSystemService(ClipboardManager::class.java)
        assertTrue(clipboard!!.primaryClip!!.getItemAt(0).text.contains("Stand-in impression for 2 image(s)."))
        assertEquals("Analysis copied to clipboard", ShadowToast.getTextOfLatestToast())

        compose.onNodeWithContentDescription("Back").performClick()
        waitUntilGone("History Details")
        waitForText("older.jpg", substring = true)
    }

    @Test
    fun serverErrorShowsTheErrorState() {
        signedIn()
        launch()
        waitForText("Welcome, Dr. Ahmadi")
        // Set only after the home screen is shown, so every request from then on, the History load
        // included, gets a 500.
        server.failWith = 500
        node("History").performClick()
        // The error state shows the status code that the server returned.
        waitForText("Stand-in failure 500")
    }
}
