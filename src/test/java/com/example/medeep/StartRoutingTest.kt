/*
 * Checks the start screen chosen from stored state: onboarding on a fresh install, sign-in once
 * first_run is false, and home after signedIn.
 */
package com.example.medeep

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartRoutingTest : AppTestSupport() {
    @Test
    fun freshInstallOpensOnboarding() {
        launch()
        waitForText("Smart Radiology at Your Fingertips")
    }

    @Test
    fun firstRunDoneWithoutLoginOpensSignIn() {
        prefs.edit().putBoolean("first_run", false).commit()
        launch()
        waitForText("Log In To Your Account")
    }

    @Test
    fun storedLoginOpensHome() {
        signedIn()
        launch()
        waitForText("Welcome, Dr. Ahmadi")
    }
}
