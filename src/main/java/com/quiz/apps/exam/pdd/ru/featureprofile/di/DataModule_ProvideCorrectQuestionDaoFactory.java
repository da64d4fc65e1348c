/*
 * Produces a CorrectQuestionDao by taking the AppDatabase from the given provider and passing it
 * to DataModule.provideCorrectQuestionDao. get goes through provideInstance, which fetches the
 * database on every call, then through the proxy method, which checks the module's result.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.di;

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
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideCorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideCorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static CorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database is resolved here rather than in the constructor, so creating the factory never
    // touches the database.
    return proxyProvideCorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static CorrectQuestionDao proxyProvideCorrectQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    // A null DAO fails here with NullPointerException and this message, rather than surfacing
    // later where the DAO is used.
    return Preconditions.checkNotNull(instance.provideCorrectQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
