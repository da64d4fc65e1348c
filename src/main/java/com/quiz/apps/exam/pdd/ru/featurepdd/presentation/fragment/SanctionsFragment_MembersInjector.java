/*
 * Injects a SanctionsFragment with a view model factory and a PddRouter, both drawn from providers
 * captured when the injector is created. Nothing is cached here: every injectMembers call invokes
 * each provider, so whether fragments share a factory or router depends entirely on the providers
 * passed in.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router.PddRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SanctionsFragment_MembersInjector implements MembersInjector<SanctionsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<PddRouter> routerProvider;

  public SanctionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PddRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SanctionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PddRouter> routerProvider) {
    return new SanctionsFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SanctionsFragment instance) {
    // The factory is fetched and applied first, then the router, each through the
    // MvvmFragment_MembersInjector helpers.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
