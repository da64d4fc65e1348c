/*
 * Injects an ExamTimerV1Fragment in two stages. The view model factory and router go through the
 * shared MvvmFragment_MembersInjector setters, and then settings is written by this class's own
 * injectSettings. Each injectMembers call reads the three providers once, in the order factory,
 * router, settings. create builds the injector from the three providers. injectSettings can also
 * be used alone to give a fragment its settings.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamTimerV1Fragment_MembersInjector implements MembersInjector<ExamTimerV1Fragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ProfileRouter> routerProvider;

  public final Provider<Settings> settingsProvider;

  public ExamTimerV1Fragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider, Provider<Settings> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ExamTimerV1Fragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider, Provider<Settings> settingsProvider) {
    return new ExamTimerV1Fragment_MembersInjector(viewModelFactoryProvider, routerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(ExamTimerV1Fragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    // Settings is the only field this class assigns itself, and it is set after both shared fields
    // are in place.
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(ExamTimerV1Fragment instance, Settings settings) {
    // Direct write with no check; a later call or a null argument replaces the stored value as is.
    instance.settings = settings;
  }
}
