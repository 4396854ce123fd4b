package com.example.medeep.model.repository.historyRepository;

import b3.d_2;

import w2.l_2;

public interface HistoryRepository {
    /**
     * Only getUserId is synchronous; both fetches deliver their outcome through the continuation.
     */
    Object getHistoryItemById_gIAlu_s(String id, d_2<? super l_2> continuation);

    Object getUserHistory_IoAF18A(d_2<? super l_2> continuation);

    String getUserId();
}
