/*
 * Builds a TicketDao from the AppDatabase that its provider returns, through
 * DataModule.provideTicketDao. get calls provideInstance, which resolves the database and passes
 * it to the proxy method, and the proxy method rejects null. Repeated get calls repeat the whole
 * chain. DaggerTicketsComponent memoizes the result with DoubleCheck for the tickets command.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.di;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTicketDaoFactory implements Factory<TicketDao> {
  public final DataModule module;

  public final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideTicketDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TicketDao get() {
    // Every call repeats the database lookup and the module call.
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideTicketDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTicketDaoFactory(module, appDatabaseProvider);
  }

  public static TicketDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvideTicketDao(module, appDatabaseProvider.get());
  }

  public static TicketDao proxyProvideTicketDao(DataModule instance, AppDatabase appDatabase) {
    // A null TicketDao becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTicketDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
