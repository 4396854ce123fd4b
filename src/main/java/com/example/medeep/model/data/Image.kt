package com.example.medeep.model.data

/**
 * An analysed image as history items carry it: the same shape a finished job reports.
 * downloadUrl is relative to Constants.BASE_URL.
 */
typealias Image = AsyncAnalysisResponse.Job.Image
