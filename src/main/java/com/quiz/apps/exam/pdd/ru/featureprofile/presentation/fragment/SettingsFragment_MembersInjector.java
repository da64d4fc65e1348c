/*
 * Supplies a SettingsFragment with its view model factory, router and settings object. The shared
 * MvvmFragment_MembersInjector setters assign the factory and router, and this class's
 * injectSettings assigns settings. Each injectMembers call reads the three providers one time
 * each, in the order factory, router, settings. Through create and injectSettings, callers can
 * build the injector or set settings alone.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ProfileRouter> routerProvider;

  public final Provider<Settings> settingsProvider;

  public SettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider, Provider<Settings> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider, Provider<Settings> settingsProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, routerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    // Settings is the only field written by this class itself, and it is assigned after the two
    // shared ones.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(SettingsFragment instance, Settings settings) {
    // Writes the field directly, replacing any earlier value; no check is made on the argument.
    instance.settings = settings;
  }
}
