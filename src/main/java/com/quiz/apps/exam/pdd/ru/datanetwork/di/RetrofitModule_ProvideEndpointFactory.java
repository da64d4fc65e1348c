/*
 * Supplies the base URL string for Retrofit from RetrofitModule.provideEndpoint. A null endpoint
 * throws before any client is built with it.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideEndpointFactory implements Factory<String> {
  public final RetrofitModule module;

  public RetrofitModule_ProvideEndpointFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static RetrofitModule_ProvideEndpointFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideEndpointFactory(module);
  }

  public static String provideInstance(RetrofitModule module) {
    return proxyProvideEndpoint(module);
  }

  public static String proxyProvideEndpoint(RetrofitModule instance) {
    // Each call runs provideEndpoint again, and the value is not stored.
    return Preconditions.checkNotNull(instance.provideEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
