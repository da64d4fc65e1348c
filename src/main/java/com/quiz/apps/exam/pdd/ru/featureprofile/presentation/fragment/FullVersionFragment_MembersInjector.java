/*
 * Injects a FullVersionFragment entirely through MvvmFragment_MembersInjector. The view model
 * factory and router are read once per injectMembers call and passed on in that order. This class
 * has no field setter of its own, so any change to how the two fields are stored is made in the
 * shared injector.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullVersionFragment_MembersInjector implements MembersInjector<FullVersionFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ProfileRouter> routerProvider;

  public FullVersionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<FullVersionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    return new FullVersionFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(FullVersionFragment instance) {
    // The factory provider is read before the router provider; both values are passed on
    // unchanged.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
