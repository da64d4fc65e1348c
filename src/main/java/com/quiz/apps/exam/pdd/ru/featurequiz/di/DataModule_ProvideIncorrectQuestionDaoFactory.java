/*
 * Turns a DataModule and an AppDatabase provider into IncorrectQuestionDao instances for
 * injection. Each get resolves the database and calls the module's provideIncorrectQuestionDao
 * afresh. This class caches nothing, so a single shared DAO depends on the caller wrapping it, as
 * the quiz component does with DoubleCheck.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.di;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIncorrectQuestionDaoFactory implements Factory<IncorrectQuestionDao> {
  public final DataModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideIncorrectQuestionDaoFactory(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IncorrectQuestionDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static DataModule_ProvideIncorrectQuestionDaoFactory create(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideIncorrectQuestionDaoFactory(module, databaseProvider);
  }

  public static IncorrectQuestionDao provideInstance(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvideIncorrectQuestionDao(module, databaseProvider.get());
  }

  public static IncorrectQuestionDao proxyProvideIncorrectQuestionDao(DataModule instance,
      AppDatabase database) {
    // A null result from the module is a binding error: checkNotNull throws NullPointerException
    // with this message instead of returning null to the injection site.
    return Preconditions.checkNotNull(instance.provideIncorrectQuestionDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
