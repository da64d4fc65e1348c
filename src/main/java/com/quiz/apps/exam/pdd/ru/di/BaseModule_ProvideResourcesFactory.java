/*
 * Supplies the Resources held by a CoreModule through the Dagger Factory contract: get() delegates
 * through provideInstance to proxyProvideResources, which queries the module again on every call
 * and keeps no copy.
 */
package com.quiz.apps.exam.pdd.ru.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideResourcesFactory implements Factory<Resources> {
  public final CoreModule module;

  public BaseModule_ProvideResourcesFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideInstance(module);
  }

  public static Resources provideInstance(CoreModule module) {
    return proxyProvideResources(module);
  }

  public static BaseModule_ProvideResourcesFactory create(CoreModule module) {
    return new BaseModule_ProvideResourcesFactory(module);
  }

  public static Resources proxyProvideResources(CoreModule instance) {
    // If provideResources() returns null, this throws a NullPointerException with this message, so
    // null never reaches a caller.
    return Preconditions.checkNotNull(instance.provideResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
