/*
 * Fills the settings and router fields of an ExamTimerActivity that already exists. injectMembers
 * reads each provider once and passes the value to the matching static setter, settings first and
 * then router. The setters write the fields directly, so those fields must be visible from this
 * package. The static setters can also be called alone to assign one field.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamTimerActivity_MembersInjector implements MembersInjector<ExamTimerActivity> {
  public final Provider<Settings> settingsProvider;

  public final Provider<ProfileRouter> routerProvider;

  public ExamTimerActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ExamTimerActivity> create(Provider<Settings> settingsProvider,
      Provider<ProfileRouter> routerProvider) {
    return new ExamTimerActivity_MembersInjector(settingsProvider, routerProvider);
  }

  @Override
  public void injectMembers(ExamTimerActivity instance) {
    // Providers are read only at injection time. A second injectMembers call replaces both fields
    // with whatever the providers return then.
    injectSettings(instance, settingsProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectSettings(ExamTimerActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectRouter(ExamTimerActivity instance, ProfileRouter router) {
    // Overwrites any earlier router without a check; a null argument is stored as given.
    instance.router = router;
  }
}
