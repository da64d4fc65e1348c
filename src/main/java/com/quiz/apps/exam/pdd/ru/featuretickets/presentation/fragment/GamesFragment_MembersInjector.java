/*
 * Fills the injected members of a GamesFragment. The injector keeps providers for a
 * ViewModelProvider.Factory and a TicketsRouter. injectMembers() resolves both providers and
 * passes each value, together with the fragment, to the static helpers of
 * MvvmFragment_MembersInjector. create() builds the injector around the two providers.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamesFragment_MembersInjector implements MembersInjector<GamesFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TicketsRouter> ticketsRouterProvider;

  public GamesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> ticketsRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ticketsRouterProvider = ticketsRouterProvider;
  }

  public static MembersInjector<GamesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> ticketsRouterProvider) {
    return new GamesFragment_MembersInjector(viewModelFactoryProvider, ticketsRouterProvider);
  }

  @Override
  public void injectMembers(GamesFragment instance) {
    // Both providers are resolved on every injectMembers call: the view-model factory first, then
    // the router. Each fragment therefore gets whatever its providers supply at the moment it is
    // injected.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, ticketsRouterProvider.get());
  }
}
