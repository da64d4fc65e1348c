/*
 * Exposes the version-name String that a CoreModule reports, through the Dagger Factory interface.
 * On every call, get() delegates through provideInstance to proxyProvideAppVersionName.
 */
package com.quiz.apps.exam.pdd.ru.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideAppVersionNameFactory implements Factory<String> {
  public final CoreModule module;

  public CoreModule_ProvideAppVersionNameFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(CoreModule module) {
    return proxyProvideAppVersionName(module);
  }

  public static CoreModule_ProvideAppVersionNameFactory create(CoreModule module) {
    return new CoreModule_ProvideAppVersionNameFactory(module);
  }

  public static String proxyProvideAppVersionName(CoreModule instance) {
    // A null version name is rejected with a NullPointerException carrying this message rather
    // than being passed on to callers.
    return Preconditions.checkNotNull(instance.provideAppVersionName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
