/*
 * Base class for Robolectric UI tests that run MainActivity against a StandInServer. Before each
 * test it starts a fresh server and points Constants.BASE_URL at it. After each test it closes the
 * activity, if one was launched, and then stops the server. A test seeds the server and the
 * preferences first, for example with signedIn, then calls launch(), then drives and checks the
 * Compose UI through waitForText, node and screenTexts.
 */
package com.example.medeep

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.medeep.stub.StandInServer
import com.example.medeep.ui.MainActivity
import com.example.medeep.util.Constants
import org.junit.After
import org.junit.Before
import org.junit.Rule

/**
 * Runs MainActivity as the host does, with the real Hilt graph, against a fresh stand-in server.
 */
abstract class AppTestSupport {
    /**
     * An empty compose rule starts no activity of its own; it attaches to the one that launch()
     * starts, so compose queries only work after launch().
     */
    @get:Rule
    val compose: ComposeTestRule = createEmptyComposeRule()

    lateinit var server: StandInServer
    /**
     * Set only by launch(), which is why stopServer checks isInitialized before closing it.
     */
    lateinit var scenario: ActivityScenario<MainActivity>

    val prefs: SharedPreferences
        get() = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("my_profile", Context.MODE_PRIVATE)

    @Before
    fun startServer() {
        server = StandInServer().start()
        Constants.BASE_URL = server.baseUrl
    }

    @After
    fun stopServer() {
        // The activity is closed before the server stops, so it is torn down while its server is
        // still up.
        if (::scenario.isInitialized) scenario.close()
        server.stop()
    }

    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java).also { scenario = it }

    /** A doctor registered on the server and signed in on the device, past onboarding. */
    fun signedIn(phone: String = "09120000001"): StandInServer.User {
        val user = server.addUser("Sara", "Ahmadi", "Radiologist", phone)
        // commit() writes synchronously, so first_run = false and the profile keys are stored
        // before the test launches the activity.
        prefs.edit().putBoolean("first_run", false).putString("id", user.id).putString("name", user.firstName)
            .putString("firstName", user.firstName).putString("familyName", user.lastName)
            .putString("position", user.position).putString("phoneNumber", user.phoneNumber).commit()
        return user
    }

    fun waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 15_000): SemanticsNodeInteraction {
        try {
            // Polls until at least one node matches. On timeout it rethrows as an AssertionError
            // that lists the texts now on screen, and otherwise returns the first match; with
            // substring = true, for example, "older.jpg" matches a longer label.
            compose.waitUntil(timeoutMillis) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
        } catch (e: ComposeTimeoutException) {
            throw AssertionError("'$text' not shown; the screen shows ${screenTexts()}", e)
        }
        return compose.onAllNodesWithText(text, substring)[0]
    }

    /**
     * A node can carry several Text entries, and each one becomes its own string in the list.
     */
    fun screenTexts(): List<String> =
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)).fetchSemanticsNodes()
            .flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }

    /**
     * Matches exact text only and, unlike waitForText, lets the ComposeTimeoutException through
     * without listing the screen's texts.
     */
    fun waitUntilGone(text: String, timeoutMillis: Long = 15_000) =
        compose.waitUntil(timeoutMillis) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    /** The window as drawn now; true pixels under @GraphicsMode(NATIVE). */
    fun screenshot(): Bitmap {
        lateinit var bitmap: Bitmap
        // onActivity runs the block on the main thread and returns only when it has finished, so
        // the bitmap is assigned before it is returned.
        scenario.onActivity { activity ->
            val view = activity.window.decorView.rootView
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
        }
        return bitmap
    }

    /**
     * Does not wait; an action on it fails if no node, or more than one node, matches at that
     * moment.
     */
    fun node(text: String, substring: Boolean = false) = compose.onNodeWithText(text, substring)
}
