package com.example.medeep.model.data

/**
 * The doctor's review of an analysis, as the review call answers it.
 */
typealias HistoryItemReview = ReviewData
