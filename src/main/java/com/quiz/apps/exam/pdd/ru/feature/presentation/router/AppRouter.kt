/*
 * Router type for this feature; it adds nothing to Router.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.router

import com.quiz.apps.exam.pdd.ru.core.presentation.router.Router

interface AppRouter: Router {
}
