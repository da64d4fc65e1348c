/*
 * Provides a CorrectQuestionDao by calling DataModule.provideCorrectQuestionDao with a database
 * taken from an injected provider. get resolves the database provider on each call, so any caching
 * comes from the caller's wrapping, such as the DoubleCheck in the quiz component. A null DAO from
 * the module throws NullPointerException with the message shown.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.di;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCorrectQuestionDaoFactory implements Factory<CorrectQuestionDao> {
  public final DataModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideCorrectQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CorrectQuestionDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static DataModule_ProvideCorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideCorrectQuestionDaoFactory(module, databaseProvider);
  }

  public static CorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    // Resolves the database first, then hands module and database to the proxy that performs the
    // null check.
    return proxyProvideCorrectQuestionDao(module, databaseProvider.get());
  }

  public static CorrectQuestionDao proxyProvideCorrectQuestionDao(DataModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNull(instance.provideCorrectQuestionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
