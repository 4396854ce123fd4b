/*
 * Wraps a clipboard copy as a no-argument callback; the constructor chosen fixes which copy
 * routine invoke runs, and either routine gets the same text, coroutine scope, context and
 * clipboard.
 */
package com.example.medeep.ui.features.historyDetail;

import android.content.Context;

import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.text.AnnotatedString;

import com.example.medeep.ui.features.home.ResultSectionKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class ClipboardCopyAction implements Function0 {
    public final AnnotatedString text;
    public final CoroutineScope scope;
    public final Clipboard clipboard;
    public final Context context;
    public final int selector;

    /**
     * Sets selector 0; the two constructors differ only in the order of Context and Clipboard, so
     * swapping those two arguments at a call site switches the routine.
     */
    public ClipboardCopyAction(AnnotatedString text, CoroutineScope scope, Context context, Clipboard clipboard) {
        this.selector = 0;
        this.text = text;
        this.scope = scope;
        this.context = context;
        this.clipboard = clipboard;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return HistoryDetailsScreenKt.copyAnalysisToClipboard(this.text, this.scope, this.context, this.clipboard);
            // Only the second constructor reaches here, with selector 1.
            default:
                return ResultSectionKt.copyToClipboard(this.text, this.scope, this.context, this.clipboard);
        }
    }

    public ClipboardCopyAction(AnnotatedString text, CoroutineScope scope, Clipboard clipboard, Context context) {
        this.selector = 1;
        this.text = text;
        this.scope = scope;
        this.clipboard = clipboard;
        this.context = context;
    }
}
