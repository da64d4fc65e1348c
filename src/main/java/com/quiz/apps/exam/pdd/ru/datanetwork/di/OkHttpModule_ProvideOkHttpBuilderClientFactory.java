/*
 * Assembles the OkHttpClient from two interceptors, a logging one and an authentication one, each
 * taken from its own provider. get() resolves both, passes them to
 * OkHttpModule.provideOkHttpBuilderClient, and throws NullPointerException if the module returns
 * null. The factory holds only the module and the two providers, so each get() builds its inputs
 * and client afresh through them.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di;

import com.quiz.apps.exam.pdd.ru.datanetwork.interceptors.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpModule_ProvideOkHttpBuilderClientFactory implements Factory<OkHttpClient> {
  public final OkHttpModule module;

  /**
   * Source of the logging interceptor, resolved on each get() call.
   */
  public final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Source of the authentication interceptor, also resolved on each get() call.
   */
  public final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public OkHttpModule_ProvideOkHttpBuilderClientFactory(OkHttpModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, loggingInterceptorProvider, authenticationInterceptorProvider);
  }

  public static OkHttpModule_ProvideOkHttpBuilderClientFactory create(OkHttpModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new OkHttpModule_ProvideOkHttpBuilderClientFactory(module, loggingInterceptorProvider, authenticationInterceptorProvider);
  }

  public static OkHttpClient provideInstance(OkHttpModule module,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    // Java evaluates the arguments left to right, so the logging interceptor is resolved before
    // the authentication one. The order in which they are added to the client is decided inside
    // the module method, not here.
    return proxyProvideOkHttpBuilderClient(module, loggingInterceptorProvider.get(), authenticationInterceptorProvider.get());
  }

  public static OkHttpClient proxyProvideOkHttpBuilderClient(OkHttpModule instance,
      HttpLoggingInterceptor loggingInterceptor,
      AuthenticationInterceptor authenticationInterceptor) {
    return Preconditions.checkNotNull(instance.provideOkHttpBuilderClient(loggingInterceptor, authenticationInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
