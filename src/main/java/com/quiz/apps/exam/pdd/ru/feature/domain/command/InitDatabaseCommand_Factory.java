/*
 * Builds InitDatabaseCommand from five Providers. The instance form stores them and resolves them
 * on each get, while the static helpers either create the factory or construct the command from
 * plain values. Every get asks all five providers again and returns a new command; the factory
 * caches nothing.
 */
package com.quiz.apps.exam.pdd.ru.feature.domain.command;

import android.content.res.Resources;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.feature.domain.mapper.TicketJsonMapper;
import com.quiz.apps.exam.pdd.ru.feature.domain.mapper.TopicJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider-based factory for InitDatabaseCommand. DaggerAppFeatureComponent calls the constructor
 * directly and does not use this factory.
 */
public final class InitDatabaseCommand_Factory implements Factory<InitDatabaseCommand> {
  /**
   * The providers are called in constructor-argument order (database, resources, ticket mapper,
   * topic mapper, settings) whenever a command is built.
   */
  public final Provider<AppDatabase> appDatabaseProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<TicketJsonMapper> ticketJsonMapperProvider;

  public final Provider<TopicJsonMapper> topicJsonMapperProvider;

  public final Provider<Settings> settingsProvider;

  public InitDatabaseCommand_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<Resources> resourcesProvider, Provider<TicketJsonMapper> ticketJsonMapperProvider,
      Provider<TopicJsonMapper> topicJsonMapperProvider, Provider<Settings> settingsProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.resourcesProvider = resourcesProvider;
    this.ticketJsonMapperProvider = ticketJsonMapperProvider;
    this.topicJsonMapperProvider = topicJsonMapperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InitDatabaseCommand get() {
    // Delegates to provideInstance with the stored providers. A scoped provider passed in keeps
    // its own caching, but the command itself is new each time.
    return provideInstance(appDatabaseProvider, resourcesProvider, ticketJsonMapperProvider, topicJsonMapperProvider, settingsProvider);
  }

  public static InitDatabaseCommand_Factory create(Provider<AppDatabase> appDatabaseProvider,
      Provider<Resources> resourcesProvider, Provider<TicketJsonMapper> ticketJsonMapperProvider,
      Provider<TopicJsonMapper> topicJsonMapperProvider, Provider<Settings> settingsProvider) {
    return new InitDatabaseCommand_Factory(appDatabaseProvider, resourcesProvider, ticketJsonMapperProvider, topicJsonMapperProvider, settingsProvider);
  }

  /**
   * Takes ready values instead of providers; this method and provideInstance end in the same
   * constructor call.
   */
  public static InitDatabaseCommand newInitDatabaseCommand(AppDatabase appDatabase,
      Resources resources, TicketJsonMapper ticketJsonMapper, TopicJsonMapper topicJsonMapper,
      Settings settings) {
    return new InitDatabaseCommand(appDatabase, resources, ticketJsonMapper, topicJsonMapper, settings);
  }

  public static InitDatabaseCommand provideInstance(
      Provider<AppDatabase> appDatabaseProvider, Provider<Resources> resourcesProvider,
      Provider<TicketJsonMapper> ticketJsonMapperProvider,
      Provider<TopicJsonMapper> topicJsonMapperProvider, Provider<Settings> settingsProvider) {
    // Calls get on each provider right away, so an exception from any of them stops the build
    // before the constructor runs.
    return new InitDatabaseCommand(appDatabaseProvider.get(), resourcesProvider.get(), ticketJsonMapperProvider.get(), topicJsonMapperProvider.get(), settingsProvider.get());
  }
}
