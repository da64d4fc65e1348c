/*
 * Injects a QuizResultAnswersFragment with only the two dependencies handled by
 * MvvmFragment_MembersInjector: a ViewModelProvider.Factory and a QuizRouter. Both assignments are
 * delegated to that injector, and no fields of its own are set.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router.QuizRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizResultAnswersFragment_MembersInjector implements MembersInjector<QuizResultAnswersFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<QuizRouter> routerProvider;

  public QuizResultAnswersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<QuizResultAnswersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider) {
    // Gives the same result as the constructor, but returns it typed as a MembersInjector.
    return new QuizResultAnswersFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(QuizResultAnswersFragment instance) {
    // The Providers are queried at injection time, not at construction. One injector can therefore
    // serve many fragments, and each gets values resolved at that moment.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
