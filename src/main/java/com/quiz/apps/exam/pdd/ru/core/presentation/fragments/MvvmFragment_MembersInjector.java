/*
 * Injects an MvvmFragment's view-model factory and router for Dagger, in the same way as the
 * activity injector: injectMembers reads one value from each provider per call and writes it
 * through two static setters that assign the fragment's fields directly.
 */
package com.quiz.apps.exam.pdd.ru.core.presentation.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.router.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvvmFragment_MembersInjector<ROUTER extends Router> implements MembersInjector<MvvmFragment<ROUTER>> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ROUTER> routerProvider;

  public MvvmFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static <ROUTER extends Router> MembersInjector<MvvmFragment<ROUTER>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    return new MvvmFragment_MembersInjector<ROUTER>(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(MvvmFragment<ROUTER> instance) {
    // The providers are queried on every injection, so whether fragments share a router or factory
    // depends on how those providers are scoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * No null check: whatever the provider returned is stored.
   */
  public static <ROUTER extends Router> void injectViewModelFactory(
      MvvmFragment<ROUTER> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <ROUTER extends Router> void injectRouter(MvvmFragment<ROUTER> instance,
      ROUTER router) {
    instance.router = router;
  }
}
