/*
 * Builds AppViewModel objects for Dagger from a Settings provider kept by the factory. get
 * delegates to provideInstance, which asks that provider for Settings on every call, so each view
 * model receives whatever the provider yields at that moment.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.viewmodel;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  public final Provider<Settings> settingsProvider;

  public AppViewModel_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AppViewModel get() {
    return provideInstance(settingsProvider);
  }

  public static AppViewModel_Factory create(Provider<Settings> settingsProvider) {
    return new AppViewModel_Factory(settingsProvider);
  }

  /**
   * Static so callers holding only a provider can build a view model without creating a factory.
   */
  public static AppViewModel provideInstance(Provider<Settings> settingsProvider) {
    return new AppViewModel(settingsProvider.get());
  }

  /**
   * Skips providers entirely for callers that already hold a Settings value.
   */
  public static AppViewModel newAppViewModel(Settings settings) {
    return new AppViewModel(settings);
  }
}
