package com.example.medeep.model.data

/**
 * One analysis as GET user/history/{id} answers it: the same item the history list holds.
 */
typealias HistoryItemDetail = HistoryDataItem
