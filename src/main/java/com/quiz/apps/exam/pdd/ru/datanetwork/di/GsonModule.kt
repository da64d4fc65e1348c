/*
 * Supplies a default Gson instance and a Retrofit JSON converter factory that wraps it.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import retrofit2.converter.gson.GsonConverterFactory

@Module
class GsonModule {

    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)
}
