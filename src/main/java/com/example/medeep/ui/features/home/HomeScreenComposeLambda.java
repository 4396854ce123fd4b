/*
 * Holds a Uri, a Modifier and two ints so that a HomeScreenKt composable can be run again later
 * with just a Composer and an Integer.
 */
package com.example.medeep.ui.features.home;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas capturing a uri and a modifier; the index selects which body runs.
 */
public final class HomeScreenComposeLambda implements Function2 {
    public final int index;
    public final android.net.Uri uri;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Both bodies receive changed and changedNext untouched, in this order and before the
     * Composer. Swapping the two int constructor arguments compiles and swaps them in every call.
     */
    public final int changed;
    public final int changedNext;

    public HomeScreenComposeLambda(android.net.Uri uri, androidx.compose.ui.Modifier modifier, int changed, int changedNext, int index) {
        this.index = index;
        this.uri = uri;
        this.modifier = modifier;
        this.changed = changed;
        this.changedNext = changedNext;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only index 0 reaches a. Every other value runs D.
        switch (index) {
            case 0:
                return HomeScreenKt.a(uri, modifier, changed, changedNext, (androidx.compose.runtime.Composer) p1, (Integer) p2);
            default:
                return HomeScreenKt.D(uri, modifier, changed, changedNext, (androidx.compose.runtime.Composer) p1, (Integer) p2);
        }
    }
}
