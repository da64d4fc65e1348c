/*
 * Turns an AppDatabase from a provider into an IncorrectQuestionDao via
 * DataModule.provideIncorrectQuestionDao. get goes through provideInstance, which resolves the
 * database and hands it to the proxy method for the null check. The factory itself caches nothing.
 * DaggerTicketsComponent wraps it in DoubleCheck, so the topics command built there gets one
 * shared DAO.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.di;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIncorrectQuestionDaoFactory implements Factory<IncorrectQuestionDao> {
  public final DataModule module;

  public final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideIncorrectQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public IncorrectQuestionDao get() {
    // Each call resolves the database afresh; any reuse comes only from a wrapper such as
    // DoubleCheck.
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideIncorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideIncorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static IncorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvideIncorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static IncorrectQuestionDao proxyProvideIncorrectQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    // Rejects a null result from the module with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideIncorrectQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
