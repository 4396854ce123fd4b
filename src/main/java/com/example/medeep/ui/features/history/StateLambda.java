package com.example.medeep.ui.features.history;

import com.example.medeep.model.data.HistoryResponse;

import kotlin.jvm.functions.Function1;

/**
 * The type of payload depends on kind: 0 is a HistoryResponse, 1 is a Throwable, 2 is a Function1
 * with a String receiver, and the default is a HistoryViewModel.
 */
public final class StateLambda implements Function1 {
    public final int kind;
    public final Object payload;

    /**
     * The argument order is payload first, then kind.
     */
    public StateLambda(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // Function1
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 0:
                return HistoryViewModel$loadHistory$2.loadHistory$reduceToSuccess((HistoryResponse) this.payload, (HistoryContract.HistoryState) receiver);
            case 1:
                return HistoryViewModel$loadHistory$2.loadHistory$reduceToError((Throwable) this.payload, (HistoryContract.HistoryState) receiver);
            case 2:
                return HistoryScreenKt.invokeItemClickHandler((String) receiver, (Function1) this.payload);
            default:
                return HistoryViewModel.reduceLoadHistory((HistoryViewModel) this.payload, (HistoryContract.HistoryState) receiver);
        }
    }
}
