/*
 * Builds UpdateTicketCommand objects around a TicketDao. Calling get() and provideInstance takes
 * the TicketDao from the stored Provider at call time. newUpdateTicketCommand takes a TicketDao
 * that is already resolved.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTicketCommand_Factory implements Factory<UpdateTicketCommand> {
  public final Provider<TicketDao> ticketDaoProvider;

  public UpdateTicketCommand_Factory(Provider<TicketDao> ticketDaoProvider) {
    this.ticketDaoProvider = ticketDaoProvider;
  }

  @Override
  public UpdateTicketCommand get() {
    // Each call builds a new command and queries the Provider again, so whether TicketDao
    // instances are shared depends only on how that Provider is bound.
    return provideInstance(ticketDaoProvider);
  }

  public static UpdateTicketCommand_Factory create(Provider<TicketDao> ticketDaoProvider) {
    return new UpdateTicketCommand_Factory(ticketDaoProvider);
  }

  public static UpdateTicketCommand newUpdateTicketCommand(TicketDao ticketDao) {
    return new UpdateTicketCommand(ticketDao);
  }

  public static UpdateTicketCommand provideInstance(Provider<TicketDao> ticketDaoProvider) {
    return new UpdateTicketCommand(ticketDaoProvider.get());
  }
}
