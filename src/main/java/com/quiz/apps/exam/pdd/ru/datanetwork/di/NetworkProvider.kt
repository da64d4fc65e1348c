/*
 * Contract for obtaining a Retrofit instance and a CompositeDisposable from the dependency graph.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di

import io.reactivex.disposables.CompositeDisposable
import retrofit2.Retrofit

interface NetworkProvider {
    fun provideRetrofit(): Retrofit
    fun provideCompositeDisposable(): CompositeDisposable
}
