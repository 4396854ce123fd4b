/*
 * Walks the three onboarding pages by arrow buttons and by a swipe. It then checks that Let's Go
 * stores first_run as false and that the next launch goes straight to sign-in.
 */
package com.example.medeep

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingTest : AppTestSupport() {
    // The previous and next arrows: the two buttons without a label.
    private fun arrow(index: Int) = compose.onAllNodes(
        SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasText("", substring = true)
    )[index]

    @Test
    fun pagesByArrowsAndSwipeThenLetsGoOpensSignIn() {
        launch()
        waitForText("Smart Radiology at Your Fingertips")
        arrow(1).performClick()
        waitForText("AI-Powered X-ray Analysis")
        arrow(1).performClick()
        waitForText("Fast, Accurate, Reliable Results")
        arrow(0).performClick()
        waitForText("AI-Powered X-ray Analysis")
        // A swipe reaches the state too, so the text and the last page's button follow it.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
            .performTouchInput { swipeLeft() }
        waitForText("Fast, Accurate, Reliable Results")
        node("Let's Go").performClick()
        waitForText("Log In To Your Account")
        // first_run reads as true when absent, so false here proves the flag was written.
        assertFalse(prefs.getBoolean("first_run", true))

        // Relaunching shows the stored flag, not leftover screen state, picks the start screen.
        scenario.close()
        launch()
        waitForText("Log In To Your Account")
    }
}
