/*
 * Injects a TicketsFragment with a ViewModelProvider.Factory and a TicketsRouter. Both are taken
 * from providers stored by the constructor or by create(). injectMembers() resolves each provider
 * and forwards the value, together with the fragment, to the matching static method of
 * MvvmFragment_MembersInjector.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TicketsFragment_MembersInjector implements MembersInjector<TicketsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TicketsRouter> ticketsRouterProvider;

  public TicketsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> ticketsRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ticketsRouterProvider = ticketsRouterProvider;
  }

  public static MembersInjector<TicketsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> ticketsRouterProvider) {
    return new TicketsFragment_MembersInjector(viewModelFactoryProvider, ticketsRouterProvider);
  }

  @Override
  public void injectMembers(TicketsFragment instance) {
    // The view-model factory is injected before the router, and both providers are asked for a
    // value on each call, so nothing obtained here is cached between fragments.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, ticketsRouterProvider.get());
  }
}
