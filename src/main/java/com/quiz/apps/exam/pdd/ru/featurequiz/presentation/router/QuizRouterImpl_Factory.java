/*
 * Produces QuizRouterImpl objects backed by a ProfileMediator. The mediator is either resolved
 * from the stored Provider through get() and provideInstance, or handed directly to
 * newQuizRouterImpl.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router;

import com.quiz.apps.exam.pdd.ru.diproviders.mediator.ProfileMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizRouterImpl_Factory implements Factory<QuizRouterImpl> {
  /**
   * Stored as a Provider rather than as a ProfileMediator, so the mediator is not resolved until a
   * router is requested.
   */
  public final Provider<ProfileMediator> profileMediatorProvider;

  public QuizRouterImpl_Factory(Provider<ProfileMediator> profileMediatorProvider) {
    this.profileMediatorProvider = profileMediatorProvider;
  }

  @Override
  public QuizRouterImpl get() {
    // Nothing is cached. Each get() yields a new router, with a ProfileMediator fetched from the
    // Provider at that moment.
    return provideInstance(profileMediatorProvider);
  }

  public static QuizRouterImpl_Factory create(Provider<ProfileMediator> profileMediatorProvider) {
    return new QuizRouterImpl_Factory(profileMediatorProvider);
  }

  public static QuizRouterImpl newQuizRouterImpl(ProfileMediator profileMediator) {
    return new QuizRouterImpl(profileMediator);
  }

  public static QuizRouterImpl provideInstance(
      Provider<ProfileMediator> profileMediatorProvider) {
    return new QuizRouterImpl(profileMediatorProvider.get());
  }
}
