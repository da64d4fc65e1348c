/*
 * Supplies a TicketDao to Dagger by having the DataModule derive it from the AppDatabase that the
 * database provider returns. Each get() call runs provideInstance and then proxyProvideTicketDao.
 * The database is therefore requested from its provider only when a DAO is asked for, not when
 * this factory is built.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.di;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTicketDaoFactory implements Factory<TicketDao> {
  public final DataModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideTicketDaoFactory(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TicketDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static DataModule_ProvideTicketDaoFactory create(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideTicketDaoFactory(module, databaseProvider);
  }

  public static TicketDao provideInstance(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvideTicketDao(module, databaseProvider.get());
  }

  /**
   * If the module's provideTicketDao returns null, checkNotNull throws a NullPointerException with
   * the given message. Injection fails at that point rather than passing null on to the object
   * that needs the DAO.
   */
  public static TicketDao proxyProvideTicketDao(DataModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideTicketDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
