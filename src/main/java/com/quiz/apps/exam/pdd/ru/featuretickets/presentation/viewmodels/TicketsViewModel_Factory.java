/*
 * Factory that constructs TicketsViewModel from a GetTicketsCommand and a TicketModelMapper,
 * resolved through providers or given directly.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels;

import com.quiz.apps.exam.pdd.ru.featuretickets.domain.command.GetTicketsCommand;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.mapper.TicketModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsViewModel_Factory implements Factory<TicketsViewModel> {
  public final Provider<GetTicketsCommand> commandProvider;

  public final Provider<TicketModelMapper> mapperProvider;

  /**
   * Stores the two providers without calling them.
   */
  public TicketsViewModel_Factory(Provider<GetTicketsCommand> commandProvider,
      Provider<TicketModelMapper> mapperProvider) {
    this.commandProvider = commandProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TicketsViewModel get() {
    // A fresh TicketsViewModel comes out of every get(), since both providers are asked again each
    // time.
    return provideInstance(commandProvider, mapperProvider);
  }

  /**
   * Static way to obtain the factory; it does the same as the constructor.
   */
  public static TicketsViewModel_Factory create(Provider<GetTicketsCommand> commandProvider,
      Provider<TicketModelMapper> mapperProvider) {
    return new TicketsViewModel_Factory(commandProvider, mapperProvider);
  }

  public static TicketsViewModel provideInstance(Provider<GetTicketsCommand> commandProvider,
      Provider<TicketModelMapper> mapperProvider) {
    return new TicketsViewModel(commandProvider.get(), mapperProvider.get());
  }

  /**
   * Direct construction from ready instances, skipping the providers.
   */
  public static TicketsViewModel newTicketsViewModel(GetTicketsCommand command,
      TicketModelMapper mapper) {
    return new TicketsViewModel(command, mapper);
  }
}
