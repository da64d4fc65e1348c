/*
 * Passes each request down the chain unchanged and returns its response.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
