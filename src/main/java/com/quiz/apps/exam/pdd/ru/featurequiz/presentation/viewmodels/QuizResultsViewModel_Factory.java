/*
 * Creates QuizResultsViewModel instances whose only constructor argument is a Settings. That
 * Settings is taken from a Provider on each get(), or supplied directly to
 * newQuizResultsViewModel.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizResultsViewModel_Factory implements Factory<QuizResultsViewModel> {
  public final Provider<Settings> settingsProvider;

  public QuizResultsViewModel_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public QuizResultsViewModel get() {
    return provideInstance(settingsProvider);
  }

  public static QuizResultsViewModel_Factory create(Provider<Settings> settingsProvider) {
    return new QuizResultsViewModel_Factory(settingsProvider);
  }

  public static QuizResultsViewModel newQuizResultsViewModel(Settings settings) {
    return new QuizResultsViewModel(settings);
  }

  public static QuizResultsViewModel provideInstance(Provider<Settings> settingsProvider) {
    // Resolving settingsProvider here, not in the constructor, lets the factory exist before any
    // Settings has been built.
    return new QuizResultsViewModel(settingsProvider.get());
  }
}
