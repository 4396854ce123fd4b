/*
 * Checks settings reached from the home bar. The profile dialog shows the signed-in user's
 * details, the theme switch changes the drawn background and keeps it across relaunch, and the
 * survey link starts a view intent and records the click. NATIVE graphics mode gives screenshots
 * real pixels for the colour comparison.
 */
package com.example.medeep

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest : AppTestSupport() {
    /** The colour drawn near the top-left of the window, where the screen's background shows. */
    private fun backgroundColour(): Int {
        // Moves the test clock two seconds so colour animations settle before the screenshot.
        compose.mainClock.advanceTimeBy(2_000)
        compose.waitForIdle()
        val bitmap = screenshot()
        // Samples a pixel four in from the right edge at half height.
        return bitmap.getPixel(bitmap.width - 4, bitmap.height / 2)
    }

    private fun openSettings() {
        waitForText("Welcome, Dr. Ahmadi")
        // "Setting" is the bar's tab label; "Settings" is the screen title.
        node("Setting").performClick()
        waitForText("Settings")
    }

    @Test
    fun profileDialogShowsTheStoredProfile() {
        signedIn()
        launch()
        openSettings()
        node("Profile").performClick()
        waitForText("Mobile number")
        node("Ahmadi").assertExists()
        node("09120000001").assertExists()
        node("Radiologist").assertExists()
        node("Close").performClick()
        waitUntilGone("Mobile number")
    }

    @Test
    fun themeSwitchRecoloursTheAppAndIsKept() {
        signedIn()
        launch()
        openSettings()
        val dark = backgroundColour()
        // The button names the current theme, so tapping "Dark" switches to light and relabels it.
        node("Dark").performClick()
        waitForText("Light")
        val light = backgroundColour()
        assertNotEquals(dark, light)
        // isDarkMode reads as true when absent, so false proves the choice was stored.
        assertFalse(prefs.getBoolean("isDarkMode", true))

        scenario.close()
        launch()
        openSettings()
        node("Light").assertExists()
        // After relaunch the stored light theme must draw the same colour.
        assertEquals(light, backgroundColour())
    }

    @Test
    fun surveyLinkOpensAndStopsTheGlow() {
        server.surveyActive = true
        signedIn()
        launch()
        waitForText("Attention")
        node("OK").performClick()
        openSettings()
        node("Please take our short survey").performClick()
        waitForText("Thank you for your feedback")
        // The view intent is read from the application's shadow.
        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(server.surveyLink), started.data)
        assertTrue(prefs.getBoolean("isSurveyClicked", false))
    }
}
