/*
 * Supplies PddRouterImpl objects: the single INSTANCE factory holds no state, and each get call
 * builds a new router, so any reuse must come from a caching wrapper around this factory.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router;

import dagger.internal.Factory;

public final class PddRouterImpl_Factory implements Factory<PddRouterImpl> {
  public static final PddRouterImpl_Factory INSTANCE = new PddRouterImpl_Factory();

  @Override
  public PddRouterImpl get() {
    return provideInstance();
  }

  public static PddRouterImpl_Factory create() {
    return INSTANCE;
  }

  public static PddRouterImpl provideInstance() {
    return new PddRouterImpl();
  }

  public static PddRouterImpl newPddRouterImpl() {
    return new PddRouterImpl();
  }
}
