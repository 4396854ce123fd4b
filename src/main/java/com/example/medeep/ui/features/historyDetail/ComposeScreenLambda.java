/*
 * Adapts one of four screen composables to a two-argument function of composer and change flags,
 * with the selector given at construction deciding which. The stored action and changed value pass
 * through unchanged, while the flags object is unboxed to an int.
 */
package com.example.medeep.ui.features.historyDetail;

import androidx.compose.runtime.Composer;

import com.example.medeep.ui.features.splash.SplashScreenKt;
import com.example.medeep.ui.features.tutorials.TutorialsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
    public final Function0 action;
    public final int changed;
    public final int selector;

    public ComposeScreenLambda(int changed, int selector, Function0 action) {
        this.selector = selector;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Selector 0 is the history details content, 1 the splash screen and 2 the tutorials
        // screen; anything else, including 3, goes to the tutorials content, and flags that are
        // not an Integer fail the cast.
        switch (this.selector) {
            case 0:
                return HistoryDetailsScreenKt.recomposeHistoryDetailsContent(this.action, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return SplashScreenKt.recomposeSplashScreen(this.action, this.changed, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return TutorialsScreenKt.recomposeTutorialsScreen(this.action, this.changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                return TutorialsScreenKt.recomposeTutorialsContent(this.action, this.changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
