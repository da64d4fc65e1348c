/*
 * Produces an IncorrectQuestionDao for the profile component: get calls provideInstance, which
 * reads the AppDatabase from its provider and hands it to DataModule.provideIncorrectQuestionDao
 * through the proxy method. No result is stored, so each get repeats the lookup unless the caller
 * wraps the factory in a caching provider.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.di;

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
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideIncorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideIncorrectQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static IncorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database provider is only queried at this point, on each request.
    return proxyProvideIncorrectQuestionDao(module, appDatabaseProvider.get());
  }

  public static IncorrectQuestionDao proxyProvideIncorrectQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    // Rejects a null result from the module with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideIncorrectQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
