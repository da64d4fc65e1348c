/*
 * Sets up a ProfileFragment with a view model factory, a router and settings. The first two are
 * assigned through the shared MvvmFragment_MembersInjector setters, and settings through this
 * class's injectSettings. injectMembers reads each of the three providers once, in that order.
 * create pairs the providers into a new injector, and injectSettings may be called separately to
 * give a fragment its settings.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ProfileRouter> routerProvider;

  public final Provider<Settings> settingsProvider;

  public ProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider, Provider<Settings> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider, Provider<Settings> settingsProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider, routerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    // Runs after the shared setters, so by the time settings is written the factory and router
    // fields already hold their new values.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(ProfileFragment instance, Settings settings) {
    // Plain field assignment; a null or repeated call simply replaces what was there.
    instance.settings = settings;
  }
}
