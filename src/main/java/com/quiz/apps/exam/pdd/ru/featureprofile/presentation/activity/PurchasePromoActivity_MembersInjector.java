/*
 * Supplies a PurchasePromoActivity with its settings and router once the activity instance exists.
 * The injector keeps the two providers and, on injectMembers, reads each one a single time. It
 * passes the results to injectSettings and then injectRouter, which write the fields directly.
 * create is the static entry point that pairs the providers into a new injector.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasePromoActivity_MembersInjector implements MembersInjector<PurchasePromoActivity> {
  public final Provider<Settings> settingsProvider;

  public final Provider<ProfileRouter> routerProvider;

  public PurchasePromoActivity_MembersInjector(Provider<Settings> settingsProvider,
      Provider<ProfileRouter> routerProvider) {
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<PurchasePromoActivity> create(
      Provider<Settings> settingsProvider, Provider<ProfileRouter> routerProvider) {
    return new PurchasePromoActivity_MembersInjector(settingsProvider, routerProvider);
  }

  @Override
  public void injectMembers(PurchasePromoActivity instance) {
    // Settings is resolved and written before the router provider is even asked for a value.
    injectSettings(instance, settingsProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectSettings(PurchasePromoActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectRouter(PurchasePromoActivity instance, ProfileRouter router) {
    // Plain assignment; whatever router is passed, including null, replaces the current one.
    instance.router = router;
  }
}
