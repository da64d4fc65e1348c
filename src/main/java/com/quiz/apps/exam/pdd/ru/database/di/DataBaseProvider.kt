/*
 * Exposes the shared AppDatabase to code that depends on this interface.
 */
package com.quiz.apps.exam.pdd.ru.database.di

import com.quiz.apps.exam.pdd.ru.database.AppDatabase

interface DataBaseProvider {
    fun provideAppDatabase(): AppDatabase
}
