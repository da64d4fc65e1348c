/*
 * Factory that builds TicketsRouterImpl from a QuizMediator and a ProfileMediator, either pulled
 * from providers or passed in directly.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router;

import com.quiz.apps.exam.pdd.ru.diproviders.mediator.ProfileMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.QuizMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketsRouterImpl_Factory implements Factory<TicketsRouterImpl> {
  public final Provider<QuizMediator> quizMediatorProvider;

  public final Provider<ProfileMediator> profileMediatorProvider;

  public TicketsRouterImpl_Factory(Provider<QuizMediator> quizMediatorProvider,
      Provider<ProfileMediator> profileMediatorProvider) {
    this.quizMediatorProvider = quizMediatorProvider;
    this.profileMediatorProvider = profileMediatorProvider;
  }

  @Override
  public TicketsRouterImpl get() {
    // Each get() asks both providers again, so a new router is built on every call; whether the
    // mediators are shared depends on how those providers are scoped.
    return provideInstance(quizMediatorProvider, profileMediatorProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static TicketsRouterImpl_Factory create(Provider<QuizMediator> quizMediatorProvider,
      Provider<ProfileMediator> profileMediatorProvider) {
    return new TicketsRouterImpl_Factory(quizMediatorProvider, profileMediatorProvider);
  }

  public static TicketsRouterImpl provideInstance(Provider<QuizMediator> quizMediatorProvider,
      Provider<ProfileMediator> profileMediatorProvider) {
    return new TicketsRouterImpl(quizMediatorProvider.get(), profileMediatorProvider.get());
  }

  /**
   * Builds without providers, for callers that already hold both mediators.
   */
  public static TicketsRouterImpl newTicketsRouterImpl(QuizMediator quizMediator,
      ProfileMediator profileMediator) {
    return new TicketsRouterImpl(quizMediator, profileMediator);
  }
}
