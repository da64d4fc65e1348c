/*
 * Supplies the Application held by a CoreModule through the Dagger Factory contract: get() passes
 * through provideInstance to proxyProvideApplication, which asks the module again on every call
 * and caches nothing.
 */
package com.quiz.apps.exam.pdd.ru.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideApplicationFactory implements Factory<Application> {
  public final CoreModule module;

  public BaseModule_ProvideApplicationFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(CoreModule module) {
    return proxyProvideApplication(module);
  }

  public static BaseModule_ProvideApplicationFactory create(CoreModule module) {
    return new BaseModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(CoreModule instance) {
    // If provideApplication() returns null, this fails with a NullPointerException carrying this
    // message, so no caller ever receives null.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
