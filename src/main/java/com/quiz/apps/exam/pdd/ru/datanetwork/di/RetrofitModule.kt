/*
 * Assembles Retrofit from the OkHttp client, the endpoint URL set at build time, the Gson
 * converter and the RxJava2 call adapter that the other network modules supply.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di

import com.quiz.apps.exam.pdd.ru.datanetwork.BuildConfig
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RetrofitModule {

    @Provides
    fun provideEndpoint(): String = BuildConfig.ENDPOINT

    /**
     * Retrofit's baseUrl rejects an endpoint whose path does not end in a slash, so construction
     * throws in that case.
     */
    @Provides
    fun provideRetrofit(
        client: OkHttpClient,
        endpoint: String,
        gsonConverterFactory: GsonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory
    ): Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(endpoint)
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(rxJava2CallAdapterFactory)
        .build()
}
