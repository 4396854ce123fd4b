/*
 * Exercises sign-up and sign-in against the server: registering then logging in by mobile number,
 * and the messages for empty fields, an already registered number and an unknown number.
 * Onboarding is marked done first, so each launch opens the sign-in screen.
 */
package com.example.medeep

import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SigningTest : AppTestSupport() {
    @Before
    fun pastOnboarding() {
        // commit, not apply, so the flag is written before launch reads it.
        prefs.edit().putBoolean("first_run", false).commit()
    }

    @Test
    fun registerThenSignInReachesHome() {
        launch()
        waitForText("Log In To Your Account")
        node("Sign Up").performClick()
        waitForText("SignUp to MeDeep")
        node("Name").performTextInput("Reza")
        node("FamilyName").performTextInput("Karimi")
        node("MobileNumber").performTextInput("09121112233")
        node("Scientific degree").performTextInput("Radiologist")
        node("SignUp to MeDeep").performClick()
        waitForText("Log In To Your Account")
        node("MobileNumber").performTextInput("09121112233")
        node("Log In").performClick()
        // The greeting uses the family name, and sign-in stores the name and position in
        // preferences.
        waitForText("Welcome, Dr. Karimi")
        assertEquals("Reza", prefs.getString("name", null))
        assertEquals("Radiologist", prefs.getString("position", null))
    }

    @Test
    fun signUpMistakesShowTheirMessages() {
        server.addUser("Sara", "Ahmadi", "Radiologist", "09120000001")
        launch()
        waitForText("Log In To Your Account")
        node("Sign Up").performClick()
        node("SignUp to MeDeep").performClick()
        waitForText("Please Enter Your Name")
        waitForText("Please Enter Your FamilyName")
        waitForText("Please Enter Your MobileNumber")
        waitForText("Please Enter Your role")
        // While an error shows, each field is found by its error text.
        node("Please Enter Your Name").performTextInput("Reza")
        node("Please Enter Your FamilyName").performTextInput("Karimi")
        node("Please Enter Your MobileNumber").performTextInput("09120000001")
        node("Please Enter Your role").performTextInput("Radiologist")
        // Once filled, the role field shows its "Scientific degree" label again.
        node("Scientific degree").assertExists()
        node("SignUp to MeDeep").performClick()
        // The server's refusal of a duplicate number shows as text, and the screen stays on
        // sign-up.
        waitForText("Phone number already registered", substring = true)
        node("SignUp to MeDeep").assertExists()
    }

    @Test
    fun signInMistakesShowTheirMessages() {
        launch()
        waitForText("Log In To Your Account")
        node("Log In").performClick()
        waitForText("Please Complete Mobile Field")
        node("Please Complete Mobile Field").performTextInput("09990000000")
        node("Log In").performClick()
        waitForText("User not found")
        node("Log In To Your Account").assertExists()
        // An unknown number keeps the user on sign-in and stores no id.
        assertEquals(null, prefs.getString("id", null))
    }
}
