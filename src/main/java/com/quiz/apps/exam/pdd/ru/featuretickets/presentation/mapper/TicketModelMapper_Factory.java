/*
 * Gives Dagger TicketModelMapper objects using the mapper's no-argument constructor. The factory
 * has no dependencies, so create() always returns the shared INSTANCE. get() and
 * newTicketModelMapper() each build a new mapper per call.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.mapper;

import dagger.internal.Factory;

public final class TicketModelMapper_Factory implements Factory<TicketModelMapper> {
  public static final TicketModelMapper_Factory INSTANCE = new TicketModelMapper_Factory();

  @Override
  public TicketModelMapper get() {
    return provideInstance();
  }

  public static TicketModelMapper_Factory create() {
    return INSTANCE;
  }

  public static TicketModelMapper newTicketModelMapper() {
    return new TicketModelMapper();
  }

  public static TicketModelMapper provideInstance() {
    return new TicketModelMapper();
  }
}
