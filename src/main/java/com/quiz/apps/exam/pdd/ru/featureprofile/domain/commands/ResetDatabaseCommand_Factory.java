/*
 * Supplies ResetDatabaseCommand objects built around an AppDatabase taken from one provider. get()
 * goes through provideInstance, which reads the provider on each call and builds a new command.
 * newResetDatabaseCommand takes a database the caller already holds.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.domain.commands;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetDatabaseCommand_Factory implements Factory<ResetDatabaseCommand> {
  public final Provider<AppDatabase> appDatabaseProvider;

  public ResetDatabaseCommand_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ResetDatabaseCommand get() {
    return provideInstance(appDatabaseProvider);
  }

  public static ResetDatabaseCommand_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new ResetDatabaseCommand_Factory(appDatabaseProvider);
  }

  public static ResetDatabaseCommand newResetDatabaseCommand(AppDatabase appDatabase) {
    return new ResetDatabaseCommand(appDatabase);
  }

  public static ResetDatabaseCommand provideInstance(Provider<AppDatabase> appDatabaseProvider) {
    // The database is fetched at call time, not when the factory is created, so a provider that
    // fails only fails when a command is requested.
    return new ResetDatabaseCommand(appDatabaseProvider.get());
  }
}
