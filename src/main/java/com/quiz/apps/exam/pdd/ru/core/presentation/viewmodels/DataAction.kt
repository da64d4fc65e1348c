package com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels

/**
 * An action that carries a value.
 */
class DataAction<T>(val data: T)
