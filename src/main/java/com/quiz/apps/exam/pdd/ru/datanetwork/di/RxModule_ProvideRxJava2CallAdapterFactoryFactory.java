/*
 * Supplies the RxJava2CallAdapterFactory that Retrofit uses to return RxJava2 types, taken from
 * RxModule.provideRxJava2CallAdapterFactory.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RxModule_ProvideRxJava2CallAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  public final RxModule module;

  public RxModule_ProvideRxJava2CallAdapterFactoryFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideInstance(module);
  }

  public static RxModule_ProvideRxJava2CallAdapterFactoryFactory create(RxModule module) {
    return new RxModule_ProvideRxJava2CallAdapterFactoryFactory(module);
  }

  public static RxJava2CallAdapterFactory provideInstance(RxModule module) {
    return proxyProvideRxJava2CallAdapterFactory(module);
  }

  public static RxJava2CallAdapterFactory proxyProvideRxJava2CallAdapterFactory(RxModule instance) {
    // A null adapter factory throws NullPointerException here. Each call asks the module again,
    // since nothing is cached.
    return Preconditions.checkNotNull(instance.provideRxJava2CallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
