/*
 * Supplies AppRouterImpl objects to Dagger through one shared factory instance. Both get and
 * provideInstance construct a fresh router on each call, so callers wanting one router must cache
 * it themselves.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.router;

import dagger.internal.Factory;

public final class AppRouterImpl_Factory implements Factory<AppRouterImpl> {
  public static final AppRouterImpl_Factory INSTANCE = new AppRouterImpl_Factory();

  @Override
  public AppRouterImpl get() {
    return provideInstance();
  }

  public static AppRouterImpl_Factory create() {
    return INSTANCE;
  }

  public static AppRouterImpl provideInstance() {
    return new AppRouterImpl();
  }

  public static AppRouterImpl newAppRouterImpl() {
    return new AppRouterImpl();
  }
}
