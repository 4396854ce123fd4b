package com.example.medeep

import android.graphics.Bitmap
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start (README): MainActivity in the host, Robolectric, with the stand-in server up. It lets
 * the app start and route, prints the texts on screen and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTestSupport() {
    @Test
    fun start() {
        launch()
        // The splash routes a fresh install to onboarding.
        waitForText("Smart Radiology at Your Fingertips")
        compose.waitForIdle()
        println("Screen texts:\n" + screenTexts().joinToString("\n") { "  $it" })
        // Coil sizes an image on its first draw and only then loads it: draw, let it load, draw again.
        screenshot()
        Thread.sleep(1_000)
        compose.waitForIdle()
        val file = File("target/start-screen.png")
        file.outputStream().use { screenshot().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
