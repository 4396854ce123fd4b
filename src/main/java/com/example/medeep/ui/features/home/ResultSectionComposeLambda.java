package com.example.medeep.ui.features.home;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function2;

public final class ResultSectionComposeLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final Object value;

    public ResultSectionComposeLambda(Object value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Index 0 treats value as an AnnotatedString. Every other index treats it as a Function2,
        // which is passed last, after the Composer and Integer.
        switch (index) {
            case 0:
                return ResultSectionKt.d((AnnotatedString) value, (Composer) p1, (Integer) p2);
            default:
                {
                    Function2 content = (Function2) value;
                    return SelectionSectionKt.d((Composer) p1, (Integer) p2, content);
                }
        }
    }
}
