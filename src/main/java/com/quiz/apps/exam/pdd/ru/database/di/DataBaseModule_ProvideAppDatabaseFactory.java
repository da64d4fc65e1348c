/*
 * Supplies an AppDatabase to the injection graph by passing a Context to
 * DataBaseModule.provideAppDatabase. get() resolves the context from the stored provider, calls
 * the module, and rejects a null result through Preconditions.checkNotNull, which throws
 * NullPointerException with the given message. The static create, provideInstance and proxy
 * methods reach the same path with or without a factory instance.
 */
package com.quiz.apps.exam.pdd.ru.database.di;

import android.content.Context;

import com.quiz.apps.exam.pdd.ru.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  public final DataBaseModule module;

  public final Provider<Context> contextProvider;

  public DataBaseModule_ProvideAppDatabaseFactory(DataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, contextProvider);
  }

  public static DataBaseModule_ProvideAppDatabaseFactory create(DataBaseModule module,
      Provider<Context> contextProvider) {
    return new DataBaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideInstance(DataBaseModule module,
      Provider<Context> contextProvider) {
    // The context is resolved on every get() call, not when the factory is built, and nothing is
    // cached here.
    return proxyProvideAppDatabase(module, contextProvider.get());
  }

  public static AppDatabase proxyProvideAppDatabase(DataBaseModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
