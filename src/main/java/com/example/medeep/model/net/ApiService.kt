/*
 * Declares the backend's HTTP endpoints for Retrofit, each as a suspend function returning a
 * Response. Sign-in and registration need no user; every other call names the user in the
 * x-user-id header, and the image uploads also send a Version header. Analysis comes in two forms:
 * the plain uploads answer with the finished result, while the -async uploads answer with an
 * AsyncAnalysisRequest, and job/{jobId} fetches that job's state.
 */
package com.example.medeep.model.net

import com.example.medeep.model.data.AsyncAnalysisRequest
import com.example.medeep.model.data.AsyncAnalysisResponse
import com.example.medeep.model.data.BatchImageAnalysisResponse
import com.example.medeep.model.data.HistoryDetailResponse
import com.example.medeep.model.data.HistoryResponse
import com.example.medeep.model.data.ImageAnalysisResponse
import com.example.medeep.model.data.ReviewRequest
import com.example.medeep.model.data.ReviewResponse
import com.example.medeep.model.data.SignInSuccessResponse
import com.example.medeep.model.data.SignUpRequestBody
import com.example.medeep.model.data.SignUpSuccessResponse
import com.example.medeep.model.data.SurveyStatusResponse
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Response wraps the body, so HTTP error statuses reach the caller instead of throwing.
 */
interface ApiService {
    /**
     * The login body is a raw JsonObject, so the caller picks its field names; registration below
     * takes a typed body instead.
     */
    @POST("auth/login")
    suspend fun loginUser(@Body jsonObject: JsonObject): Response<SignInSuccessResponse>

    @Multipart
    @POST("image-processing/analyze-multiple")
    suspend fun analyzeMultiple(
        @Header("x-user-id") userId: String,
        @Header("Version") appVersion: String,
        @Part images: List<MultipartBody.Part>
    ): Response<BatchImageAnalysisResponse>

    /**
     * Same upload as analyzeMultiple, but it answers with a queued job rather than the result.
     */
    @Multipart
    @POST("image-processing/analyze-multiple-async")
    suspend fun analyzeMultipleAsync(
        @Header("x-user-id") userId: String,
        @Header("Version") appVersion: String,
        @Part images: List<MultipartBody.Part>
    ): Response<AsyncAnalysisRequest>

    /**
     * One part only; its field name comes from the part itself.
     */
    @Multipart
    @POST("image-processing/analyze-single")
    suspend fun analyzeSingle(
        @Header("x-user-id") userId: String,
        @Header("Version") appVersion: String,
        @Part image: MultipartBody.Part
    ): Response<ImageAnalysisResponse>

    /**
     * The single-image form of analyzeMultipleAsync.
     */
    @Multipart
    @POST("image-processing/analyze-single-async")
    suspend fun analyzeSingleAsync(
        @Header("x-user-id") userId: String,
        @Header("Version") appVersion: String,
        @Part image: MultipartBody.Part
    ): Response<AsyncAnalysisRequest>

    /**
     * Retrofit URL-encodes jobId into the path; it sends the same two headers as the uploads.
     */
    @GET("image-processing/job/{jobId}")
    suspend fun getAsyncAnalysisResponse(
        @Header("x-user-id") userId: String,
        @Header("Version") appVersion: String,
        @Path("jobId") jobId: String
    ): Response<AsyncAnalysisResponse>

    /**
     * Sends no Version header, unlike the image calls.
     */
    @GET("user/history/{id}")
    suspend fun getHistoryById(@Header("x-user-id") userId: String, @Path("id") id: String): Response<HistoryDetailResponse>

    @GET("user/survey-status")
    suspend fun getSurveyStatus(@Header("x-user-id") userId: String): Response<SurveyStatusResponse>

    @GET("user/history")
    suspend fun getUserHistory(@Header("x-user-id") userId: String): Response<HistoryResponse>

    @POST("auth/register")
    suspend fun registerUser(@Body signUpRequestBody: SignUpRequestBody): Response<SignUpSuccessResponse>

    /**
     * The analysisId goes in the path, and the verdict goes in the ReviewRequest body.
     */
    @POST("review/{analysisId}")
    suspend fun submitReview(
        @Header("x-user-id") userId: String,
        @Path("analysisId") analysisId: String,
        @Body request: ReviewRequest
    ): Response<ReviewResponse>
}
