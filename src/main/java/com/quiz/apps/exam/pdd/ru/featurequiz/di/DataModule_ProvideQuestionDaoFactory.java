/*
 * Builds QuestionDao instances from DataModule.provideQuestionDao, resolving the database provider
 * on every get and caching nothing itself.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.di;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionDaoFactory implements Factory<QuestionDao> {
  /**
   * The module instance is held for its provideQuestionDao method; the quiz component passes the
   * one its Builder supplied or defaulted.
   */
  public final DataModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public QuestionDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static DataModule_ProvideQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideQuestionDaoFactory(module, databaseProvider);
  }

  public static QuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    // Goes through proxyProvideQuestionDao, the same path open to a caller already holding an
    // AppDatabase, so both get the null check.
    return proxyProvideQuestionDao(module, databaseProvider.get());
  }

  public static QuestionDao proxyProvideQuestionDao(DataModule instance, AppDatabase database) {
    // If provideQuestionDao returns null, NullPointerException is thrown with this message rather
    // than passing null on.
    return Preconditions.checkNotNull(instance.provideQuestionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
