/*
 * Supplies the HttpLoggingInterceptor for the OkHttp client by calling
 * OkHttpModule.provideLoggingInterceptor and rejecting a null result.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  public final OkHttpModule module;

  public OkHttpModule_ProvideLoggingInterceptorFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static OkHttpModule_ProvideLoggingInterceptorFactory create(OkHttpModule module) {
    return new OkHttpModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInstance(OkHttpModule module) {
    return proxyProvideLoggingInterceptor(module);
  }

  /**
   * The module method runs on each call, and this factory caches nothing. Any logging level is set
   * inside the module, not here.
   */
  public static HttpLoggingInterceptor proxyProvideLoggingInterceptor(OkHttpModule instance) {
    return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
