/*
 * Gives Dagger GetTicketsCommand objects built from two providers, one for TicketDao and one for
 * TicketDtoMapper. get() delegates to provideInstance, which draws one value from each provider
 * and passes them to the command constructor. newGetTicketsCommand() does the same with values the
 * caller has already resolved, and create() only wraps the two providers in a new factory.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao;
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.mapper.TicketDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTicketsCommand_Factory implements Factory<GetTicketsCommand> {
  public final Provider<TicketDao> ticketDaoProvider;

  public final Provider<TicketDtoMapper> ticketDtoMapperProvider;

  public GetTicketsCommand_Factory(Provider<TicketDao> ticketDaoProvider,
      Provider<TicketDtoMapper> ticketDtoMapperProvider) {
    this.ticketDaoProvider = ticketDaoProvider;
    this.ticketDtoMapperProvider = ticketDtoMapperProvider;
  }

  @Override
  public GetTicketsCommand get() {
    return provideInstance(ticketDaoProvider, ticketDtoMapperProvider);
  }

  public static GetTicketsCommand_Factory create(Provider<TicketDao> ticketDaoProvider,
      Provider<TicketDtoMapper> ticketDtoMapperProvider) {
    return new GetTicketsCommand_Factory(ticketDaoProvider, ticketDtoMapperProvider);
  }

  public static GetTicketsCommand newGetTicketsCommand(TicketDao ticketDao,
      TicketDtoMapper ticketDtoMapper) {
    return new GetTicketsCommand(ticketDao, ticketDtoMapper);
  }

  public static GetTicketsCommand provideInstance(Provider<TicketDao> ticketDaoProvider,
      Provider<TicketDtoMapper> ticketDtoMapperProvider) {
    // Both providers are resolved on each call, DAO first and then mapper, so every call yields a
    // new command. Whether the DAO or mapper inside it is shared depends only on how those
    // providers are bound.
    return new GetTicketsCommand(ticketDaoProvider.get(), ticketDtoMapperProvider.get());
  }
}
