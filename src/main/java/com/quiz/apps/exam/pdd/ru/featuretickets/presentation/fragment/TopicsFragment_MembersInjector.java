/*
 * Injects a TopicsFragment through MvvmFragment_MembersInjector. The injector stores providers for
 * a ViewModelProvider.Factory and a TicketsRouter, and create() is the static way to build it.
 * Each injectMembers() call resolves both providers and hands the results to the helper methods
 * along with the fragment.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicsFragment_MembersInjector implements MembersInjector<TopicsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TicketsRouter> ticketsRouterProvider;

  public TopicsFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> ticketsRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ticketsRouterProvider = ticketsRouterProvider;
  }

  public static MembersInjector<TopicsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> ticketsRouterProvider) {
    return new TopicsFragment_MembersInjector(viewModelFactoryProvider, ticketsRouterProvider);
  }

  @Override
  public void injectMembers(TopicsFragment instance) {
    // Values are drawn fresh from both providers on every call, the view-model factory before the
    // router. What a TopicsFragment receives therefore follows the providers' bindings at
    // injection time.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, ticketsRouterProvider.get());
  }
}
