/*
 * Supplies ABHelper instances to Dagger: get() takes a Settings from the stored provider and
 * builds a fresh ABHelper on every call, with no caching here, while create wraps a provider and
 * newABHelper builds one directly from a ready Settings.
 */
package com.quiz.apps.exam.pdd.ru.core;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ABHelper_Factory implements Factory<ABHelper> {
  public final Provider<Settings> settingsProvider;

  public ABHelper_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ABHelper get() {
    return provideInstance(settingsProvider);
  }

  public static ABHelper provideInstance(Provider<Settings> settingsProvider) {
    return new ABHelper(settingsProvider.get());
  }

  public static ABHelper_Factory create(Provider<Settings> settingsProvider) {
    return new ABHelper_Factory(settingsProvider);
  }

  public static ABHelper newABHelper(Settings settings) {
    return new ABHelper(settings);
  }
}
