package com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels

/**
 * An action without data: its presence is the signal.
 */
class SimpleAction
