/*
 * Fills the injectable fields of a QuizFragment after the object exists. injectMembers takes a
 * ViewModelProvider.Factory, a QuizRouter and a Settings from three Providers. The first two are
 * set through MvvmFragment_MembersInjector, the base-class injector. Settings is written directly
 * into the fragment's settings field by injectSettings.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router.QuizRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizFragment_MembersInjector implements MembersInjector<QuizFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<QuizRouter> routerProvider;

  public final Provider<Settings> settingsProvider;

  public QuizFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider, Provider<Settings> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<QuizFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider, Provider<Settings> settingsProvider) {
    return new QuizFragment_MembersInjector(viewModelFactoryProvider, routerProvider, settingsProvider);
  }

  @Override
  public void injectMembers(QuizFragment instance) {
    // The base-class fields are set before the subclass's own field. Each Provider.get() runs once
    // per injection, so an unscoped binding gives each fragment fresh objects.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectSettings(QuizFragment instance, Settings settings) {
    // This is a direct field write, so the settings field must be reachable from this package. A
    // null value is stored as is.
    instance.settings = settings;
  }
}
