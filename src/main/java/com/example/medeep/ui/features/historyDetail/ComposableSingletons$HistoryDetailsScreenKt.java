/*
 * Holds two composable lambdas, built once in the static initializer and returned by getters, and
 * the composable bodies for a back-arrow icon and the "History Details" title text. Each body runs
 * only when the composer says so and emits trace events only while a trace is in progress.
 * Otherwise it skips to the end of its group so earlier output is kept. The public render methods
 * forward to these private bodies.
 */
package com.example.medeep.ui.features.historyDetail;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletons$HistoryDetailsScreenKt {
    public static final ComposableSingletons$HistoryDetailsScreenKt INSTANCE;

    /**
     * Assigned only in the static initializer, so the getter returns the same instance on every
     * call; its key matches the trace key used in backIconContent.
     */
    private static Function2 lambda$1899340314;

    /**
     * Same arrangement as the field above; its key matches the trace key used in titleContent.
     */
    private static Function2 lambda$357917206;

    static {
        INSTANCE = new ComposableSingletons$HistoryDetailsScreenKt();
        lambda$357917206 = ComposableLambdaKt.composableLambdaInstance(357917206, false, new androidx.compose.ui.text.d_2(12));
        lambda$1899340314 = ComposableLambdaKt.composableLambdaInstance(1899340314, false, new androidx.compose.ui.text.d_2(13));
    }

    public final Function2 getLambda$1899340314$app_release() {
        return lambda$1899340314;
    }

    public final Function2 getLambda$357917206$app_release() {
        return lambda$357917206;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit backIconContent(Composer composer, int i) {
        // The first argument is false only when the low two bits of i equal 2; if shouldExecute
        // returns false, the else branch skips the whole group.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1899340314, i, -1, "com.example.medeep.ui.features.historyDetail.ComposableSingletons$HistoryDetailsScreenKt.lambda$1899340314.<anonymous> (HistoryDetailsScreen.kt:151)");
            }
            // Auto-mirrored arrow, so it flips in right-to-left layouts; it is drawn with 8 dp
            // padding, tinted with the theme's onSurface color and described as "Back" for
            // accessibility.
            ImageVector arrowBack = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            long onSurface_0d7_KjU = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface_0d7_KjU();
            IconKt.Icon_ww6aTOc(arrowBack, "Back", PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), onSurface_0d7_KjU, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderBackIcon(Composer composer, int i) {
        return ComposableSingletons$HistoryDetailsScreenKt.backIconContent(composer, i);
    }

    public static Unit renderTitle(Composer composer, int i) {
        return ComposableSingletons$HistoryDetailsScreenKt.titleContent(composer, i);
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    private static final Unit titleContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(357917206, i, -1, "com.example.medeep.ui.features.historyDetail.ComposableSingletons$HistoryDetailsScreenKt.lambda$357917206.<anonymous> (HistoryDetailsScreen.kt:83)");
            }
            // Draws the fixed title "History Details"; no modifier, color or style is passed
            // explicitly.
            TextKt.Text_Nvy7gAk("History Details", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
