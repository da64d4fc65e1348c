/*
 * Produces a TicketDao: get passes the stored DataModule and the AppDatabase provider to
 * provideInstance, which resolves the database and calls DataModule.provideTicketDao through the
 * proxy method. Each call repeats that work, so sharing one DAO relies on a caching wrapper around
 * this factory.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.di;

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
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideTicketDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTicketDaoFactory(module, appDatabaseProvider);
  }

  public static TicketDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The provider's get runs here on every request, not when the factory is created.
    return proxyProvideTicketDao(module, appDatabaseProvider.get());
  }

  public static TicketDao proxyProvideTicketDao(DataModule instance, AppDatabase appDatabase) {
    // A null DAO from the module is reported here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideTicketDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
