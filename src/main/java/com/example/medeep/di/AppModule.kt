/*
 * Hilt module, installed in the singleton component, that tells dependency injection how to build
 * the network service, the preferences store and four repositories. The ApiService and
 * SharedPreferences built here are inputs to every repository provider, so Hilt builds those two
 * first. No provider is scoped, so each injection calls its provider again.
 */
package com.example.medeep.di

import android.content.Context
import android.content.SharedPreferences
import com.example.medeep.model.net.ApiService
import com.example.medeep.model.repository.historyRepository.HistoryRepository
import com.example.medeep.model.repository.historyRepository.HistoryRepositoryImpl
import com.example.medeep.model.repository.homeRepository.HomeRepository
import com.example.medeep.model.repository.homeRepository.HomeRepositoryImpl
import com.example.medeep.model.repository.homeRepository.ImageCompressor
import com.example.medeep.model.repository.mainRepository.MainRepository
import com.example.medeep.model.repository.mainRepository.MainRepositoryImpl
import com.example.medeep.model.repository.signingRepository.SigningRepository
import com.example.medeep.model.repository.signingRepository.SigningRepositoryImpl
import com.example.medeep.util.Constants
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    fun provideApiService(): ApiService {
        // Connect, read and write each time out after 10 seconds, so a stalled request fails
        // instead of hanging.
        val clientBuilder = OkHttpClient.Builder().apply {
            connectTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
        }

        val httpClient = clientBuilder.build()
        // Retrofit resolves ApiService's relative paths against Constants.BASE_URL and throws if
        // that URL does not end in a slash. Gson converts the JSON bodies.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(Constants.BASE_URL)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    fun provideSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        // Every repository gets preferences backed by the same private file, my_profile, so all
        // their keys share one namespace.
        return context.getSharedPreferences("my_profile", Context.MODE_PRIVATE)
    }

    /**
     * Only the home repository also gets an ImageCompressor and the application context, which
     * lives as long as the app and so does not hold a screen in memory.
     */
    @Provides
    fun provideHomeRepository(
        apiService: ApiService,
        sharedPreferences: SharedPreferences,
        imageCompressor: ImageCompressor,
        @ApplicationContext context: Context
    ): HomeRepository = HomeRepositoryImpl(
        apiService,
        sharedPreferences,
        imageCompressor,
        context
    )

    @Provides
    fun provideSigningRepository(
        apiService: ApiService,
        sharedPreferences: SharedPreferences
    ): SigningRepository = SigningRepositoryImpl(apiService, sharedPreferences)

    @Provides
    fun provideMainRepository(
        sharedPreferences: SharedPreferences,
        apiService: ApiService
    ): MainRepository = MainRepositoryImpl(sharedPreferences, apiService)

    @Provides
    fun provideHistoryRepository(
        apiService: ApiService,
        sharedPreferences: SharedPreferences
    ): HistoryRepository = HistoryRepositoryImpl(apiService, sharedPreferences)
}
