/*
 * Creates SettingsViewModel objects for Dagger from Settings, a database reset command and the app
 * version name string. The three providers stay unresolved until get, which routes through
 * provideInstance; create only wraps them in a new factory. The version name arrives as a plain
 * Provider<String>, so which string is bound is chosen by whoever calls create.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featureprofile.domain.commands.ResetDatabaseCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  public final Provider<Settings> settingsProvider;

  public final Provider<ResetDatabaseCommand> resetDatabaseCommandProvider;

  /**
   * The type is a bare String, so any Provider<String> fits here; the caller must pass the one
   * meant for the version name.
   */
  public final Provider<String> appVersionNameProvider;

  public SettingsViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<ResetDatabaseCommand> resetDatabaseCommandProvider,
      Provider<String> appVersionNameProvider) {
    this.settingsProvider = settingsProvider;
    this.resetDatabaseCommandProvider = resetDatabaseCommandProvider;
    this.appVersionNameProvider = appVersionNameProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Delegates to the static provideInstance with the fields set in the constructor.
    return provideInstance(settingsProvider, resetDatabaseCommandProvider, appVersionNameProvider);
  }

  public static SettingsViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<ResetDatabaseCommand> resetDatabaseCommandProvider,
      Provider<String> appVersionNameProvider) {
    // Only stores the providers; nothing is resolved until get.
    return new SettingsViewModel_Factory(settingsProvider, resetDatabaseCommandProvider, appVersionNameProvider);
  }

  public static SettingsViewModel provideInstance(Provider<Settings> settingsProvider,
      Provider<ResetDatabaseCommand> resetDatabaseCommandProvider,
      Provider<String> appVersionNameProvider) {
    // Order must match the SettingsViewModel constructor: settings, reset command, app version name. Every
    // get() yields a new view model.
    return new SettingsViewModel(settingsProvider.get(), resetDatabaseCommandProvider.get(), appVersionNameProvider.get());
  }

  /**
   * Direct construction without providers; the app version name is passed through unchanged.
   */
  public static SettingsViewModel newSettingsViewModel(Settings settings,
      ResetDatabaseCommand resetDatabaseCommand, String appVersionName) {
    return new SettingsViewModel(settings, resetDatabaseCommand, appVersionName);
  }
}
