/*
 * Checks the tutorial pages, during which the bottom bar is hidden, and that the bar's History,
 * Setting and Home tabs each open their screen.
 */
package com.example.medeep

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialsAndBarTest : AppTestSupport() {
    @Test
    fun tutorialPagesThenBackToHome() {
        signedIn()
        launch()
        waitForText("Welcome, Dr. Ahmadi")
        node("Tutorials").performClick()
        waitForText("Image quality")
        assertTrue("the bar hides on tutorials", screenTexts().none { it == "History" })
        // Each Next tap moves one page, and the titles must come in this order.
        for (title in listOf("How to upload", "Cropping", "Checklist", "Auto-save", "Compression")) {
            node("Next").performClick()
            waitForText(title)
        }
        compose.onNodeWithContentDescription("Back").performClick()
        waitForText("Welcome, Dr. Ahmadi")
    }

    @Test
    fun barOpensEachTab() {
        val user = signedIn()
        // Seeded so History lists an item; the match uses substring because the item's text holds
        // more than the file name.
        server.addAnalysis(user.id, "chest.jpg" to ByteArray(64))
        launch()
        waitForText("Welcome, Dr. Ahmadi")
        node("History").performClick()
        waitForText("chest.jpg", substring = true)
        node("Setting").performClick()
        waitForText("Settings")
        node("Home").performClick()
        waitForText("Welcome, Dr. Ahmadi")
        // Returning Home must take the Settings title off the screen.
        waitUntilGone("Settings")
    }
}
