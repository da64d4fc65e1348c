/*
 * Produces a QuestionDao by resolving the AppDatabase provider and passing the database to
 * DataModule.provideQuestionDao. get, provideInstance and the proxy method form one chain that
 * ends in a null check. Without caching here, the memoized wrapper in DaggerTicketsComponent is
 * what lets the topics and favorite-count commands share one DAO.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.di;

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
    // The database is pulled from its provider on every call, not at construction.
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static QuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvideQuestionDao(module, appDatabaseProvider.get());
  }

  public static QuestionDao proxyProvideQuestionDao(DataModule instance, AppDatabase appDatabase) {
    // A null QuestionDao from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
