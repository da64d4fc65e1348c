/*
 * Hands out TicketJsonMapper objects through one shared factory that has no fields.
 */
package com.quiz.apps.exam.pdd.ru.feature.domain.mapper;

import dagger.internal.Factory;

public final class TicketJsonMapper_Factory implements Factory<TicketJsonMapper> {
  /**
   * create always returns this instance, yet get, provideInstance and newTicketJsonMapper each
   * construct a new mapper.
   */
  public static final TicketJsonMapper_Factory INSTANCE = new TicketJsonMapper_Factory();

  @Override
  public TicketJsonMapper get() {
    return provideInstance();
  }

  public static TicketJsonMapper_Factory create() {
    return INSTANCE;
  }

  public static TicketJsonMapper newTicketJsonMapper() {
    return new TicketJsonMapper();
  }

  public static TicketJsonMapper provideInstance() {
    return new TicketJsonMapper();
  }
}
