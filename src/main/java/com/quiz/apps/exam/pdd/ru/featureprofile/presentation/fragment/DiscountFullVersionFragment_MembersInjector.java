/*
 * Injects a DiscountFullVersionFragment only through the static setters of
 * MvvmFragment_MembersInjector, which accept this fragment type. It declares no setter of its own
 * and writes no field here. Each injectMembers call reads the view model factory provider and then
 * the router provider once. It hands the values over in that order, so how these fields are
 * assigned is decided in the shared injector.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountFullVersionFragment_MembersInjector implements MembersInjector<DiscountFullVersionFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ProfileRouter> routerProvider;

  public DiscountFullVersionFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DiscountFullVersionFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ProfileRouter> routerProvider) {
    return new DiscountFullVersionFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(DiscountFullVersionFragment instance) {
    // A change to how the view model factory or router is stored belongs in
    // MvvmFragment_MembersInjector, since this class only forwards the values.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
