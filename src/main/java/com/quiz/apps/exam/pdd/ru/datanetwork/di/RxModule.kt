/*
 * Provides a new CompositeDisposable for each request, since neither binding is scoped, and the
 * RxJava2 adapter that lets Retrofit return Rx types.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di

import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Module
class RxModule {

    @Provides
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()
}
