/*
 * Supplies the Context held by a CoreModule through the Dagger Factory contract: get(),
 * provideInstance and proxyProvideContext form one chain that asks the module again on each call.
 */
package com.quiz.apps.exam.pdd.ru.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideContextFactory implements Factory<Context> {
  public final CoreModule module;

  public BaseModule_ProvideContextFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(CoreModule module) {
    return proxyProvideContext(module);
  }

  public static BaseModule_ProvideContextFactory create(CoreModule module) {
    return new BaseModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(CoreModule instance) {
    // A null from provideContext() becomes a NullPointerException with this message instead of a
    // null result.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
