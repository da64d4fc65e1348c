/*
 * Supplies TicketsMediatorImpl objects through one shared factory; get, provideInstance and
 * newTicketsMediatorImpl each build a fresh object and cache nothing.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets;

import dagger.internal.Factory;

public final class TicketsMediatorImpl_Factory implements Factory<TicketsMediatorImpl> {
  public static final TicketsMediatorImpl_Factory INSTANCE = new TicketsMediatorImpl_Factory();

  @Override
  public TicketsMediatorImpl get() {
    return provideInstance();
  }

  public static TicketsMediatorImpl_Factory create() {
    // The factory holds no state, so every caller can share this one instance.
    return INSTANCE;
  }

  public static TicketsMediatorImpl provideInstance() {
    return new TicketsMediatorImpl();
  }

  public static TicketsMediatorImpl newTicketsMediatorImpl() {
    return new TicketsMediatorImpl();
  }
}
