/*
 * Assigns a FullVersionActivity its settings and router after the activity has been constructed.
 * Each injectMembers call pulls one value from each provider and routes it through the static
 * setters, settings before router. Those setters assign the fields directly and can be used on
 * their own when only one dependency needs setting.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullVersionActivity_MembersInjector implements MembersInjector<FullVersionActivity> {
  public final Provider<Settings> settingsProvider;

  public final Provider<ProfileRouter> routerProvider;

  public FullVersionActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FullVersionActivity> create(Provider<Settings> settingsProvider,
      Provider<ProfileRouter> routerProvider) {
    return new FullVersionActivity_MembersInjector(settingsProvider, routerProvider);
  }

  @Override
  public void injectMembers(FullVersionActivity instance) {
    // The order only matters if a provider depends on state the other sets. Here settings comes
    // first, so its provider runs before the router's.
    injectSettings(instance, settingsProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectSettings(FullVersionActivity instance, Settings settings) {
    // Direct field write with no null check; calling it twice keeps only the last value.
    instance.settings = settings;
  }

  public static void injectRouter(FullVersionActivity instance, ProfileRouter router) {
    instance.router = router;
  }
}
