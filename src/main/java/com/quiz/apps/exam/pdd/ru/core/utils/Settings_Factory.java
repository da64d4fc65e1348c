/*
 * Supplies Settings objects to Dagger from an Android Context: get() takes the context from the
 * stored provider and builds a new Settings on each call, create wraps a provider, and newSettings
 * builds one directly from a given context.
 */
package com.quiz.apps.exam.pdd.ru.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Settings_Factory implements Factory<Settings> {
  public final Provider<Context> contextProvider;

  public Settings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {
    return provideInstance(contextProvider);
  }

  public static Settings provideInstance(Provider<Context> contextProvider) {
    return new Settings(contextProvider.get());
  }

  public static Settings_Factory create(Provider<Context> contextProvider) {
    return new Settings_Factory(contextProvider);
  }

  public static Settings newSettings(Context context) {
    return new Settings(context);
  }
}
