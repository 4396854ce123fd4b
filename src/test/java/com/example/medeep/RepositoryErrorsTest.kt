/*
 * Calls the history and home repositories built by AppModule against a StandInServer started for
 * each test, and checks the message each failure becomes. The server's failWith and failWithBody
 * switches are set in sequence within a test, so later assertions run with the earlier switches
 * still applied and their order matters.
 */
package com.example.medeep

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.example.medeep.di.AppModule
import com.example.medeep.model.repository.homeRepository.ImageCompressor
import com.example.medeep.stub.StandInServer
import com.example.medeep.util.Constants
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repositories as AppModule builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class RepositoryErrorsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val prefs = AppModule.provideSharedPreferences(context)
    private lateinit var server: StandInServer
    private lateinit var me: StandInServer.User

    @Before
    fun start() {
        server = StandInServer().start()
        // BASE_URL must be set before any API service is built from it.
        Constants.BASE_URL = server.baseUrl
        me = server.addUser("Sara", "Ahmadi", "Radiologist", "09120000001")
        // commit writes synchronously, so the repositories see the id on their first call.
        prefs.edit().putString("id", me.id).commit()
    }

    @After
    fun stop() = server.stop()

    /**
     * These getters rebuild the API service on every use, so a BASE_URL changed mid-test takes
     * effect on the next call.
     */
    private val history get() = AppModule.provideHistoryRepository(AppModule.provideApiService(), prefs)
    private val home get() = AppModule.provideHomeRepository(AppModule.provideApiService(), prefs, ImageCompressor(context), context)

    @Test
    fun historyMapsEachFailureToItsMessage() = runBlocking {
        // An analysis owned by another user, for the access-refused case.
        val others = server.addAnalysis(server.addUser("O", "D", "GP", "0").id, "x.jpg" to ByteArray(1))
        assertEquals("دسترسی غیرمجاز", history.getHistoryItemById(others.id).exceptionOrNull()?.message)
        assertEquals("تحلیل مورد نظر پیدا نشد", history.getHistoryItemById("missing").exceptionOrNull()?.message)
        server.failWith = 500
        // With a body, the server's own message is passed through; without one, a fixed
        // server-error message is returned.
        assertEquals("Stand-in failure 500", history.getUserHistory().exceptionOrNull()?.message)
        server.failWithBody = false
        assertEquals("خطای سرور", history.getUserHistory().exceptionOrNull()?.message)
        server.failWith = 204
        // 204 carries no body, which the repository reports as "Body is empty".
        assertEquals("Body is empty", history.getUserHistory().exceptionOrNull()?.message)
        // Nothing is expected to listen on port 1, so the call fails with the network-error prefix
        // followed by the exception's detail.
        Constants.BASE_URL = "http://localhost:1/"
        assertEquals(true, history.getUserHistory().exceptionOrNull()?.message?.startsWith("خطای شبکه: "))
    }

    @Test
    fun reviewMapsEachRefusalToItsMessage() = runBlocking {
        val mine = server.addAnalysis(me.id, "x.jpg" to ByteArray(1))
        val others = server.addAnalysis(server.addUser("O", "D", "GP", "0").id, "y.jpg" to ByteArray(1))
        // The first review of one's own analysis succeeds and is stored with the DISAPPROVE
        // status.
        assertEquals(true, home.reviewImage(mine.id, false, "Disapproved").startsWith("Review submitted successfully"))
        assertEquals("DISAPPROVE", mine.review?.get("status"))
        // A second review of the same analysis is refused with 409; the code and the server's text
        // form the message.
        assertEquals("Error 409: Review already exists. Use PATCH to update it", home.reviewImage(mine.id, true, "Approved"))
        assertEquals("Error 403: You can only review your own analyses", home.reviewImage(others.id, true, "Approved"))
        assertEquals("Error 404: Analysis not found", home.reviewImage("missing", true, "Approved"))
        server.failWith = 500
        // A 500 falls outside the mapped codes and comes back prefixed with "Other error: ".
        assertEquals("Other error: Stand-in failure 500", home.reviewImage(mine.id, true, "Approved"))
    }
}
