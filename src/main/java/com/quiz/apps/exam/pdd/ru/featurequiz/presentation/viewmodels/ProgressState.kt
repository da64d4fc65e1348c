/*
 * Quiz state that passes only needShowProgressBar, set to true, to TicketQuizState.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels

class ProgressState : TicketQuizState(needShowProgressBar = true)
