/*
 * Produces a Gson by calling GsonModule.provideGson with no inputs and failing fast if it returns
 * null.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonModule_ProvideGsonFactory implements Factory<Gson> {
  public final GsonModule module;

  public GsonModule_ProvideGsonFactory(GsonModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static GsonModule_ProvideGsonFactory create(GsonModule module) {
    return new GsonModule_ProvideGsonFactory(module);
  }

  public static Gson provideInstance(GsonModule module) {
    return proxyProvideGson(module);
  }

  public static Gson proxyProvideGson(GsonModule instance) {
    // No instance is cached; each call runs provideGson anew.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
