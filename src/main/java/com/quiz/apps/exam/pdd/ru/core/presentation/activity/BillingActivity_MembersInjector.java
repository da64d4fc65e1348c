/*
 * Fills a BillingActivity's injected fields for Dagger: injectMembers takes one value from each
 * provider and hands it to MvvmActivity_MembersInjector's static setters, so the view-model
 * factory and router land in the fields that MvvmActivity declares.
 */
package com.quiz.apps.exam.pdd.ru.core.presentation.activity;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.router.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingActivity_MembersInjector<ROUTER extends Router> implements MembersInjector<BillingActivity<ROUTER>> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<ROUTER> routerProvider;

  public BillingActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static <ROUTER extends Router> MembersInjector<BillingActivity<ROUTER>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ROUTER> routerProvider) {
    return new BillingActivity_MembersInjector<ROUTER>(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(BillingActivity<ROUTER> instance) {
    // Each call takes a fresh value from both providers; the factory is set before the router,
    // though neither setter reads the other's field.
    MvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmActivity_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
