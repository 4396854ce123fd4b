/*
 * Checks the text formatters applied to a model report: the home screen's typed report,
 * bold-marker parsing, the history summary and full text, and the detail screen's report. The
 * shared fixture has a preamble after a think marker, bold step headings 0, 1, 2 and 9, and an
 * impression section, so each test shows what a formatter keeps or drops. No server is started;
 * the view model is built only to reach its formatter and its typing state.
 */
package com.example.medeep

import android.content.Context
import android.os.Looper
import androidx.compose.ui.text.font.FontWeight
import androidx.test.core.app.ApplicationProvider
import com.example.medeep.di.AppModule
import com.example.medeep.model.repository.homeRepository.ImageCompressor
import com.example.medeep.ui.features.history.formatFullAnalysisText
import com.example.medeep.ui.features.history.summarizeFindingsText
import com.example.medeep.ui.features.historyDetail.processRadiologyReportFinal
import com.example.medeep.ui.features.home.HomeContract
import com.example.medeep.ui.features.home.HomeViewModel
import com.example.medeep.ui.features.home.parseBoldToAnnotatedString
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReportFormattingTest {
    private val report = """
        ## Generating Findings (step-by-step):
        <|think|>preamble
        **Step 0: Analyzing View...**
        PA view
        **Step 1: Analyzing Lungs...**
        Clear lung fields
        **Step 2: Analyzing Heart...**
        Normal size
        **Step 9: Analyzing Other incidental findings...**
        None
        ## Generating Impression
        Impression: normal chest
    """.trimIndent()

    /**
     * Wires HomeViewModel as AppModule does for the app, with real preferences and API service.
     */
    private fun homeViewModel(): HomeViewModel {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = AppModule.provideSharedPreferences(context)
        val api = AppModule.provideApiService()
        return HomeViewModel(
            AppModule.provideHomeRepository(api, prefs, ImageCompressor(context), context),
            AppModule.provideMainRepository(prefs, api)
        )
    }

    @Test
    fun homeReportKeepsStepsZeroToEightAsHeadings() {
        // Each heading loses "Step", "Analyzing" and the trailing dots, and its body is indented
        // two spaces. Step 9, the preamble and the impression are dropped.
        assertEquals(
            "Radiology Report\n\n**0. View**\n\n  PA view\n\n**1. Lungs**\n\n  Clear lung fields\n\n**2. Heart**\n\n  Normal size",
            homeViewModel().formatRadiologyReportElegant(report)
        )
    }

    @Test
    fun restartWhileTheReportIsTypedLeavesItCleared() {
        val viewModel = homeViewModel()
        // Starts typing the report for analysis a1; 100 ms of main-looper time lets typing begin
        // before Restart.
        viewModel.onResponseReceived(report, "a1")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        viewModel.handleIntents(HomeContract.HomeIntent.Restart)
        // Ten more seconds of looper time give any typing still scheduled after Restart the chance
        // to write; the text must stay empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals("", viewModel.viewState.value.displayText.text)
    }

    @Test
    fun homeReportGivesAPlainStepZeroItsViewHeadingAndStopsAtTheImpression() {
        // A step 0 without bold or "Analyzing" gets the heading "0. Analyzing View" and its text
        // as a "View:" line, with no blank line between them. The following "AP" line and
        // everything from the impression header on are left out.
        val raw = "Step 0: PA view\nAP\n**Step 1: Analyzing Lungs...**\nClear\n## Generating Impression\nNormal"
        assertEquals(
            "Radiology Report\n\n**0. Analyzing View**\n  View: PA view\n\n**1. Lungs**\n\n  Clear",
            homeViewModel().formatRadiologyReportElegant(raw)
        )
    }

    @Test
    fun boldMarkersBecomeBoldRunsOnOneLineOnly() {
        // Once markers are removed, the first line's two pairs become runs at 0..1 and 6..7. The
        // pair split by a newline stays as literal text with no style.
        val text = parseBoldToAnnotatedString("**a** and **b**\n**c\nd**")
        assertEquals("a and b\n**c\nd**", text.text)
        assertEquals(listOf(0 until 1, 6 until 7), text.spanStyles.map { it.start until it.end })
        assertEquals(FontWeight.ExtraBold, text.spanStyles[0].item.fontWeight)
    }

    @Test
    fun historySummaryTakesTheFirstLineOfEachStep() {
        // Each step gives its number and first body line, joined by spaces. maxItems = 2 stops
        // after two steps. maxLength = 17 cuts "0. PA view 1. Cle" at 17 characters and appends
        // "...".
        assertEquals("0. PA view 1. Clear lung fields 2. Normal size 9. None", summarizeFindingsText(report))
        assertEquals("0. PA view 1. Clear lung fields", summarizeFindingsText(report, maxItems = 2))
        assertEquals("0. PA view 1. Cle...", summarizeFindingsText(report, maxLength = 17))
    }

    @Test
    fun historyFullTextNumbersStepsAndBulletsTheRest() {
        // The text after the think marker becomes a bullet. Headings keep "Analyzing" and the
        // dots, losing only "Step" and the bold markers, and "##" lines vanish while the
        // impression line stays.
        assertEquals(
            "• preamble\n\n0. Analyzing View...\n  • PA view\n\n1. Analyzing Lungs...\n  • Clear lung fields\n\n" +
                "2. Analyzing Heart...\n  • Normal size\n\n9. Analyzing Other incidental findings...\n  • None\n\nImpression: normal chest",
            formatFullAnalysisText(report)
        )
    }

    @Test
    fun detailsReportStartsAtStepNine() {
        // Output opens at step 9, keeping "Analyzing" but dropping the dots; removing "##" before
        // Generating Impression leaves a leading space.
        assertEquals(
            "**9. Analyzing Other incidental findings**\nNone\n Generating Impression\nImpression: normal chest",
            processRadiologyReportFinal(report)
        )
        // A report with no step 9 still gives its step 1 under a bold heading.
        assertEquals("**1. Lungs**\nclear", processRadiologyReportFinal("## Generating Findings (step-by-step):\nStep 1: Lungs...\nclear"))
    }
}
