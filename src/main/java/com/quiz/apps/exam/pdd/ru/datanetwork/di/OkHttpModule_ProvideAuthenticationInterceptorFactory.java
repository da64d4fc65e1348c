/*
 * Supplies the AuthenticationInterceptor used by the HTTP client setup by calling
 * OkHttpModule.provideAuthenticationInterceptor, which takes no arguments. Null results are
 * rejected.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di;

import com.quiz.apps.exam.pdd.ru.datanetwork.interceptors.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OkHttpModule_ProvideAuthenticationInterceptorFactory implements Factory<AuthenticationInterceptor> {
  public final OkHttpModule module;

  public OkHttpModule_ProvideAuthenticationInterceptorFactory(OkHttpModule module) {
    this.module = module;
  }

  @Override
  public AuthenticationInterceptor get() {
    return provideInstance(module);
  }

  public static OkHttpModule_ProvideAuthenticationInterceptorFactory create(OkHttpModule module) {
    return new OkHttpModule_ProvideAuthenticationInterceptorFactory(module);
  }

  public static AuthenticationInterceptor provideInstance(OkHttpModule module) {
    return proxyProvideAuthenticationInterceptor(module);
  }

  public static AuthenticationInterceptor proxyProvideAuthenticationInterceptor(OkHttpModule instance) {
    // Every call asks the module again, so this factory keeps no shared state of its own. A null
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideAuthenticationInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
