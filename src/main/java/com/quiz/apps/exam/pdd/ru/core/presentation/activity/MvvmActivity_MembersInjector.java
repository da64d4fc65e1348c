/*
 * Injects an MvvmActivity's view-model factory and router for Dagger: injectMembers reads one
 * value from each provider per call and writes it through the two public static setters, which the
 * billing activity's injector also calls directly with its own provider values.
 */
package com.quiz.apps.exam.pdd.ru.core.presentation.activity;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.router.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvvmActivity_MembersInjector<ROUTER extends Router> implements MembersInjector<MvvmActivity<ROUTER>> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ROUTER> routerProvider;

  public MvvmActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static <ROUTER extends Router> MembersInjector<MvvmActivity<ROUTER>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    return new MvvmActivity_MembersInjector<ROUTER>(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(MvvmActivity<ROUTER> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so whatever the provider returned, null
   * included, is stored as is.
   */
  public static <ROUTER extends Router> void injectViewModelFactory(
      MvvmActivity<ROUTER> instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <ROUTER extends Router> void injectRouter(MvvmActivity<ROUTER> instance,
      ROUTER router) {
    instance.router = router;
  }
}
