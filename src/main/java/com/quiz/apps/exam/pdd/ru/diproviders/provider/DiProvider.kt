/*
 * Merges the core, mediator, network and database providers into the single dependency that
 * AppFeatureComponent declares.
 */
package com.quiz.apps.exam.pdd.ru.diproviders.provider

import com.quiz.apps.exam.pdd.ru.database.di.DataBaseProvider
import com.quiz.apps.exam.pdd.ru.datanetwork.di.NetworkProvider

interface DiProvider :
    CoreProvider,
    MediatorProvider,
    NetworkProvider,
    DataBaseProvider
