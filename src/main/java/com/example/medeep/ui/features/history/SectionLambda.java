/*
 * Function2 composable that passes one captured int and the composer to one of eight render
 * functions, chosen by kind. Kind 0 goes to the history shimmer and kind 1 to the scanner overlay.
 * Kinds 2 to 6 and the default go to tutorial page functions, but not in page order: kind 4 is
 * page 5, kind 5 is page 6, kind 6 is page 3, and the default is page 4.
 */
package com.example.medeep.ui.features.history;

import androidx.compose.runtime.Composer;

import com.example.medeep.ui.features.home.LoadingSectionKt;
import com.example.medeep.ui.features.tutorials.TutorialsScreenKt;

import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final int kind;
    public final int value;

    /**
     * The constructor takes value first and kind second, the reverse of the field order.
     */
    public SectionLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // Function2
    public final Object invoke(Object composable, Object changed) {
        // Any kind outside 0 to 6, including a negative one, goes to the checklist page instead of
        // failing.
        switch (this.kind) {
            case 0:
                return HistoryShimmerKt.updateHistoryShimmer(this.value, (Composer) composable, (Integer) changed);
            case 1:
                return LoadingSectionKt.scannerOverlayContent(this.value, (Composer) composable, (Integer) changed);
            case 2:
                return TutorialsScreenKt.page1ImageQualityUpdate(this.value, (Composer) composable, (Integer) changed);
            case 3:
                return TutorialsScreenKt.page2HowToUploadUpdate(this.value, (Composer) composable, (Integer) changed);
            case 4:
                return TutorialsScreenKt.page5AutoSaveUpdate(this.value, (Composer) composable, (Integer) changed);
            case 5:
                return TutorialsScreenKt.page6CompressionUpdate(this.value, (Composer) composable, (Integer) changed);
            case 6:
                return TutorialsScreenKt.page3CroppingUpdate(this.value, (Composer) composable, (Integer) changed);
            default:
                return TutorialsScreenKt.page4ChecklistUpdate(this.value, (Composer) composable, (Integer) changed);
        }
    }
}
