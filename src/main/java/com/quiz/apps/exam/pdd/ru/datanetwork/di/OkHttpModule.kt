/*
 * Builds the OkHttp client used by Retrofit from a logging interceptor and an authentication
 * interceptor, each created fresh by its own provider.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di

import com.quiz.apps.exam.pdd.ru.datanetwork.interceptors.AuthenticationInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class OkHttpModule {

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

    @Provides
    fun provideAuthenticationInterceptor(): AuthenticationInterceptor = AuthenticationInterceptor()

    /**
     * Interceptors run in the order they are added, so logging sees each request before the
     * authentication interceptor forwards it.
     */
    @Provides
    fun provideOkHttpBuilderClient(
        loggingInterceptor: HttpLoggingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptor)
        .addInterceptor(authenticationInterceptor)
        .build()
}
