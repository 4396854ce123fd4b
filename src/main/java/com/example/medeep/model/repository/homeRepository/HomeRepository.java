package com.example.medeep.model.repository.homeRepository;

import android.net.Uri;

import b3.d_2;

import com.example.medeep.model.data.AsyncAnalysisStatus;

import kotlinx.coroutines.flow.Flow;

import w2.l_2;

public interface HomeRepository {
    Object analyzeBoth_0E7RQCE(Uri firstUri, Uri secondUri, d_2<? super l_2> continuation);

    Object analyzeImage_gIAlu_s(Uri uri, d_2<? super l_2> continuation);

    /**
     * The Flow variants emit AsyncAnalysisStatus updates over time instead of a single result.
     * reviewImage alone yields a plain String.
     */
    Flow<AsyncAnalysisStatus> asyncAnalyzeImage(Uri uri);

    Flow<AsyncAnalysisStatus> asyncAnalyzeMultipleImage(Uri firstUri, Uri secondUri);

    String loadUser();

    Object reviewImage(String analysisId, boolean isCorrect, String comment, d_2<? super String> continuation);
}
