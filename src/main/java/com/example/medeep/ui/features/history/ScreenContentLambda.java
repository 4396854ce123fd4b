/*
 * One Function4 class that serves two Compose content lambdas, chosen by kind. Kind 0 passes a
 * lazy-list item scope and an Integer index, plus the captured history state and callback, to
 * HistoryScreenKt.invokeLazyItemContent. Any other kind passes an animated-content scope, plus the
 * captured controller and MainViewModel, to AppNavigationGraphKt.settingComposable.
 */
package com.example.medeep.ui.features.history;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.example.medeep.ui.MainViewModel;
import com.example.medeep.ui.navigation.AppNavigationGraphKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Kind 0 expects a HistoryState and a Function1. Every other kind expects a NavHostController and a
 * MainViewModel, and then index must be a NavBackStackEntry.
 */
public final class ScreenContentLambda implements Function4 {
    /**
     * The meaning of primary and secondary depends on kind. For example, kind 3 takes the default
     * branch, so primary must be a NavHostController.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ScreenContentLambda(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // Function4
    public final Object invoke(Object scope, Object index, Object composable, Object changed) {
        // The casts happen on each call, so a mismatch between kind and the captured objects shows
        // up only as a ClassCastException when Compose invokes the lambda.
        switch (this.kind) {
            case 0:
                return HistoryScreenKt.invokeLazyItemContent((HistoryContract.HistoryState) this.primary, (Function1) this.secondary, (LazyItemScope) scope, (Integer) index, (Composer) composable, (Integer) changed);
            default:
                return AppNavigationGraphKt.settingComposable((NavHostController) this.primary, (MainViewModel) this.secondary, (AnimatedContentScope) scope, (NavBackStackEntry) index, (Composer) composable, (Integer) changed);
        }
    }
}
