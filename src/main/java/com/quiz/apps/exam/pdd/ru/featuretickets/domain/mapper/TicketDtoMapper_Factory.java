/*
 * Gives Dagger TicketDtoMapper objects through the mapper's no-argument constructor. The factory
 * holds no dependencies, so create() returns the single shared INSTANCE, while get() still builds
 * a new mapper on every call.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.domain.mapper;

import dagger.internal.Factory;

public final class TicketDtoMapper_Factory implements Factory<TicketDtoMapper> {
  public static final TicketDtoMapper_Factory INSTANCE = new TicketDtoMapper_Factory();

  @Override
  public TicketDtoMapper get() {
    return provideInstance();
  }

  public static TicketDtoMapper_Factory create() {
    return INSTANCE;
  }

  public static TicketDtoMapper newTicketDtoMapper() {
    return new TicketDtoMapper();
  }

  public static TicketDtoMapper provideInstance() {
    return new TicketDtoMapper();
  }
}
