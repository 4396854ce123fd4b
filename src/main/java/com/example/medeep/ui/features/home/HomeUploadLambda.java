/*
 * Holds one untyped captured value and applies one of six functions to it and the call argument.
 * Five of them pair a HomeState with an Exception, a Throwable, an Uploading or Error status, or
 * the view model, and the last builds list content.
 */
package com.example.medeep.ui.features.home;

import androidx.compose.foundation.lazy.LazyListScope;

import com.example.medeep.model.data.AsyncAnalysisStatus;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class HomeUploadLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int index;
    /**
     * Only the cast in invoke checks the type of value, and the type it needs depends on index.
     * Index 0 needs an Exception, 1 a Throwable, 2 an AsyncAnalysisStatus.Uploading, 3 an
     * AsyncAnalysisStatus.Error, 4 a HomeViewModel, and anything else a List.
     */
    public final Object value;

    public HomeUploadLambda(Object value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        // The default branch casts p1 to LazyListScope rather than HomeState, so that index must
        // be called with a list scope.
        switch (index) {
            case 0:
                return HomeViewModel$upload$2.a((Exception) value, (HomeContract.HomeState) p1);
            case 1:
                return HomeViewModel$upload$2$2.a((Throwable) value, (HomeContract.HomeState) p1);
            case 2:
                return HomeViewModel$upload$2$3.a((AsyncAnalysisStatus.Uploading) value, (HomeContract.HomeState) p1);
            case 3:
                return HomeViewModel$upload$2$3.c((AsyncAnalysisStatus.Error) value, (HomeContract.HomeState) p1);
            case 4:
                return HomeViewModel.j((HomeViewModel) value, (HomeContract.HomeState) p1);
            default:
                return ResultSectionKt.e((List) value, (LazyListScope) p1);
        }
    }
}
