package com.example.medeep.model.net;

import b3.d_2;

import com.example.medeep.model.data.AsyncAnalysisRequest;
import com.example.medeep.model.data.AsyncAnalysisResponse;
import com.example.medeep.model.data.BatchImageAnalysisResponse;
import com.example.medeep.model.data.HistoryDetailResponse;
import com.example.medeep.model.data.HistoryResponse;
import com.example.medeep.model.data.ImageAnalysisResponse;
import com.example.medeep.model.data.ReviewRequest;
import com.example.medeep.model.data.ReviewResponse;
import com.example.medeep.model.data.SignInSuccessResponse;
import com.example.medeep.model.data.SignUpRequestBody;
import com.example.medeep.model.data.SignUpSuccessResponse;
import com.example.medeep.model.data.SurveyStatusResponse;
import com.google.gson.JsonObject;

import d4.z_2;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Each call takes a trailing continuation and returns Object, the Kotlin suspend shape seen from
 * Java. Response wraps the body, so HTTP error statuses reach the caller instead of throwing.
 */
public interface ApiService {
    @POST("auth/login")
    Object loginUser(@Body JsonObject jsonObject, d_2<? super Response<SignInSuccessResponse>> continuation);

    /**
     * Each List element is sent as its own multipart part, in list order.
     */
    @Multipart
    @POST("image-processing/analyze-multiple")
    Object analyzeMultiple(@Header("x-user-id") String userId, @Header("Version") String version, @Part List<z_2> images, d_2<? super Response<BatchImageAnalysisResponse>> continuation);

    /**
     * The async variants return an AsyncAnalysisRequest rather than the analysis itself.
     * getAsyncAnalysisResponse reads a job by its jobId.
     */
    @Multipart
    @POST("image-processing/analyze-multiple-async")
    Object analyzeMultipleAsync(@Header("x-user-id") String userId, @Header("Version") String version, @Part List<z_2> images, d_2<? super Response<AsyncAnalysisRequest>> continuation);

    @Multipart
    @POST("image-processing/analyze-single")
    Object analyzeSingle(@Header("x-user-id") String userId, @Header("Version") String version, @Part z_2 image, d_2<? super Response<ImageAnalysisResponse>> continuation);

    @Multipart
    @POST("image-processing/analyze-single-async")
    Object analyzeSingleAsync(@Header("x-user-id") String userId, @Header("Version") String version, @Part z_2 image, d_2<? super Response<AsyncAnalysisRequest>> continuation);

    /**
     * Polling needs the same x-user-id and Version headers as the upload that started the job.
     */
    @GET("image-processing/job/{jobId}")
    Object getAsyncAnalysisResponse(@Header("x-user-id") String userId, @Header("Version") String version, @Path("jobId") String jobId, d_2<? super Response<AsyncAnalysisResponse>> continuation);

    /**
     * History, survey and review calls send x-user-id but no Version header, unlike the
     * image-processing endpoints.
     */
    @GET("user/history/{id}")
    Object getHistoryById(@Header("x-user-id") String userId, @Path("id") String id, d_2<? super Response<HistoryDetailResponse>> continuation);

    @GET("user/survey-status")
    Object getSurveyStatus(@Header("x-user-id") String userId, d_2<? super Response<SurveyStatusResponse>> continuation);

    @GET("user/history")
    Object getUserHistory(@Header("x-user-id") String userId, d_2<? super Response<HistoryResponse>> continuation);

    /**
     * The two auth calls are the only ones without an x-user-id header.
     */
    @POST("auth/register")
    Object registerUser(@Body SignUpRequestBody signUpRequestBody, d_2<? super Response<SignUpSuccessResponse>> continuation);

    @POST("review/{analysisId}")
    Object submitReview(@Header("x-user-id") String userId, @Path("analysisId") String analysisId, @Body ReviewRequest reviewRequest, d_2<? super Response<ReviewResponse>> continuation);
}
