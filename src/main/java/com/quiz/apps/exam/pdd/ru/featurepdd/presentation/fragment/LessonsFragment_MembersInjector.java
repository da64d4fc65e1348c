/*
 * Sets the view model factory and router on a LessonsFragment through the shared
 * MvvmFragment_MembersInjector helpers, reading both from providers given at creation. Each
 * injectMembers call asks both providers again, so the fragment gets whatever they return then,
 * for example one shared router when that provider is a DoubleCheck.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router.PddRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonsFragment_MembersInjector implements MembersInjector<LessonsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<PddRouter> routerProvider;

  public LessonsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PddRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<LessonsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PddRouter> routerProvider) {
    return new LessonsFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(LessonsFragment instance) {
    // Fills the view model factory before the router, the same order DaggerPddComponent uses when
    // it injects this fragment itself.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
