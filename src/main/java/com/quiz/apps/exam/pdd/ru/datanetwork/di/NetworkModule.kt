/*
 * Declares a Dagger module with no bindings of its own.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di

import dagger.Module

@Module
class NetworkModule
