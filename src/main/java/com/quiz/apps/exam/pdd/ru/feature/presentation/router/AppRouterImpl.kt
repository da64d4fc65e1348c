/*
 * Injectable implementation of AppRouter with no members of its own.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.router

import javax.inject.Inject

class AppRouterImpl @Inject constructor(): AppRouter {
}
