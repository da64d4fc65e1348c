/*
 * Supplies AppMediatorImpl objects to Dagger through one shared factory instance. Its get and
 * provideInstance methods build a new mediator on every call instead of caching one.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.router;

import dagger.internal.Factory;

public final class AppMediatorImpl_Factory implements Factory<AppMediatorImpl> {
  public static final AppMediatorImpl_Factory INSTANCE = new AppMediatorImpl_Factory();

  @Override
  public AppMediatorImpl get() {
    return provideInstance();
  }

  public static AppMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static AppMediatorImpl provideInstance() {
    return new AppMediatorImpl();
  }

  public static AppMediatorImpl newAppMediatorImpl() {
    return new AppMediatorImpl();
  }
}
