/*
 * Factory that builds TopicsViewModel from a GetTopicsCommand and a TopicModelMapper, either
 * through providers or from given instances.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels;

import com.quiz.apps.exam.pdd.ru.featuretickets.domain.command.GetTopicsCommand;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.mapper.TopicModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsViewModel_Factory implements Factory<TopicsViewModel> {
  public final Provider<GetTopicsCommand> commandProvider;

  public final Provider<TopicModelMapper> mapperProvider;

  /**
   * Only keeps the providers; resolving them waits for get().
   */
  public TopicsViewModel_Factory(Provider<GetTopicsCommand> commandProvider,
      Provider<TopicModelMapper> mapperProvider) {
    this.commandProvider = commandProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TopicsViewModel get() {
    // Each call asks both providers again and returns a new TopicsViewModel; this factory keeps no
    // instance.
    return provideInstance(commandProvider, mapperProvider);
  }

  public static TopicsViewModel_Factory create(Provider<GetTopicsCommand> commandProvider,
      Provider<TopicModelMapper> mapperProvider) {
    return new TopicsViewModel_Factory(commandProvider, mapperProvider);
  }

  public static TopicsViewModel provideInstance(Provider<GetTopicsCommand> commandProvider,
      Provider<TopicModelMapper> mapperProvider) {
    // The command is resolved first and the mapper second, matching the constructor's order.
    return new TopicsViewModel(commandProvider.get(), mapperProvider.get());
  }

  /**
   * Skips the providers when the caller already has both objects.
   */
  public static TopicsViewModel newTopicsViewModel(GetTopicsCommand command,
      TopicModelMapper mapper) {
    return new TopicsViewModel(command, mapper);
  }
}
