/*
 * Supplies a CorrectQuestionDao by asking the DataModule for it, using an AppDatabase pulled from
 * a provider. get delegates to provideInstance, which resolves the database and then calls
 * proxyProvideCorrectQuestionDao. The static methods let callers skip the factory object. Nothing
 * is cached, so each get requests the database and calls the module again.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.di;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCorrectQuestionDaoFactory implements Factory<CorrectQuestionDao> {
  public final DataModule module;

  public final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideCorrectQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CorrectQuestionDao get() {
    // Resolution happens only in this call; the constructor just stores its two arguments.
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideCorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideCorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static CorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvideCorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static CorrectQuestionDao proxyProvideCorrectQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCorrectQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
