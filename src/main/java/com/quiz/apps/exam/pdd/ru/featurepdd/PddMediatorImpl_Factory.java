/*
 * Supplies PddMediatorImpl objects to Dagger through one shared factory instance. get and
 * provideInstance each return a newly constructed mediator on every call, so nothing is reused
 * between callers.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd;

import dagger.internal.Factory;

public final class PddMediatorImpl_Factory implements Factory<PddMediatorImpl> {
  public static final PddMediatorImpl_Factory INSTANCE = new PddMediatorImpl_Factory();

  @Override
  public PddMediatorImpl get() {
    return provideInstance();
  }

  public static PddMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static PddMediatorImpl provideInstance() {
    return new PddMediatorImpl();
  }

  public static PddMediatorImpl newPddMediatorImpl() {
    return new PddMediatorImpl();
  }
}
