/*
 * Supplies a TopicDao to Dagger by having the DataModule derive it from the AppDatabase that the
 * database provider returns. The chain runs from get() through provideInstance to
 * proxyProvideTopicDao. The database provider is consulted only at the moment a DAO is requested,
 * not when the factory is constructed.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.di;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTopicDaoFactory implements Factory<TopicDao> {
  public final DataModule module;

  public final Provider<AppDatabase> databaseProvider;

  public DataModule_ProvideTopicDaoFactory(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TopicDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static DataModule_ProvideTopicDaoFactory create(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DataModule_ProvideTopicDaoFactory(module, databaseProvider);
  }

  public static TopicDao provideInstance(DataModule module,
      Provider<AppDatabase> databaseProvider) {
    return proxyProvideTopicDao(module, databaseProvider.get());
  }

  public static TopicDao proxyProvideTopicDao(DataModule instance, AppDatabase database) {
    // A null result from provideTopicDao makes checkNotNull throw a NullPointerException carrying
    // this message, so a null never reaches the code that asked for the DAO.
    return Preconditions.checkNotNull(instance.provideTopicDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
