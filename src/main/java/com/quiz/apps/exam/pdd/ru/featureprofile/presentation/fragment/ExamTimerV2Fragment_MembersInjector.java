/*
 * Fills an ExamTimerV2Fragment with three dependencies. The view model factory and router are
 * delegated to the shared MvvmFragment_MembersInjector setters, and settings is handled by the
 * local injectSettings. On each injectMembers call every provider is read once: factory, then
 * router, then settings. The static create and injectSettings let callers build the injector or
 * assign settings on their own.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamTimerV2Fragment_MembersInjector implements MembersInjector<ExamTimerV2Fragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ProfileRouter> routerProvider;

  public final Provider<Settings> settingsProvider;

  public ExamTimerV2Fragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider, Provider<Settings> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ExamTimerV2Fragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider, Provider<Settings> settingsProvider) {
    return new ExamTimerV2Fragment_MembersInjector(viewModelFactoryProvider, routerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ExamTimerV2Fragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    // Settings comes last, so its provider is only asked once the two shared fields have been
    // assigned.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(ExamTimerV2Fragment instance, Settings settings) {
    // Overwrites the field directly; no null check and no guard against a second assignment.
    instance.settings = settings;
  }
}
