/*
 * Builds ProfileRouterImpl objects from four mediators for Dagger injection. The factory keeps one
 * Provider per mediator and resolves all of them on each get, so every call yields a new router.
 * Whether the mediators themselves are new or shared is decided by the providers passed to create.
 * newProfileRouterImpl skips the providers for callers that already hold the mediators.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router;

import com.quiz.apps.exam.pdd.ru.diproviders.mediator.AppMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.PddMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.QuizMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.TicketsMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRouterImpl_Factory implements Factory<ProfileRouterImpl> {
  /**
   * The provider is held rather than resolved, so the mediator is fetched only when get runs.
   */
  public final Provider<QuizMediator> quizMediatorProvider;

  public final Provider<TicketsMediator> ticketsMediatorProvider;

  public final Provider<PddMediator> pddMediatorProvider;

  public final Provider<AppMediator> appMediatorProvider;

  public ProfileRouterImpl_Factory(Provider<QuizMediator> quizMediatorProvider,
      Provider<TicketsMediator> ticketsMediatorProvider,
      Provider<PddMediator> pddMediatorProvider, Provider<AppMediator> appMediatorProvider) {
    this.quizMediatorProvider = quizMediatorProvider;
    this.ticketsMediatorProvider = ticketsMediatorProvider;
    this.pddMediatorProvider = pddMediatorProvider;
    this.appMediatorProvider = appMediatorProvider;
  }

  @Override
  public ProfileRouterImpl get() {
    // Delegates to the static path, so injected and manual construction share the same argument
    // order.
    return provideInstance(quizMediatorProvider, ticketsMediatorProvider, pddMediatorProvider, appMediatorProvider);
  }

  public static ProfileRouterImpl_Factory create(
      Provider<QuizMediator> quizMediatorProvider,
      Provider<TicketsMediator> ticketsMediatorProvider,
      Provider<PddMediator> pddMediatorProvider, Provider<AppMediator> appMediatorProvider) {
    return new ProfileRouterImpl_Factory(quizMediatorProvider, ticketsMediatorProvider, pddMediatorProvider, appMediatorProvider);
  }

  public static ProfileRouterImpl provideInstance(Provider<QuizMediator> quizMediatorProvider,
      Provider<TicketsMediator> ticketsMediatorProvider, Provider<PddMediator> pddMediatorProvider,
      Provider<AppMediator> appMediatorProvider) {
    // Calls get on each of the four providers once per call, in the ProfileRouterImpl
    // constructor's order: quiz, tickets, pdd, app.
    return new ProfileRouterImpl(quizMediatorProvider.get(), ticketsMediatorProvider.get(), pddMediatorProvider.get(), appMediatorProvider.get());
  }

  public static ProfileRouterImpl newProfileRouterImpl(QuizMediator quizMediator,
      TicketsMediator ticketsMediator, PddMediator pddMediator, AppMediator appMediator) {
    return new ProfileRouterImpl(quizMediator, ticketsMediator, pddMediator, appMediator);
  }
}
