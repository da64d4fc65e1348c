/*
 * Fills the command and settings fields of a StartActivity, either from two Providers through
 * injectMembers or one value at a time through the static setters.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.activity;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.feature.domain.command.InitDatabaseCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Provider-based injector for StartActivity. DaggerAppFeatureComponent uses only its static setters.
 */
public final class StartActivity_MembersInjector implements MembersInjector<StartActivity> {
  /**
   * Asked again on every injectMembers call, so each StartActivity receives whatever new or cached
   * object the provider returns.
   */
  public final Provider<InitDatabaseCommand> commandProvider;

  public final Provider<Settings> settingsProvider;

  public StartActivity_MembersInjector(Provider<InitDatabaseCommand> commandProvider,
      Provider<Settings> settingsProvider) {
    this.commandProvider = commandProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<StartActivity> create(
      Provider<InitDatabaseCommand> commandProvider, Provider<Settings> settingsProvider) {
    return new StartActivity_MembersInjector(commandProvider, settingsProvider);
  }

  /**
   * Plain assignments with no null check; each field must be visible to this class within the
   * package.
   */
  public static void injectCommand(StartActivity instance, InitDatabaseCommand command) {
    instance.command = command;
  }

  public static void injectSettings(StartActivity instance, Settings settings) {
    instance.settings = settings;
  }

  @Override
  public void injectMembers(StartActivity instance) {
    // The command is set before settings, so an exception from commandProvider leaves both fields
    // unset.
    injectCommand(instance, commandProvider.get());
    injectSettings(instance, settingsProvider.get());
  }
}
