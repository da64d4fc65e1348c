/*
 * Produces a QuestionDao by reading the AppDatabase from the stored provider and asking the stored
 * DataModule for the DAO. The static provideInstance and proxyProvideQuestionDao methods let
 * callers skip the factory object, and the proxy turns a null module result into a
 * NullPointerException.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.di;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionDaoFactory implements Factory<QuestionDao> {
  public final DataModule module;

  public final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuestionDao get() {
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static QuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // The database is fetched lazily, once per call, and never cached by this factory.
    return proxyProvideQuestionDao(module, appDatabaseProvider.get());
  }

  public static QuestionDao proxyProvideQuestionDao(DataModule instance,
      AppDatabase appDatabase) {
    // The null check turns a module that returns null into an immediate, labelled failure.
    return Preconditions.checkNotNull(instance.provideQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
