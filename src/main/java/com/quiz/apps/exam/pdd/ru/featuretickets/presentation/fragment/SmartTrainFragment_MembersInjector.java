/*
 * Injects a SmartTrainFragment through the shared MvvmFragment_MembersInjector helpers. The two
 * stored providers supply a ViewModelProvider.Factory and a TicketsRouter. create() wraps those
 * providers in a new injector, and injectMembers() pulls one value from each and assigns it to the
 * given fragment.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartTrainFragment_MembersInjector implements MembersInjector<SmartTrainFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TicketsRouter> ticketsRouterProvider;

  public SmartTrainFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> ticketsRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ticketsRouterProvider = ticketsRouterProvider;
  }

  public static MembersInjector<SmartTrainFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TicketsRouter> ticketsRouterProvider) {
    return new SmartTrainFragment_MembersInjector(viewModelFactoryProvider, ticketsRouterProvider);
  }

  @Override
  public void injectMembers(SmartTrainFragment instance) {
    // Neither provider is resolved until injection time, and both are asked again for every
    // fragment, in this order: view-model factory, then router. A fragment injected twice receives
    // fresh values each time.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, ticketsRouterProvider.get());
  }
}
