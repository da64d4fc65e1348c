/*
 * Sets the fields of an AppActivity in two ways: injectMembers pulls a value from each of seven
 * Providers and writes it, while each static inject method writes one given value into one field.
 * The view-model factory and router belong to the MvvmActivity base and go through
 * MvvmActivity_MembersInjector. The other five fields are assigned here directly, which requires
 * them to be visible to this class within the package.
 */
package com.quiz.apps.exam.pdd.ru.feature.presentation.activity;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.ABHelper;
import com.quiz.apps.exam.pdd.ru.core.presentation.activity.MvvmActivity_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.PddMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.ProfileMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.TicketsMediator;
import com.quiz.apps.exam.pdd.ru.feature.presentation.router.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Provider-based injector for AppActivity. DaggerAppFeatureComponent bypasses it and calls the static
 * inject methods itself.
 */
public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  /**
   * Stored unchanged at construction. None is called until injectMembers runs, and every call to
   * injectMembers asks each provider again.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AppRouter> routerProvider;

  public final Provider<ABHelper> abHelperProvider;

  public final Provider<ProfileMediator> profileMediatorProvider;

  public final Provider<TicketsMediator> ticketsMediatorProvider;

  public final Provider<PddMediator> pddMediatorProvider;

  public final Provider<Settings> settingsProvider;

  public AppActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> routerProvider, Provider<ABHelper> abHelperProvider,
      Provider<ProfileMediator> profileMediatorProvider,
      Provider<TicketsMediator> ticketsMediatorProvider,
      Provider<PddMediator> pddMediatorProvider, Provider<Settings> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.abHelperProvider = abHelperProvider;
    this.profileMediatorProvider = profileMediatorProvider;
    this.ticketsMediatorProvider = ticketsMediatorProvider;
    this.pddMediatorProvider = pddMediatorProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Returns a plain instance without checking anything, so a null provider only fails later inside
   * injectMembers.
   */
  public static MembersInjector<AppActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppRouter> routerProvider, Provider<ABHelper> abHelperProvider,
      Provider<ProfileMediator> profileMediatorProvider,
      Provider<TicketsMediator> ticketsMediatorProvider,
      Provider<PddMediator> pddMediatorProvider, Provider<Settings> settingsProvider) {
    return new AppActivity_MembersInjector(viewModelFactoryProvider, routerProvider, abHelperProvider, profileMediatorProvider, ticketsMediatorProvider, pddMediatorProvider, settingsProvider);
  }

  /**
   * The static setters do a bare field assignment with no null check, so the caller decides
   * whether a null may be stored.
   */
  public static void injectAbHelper(AppActivity instance, ABHelper abHelper) {
    instance.abHelper = abHelper;
  }

  public static void injectPddMediator(AppActivity instance, PddMediator pddMediator) {
    instance.pddMediator = pddMediator;
  }

  public static void injectProfileMediator(AppActivity instance, ProfileMediator profileMediator) {
    instance.profileMediator = profileMediator;
  }

  public static void injectSettings(AppActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectTicketsMediator(AppActivity instance, TicketsMediator ticketsMediator) {
    instance.ticketsMediator = ticketsMediator;
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // The two MvvmActivity fields are set first, then the five AppActivity fields, in the same
    // order DaggerAppFeatureComponent follows when it injects an AppActivity itself.
    MvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    // Each provider is asked on its own, so whether abHelper and settings share state depends only
    // on what those providers return.
    injectAbHelper(instance, abHelperProvider.get());
    injectProfileMediator(instance, profileMediatorProvider.get());
    injectTicketsMediator(instance, ticketsMediatorProvider.get());
    injectPddMediator(instance, pddMediatorProvider.get());
    injectSettings(instance, settingsProvider.get());
  }
}
