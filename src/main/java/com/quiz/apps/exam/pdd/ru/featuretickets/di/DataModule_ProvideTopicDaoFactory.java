/*
 * Obtains a TopicDao by resolving the AppDatabase provider and calling DataModule.provideTopicDao
 * with the result. get delegates to provideInstance, which resolves the database, and the proxy
 * method checks the module's return value. This class keeps no instance between calls.
 * DaggerTicketsComponent adds DoubleCheck, so the topics command there reuses a single DAO.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.di;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTopicDaoFactory implements Factory<TopicDao> {
  public final DataModule module;

  public final Provider<AppDatabase> appDatabaseProvider;

  public DataModule_ProvideTopicDaoFactory(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TopicDao get() {
    // Resolution is lazy: the database is requested only here, never in the constructor.
    return provideInstance(module, appDatabaseProvider);
  }

  public static DataModule_ProvideTopicDaoFactory create(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_ProvideTopicDaoFactory(module, appDatabaseProvider);
  }

  public static TopicDao provideInstance(DataModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return proxyProvideTopicDao(module, appDatabaseProvider.get());
  }

  public static TopicDao proxyProvideTopicDao(DataModule instance, AppDatabase appDatabase) {
    // A null TopicDao from the module fails with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideTopicDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
