/*
 * Supplies QuizMediatorImpl instances to Dagger. The stateless factory is shared through INSTANCE,
 * and each get, provideInstance or newQuizMediatorImpl call constructs a separate mediator.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz;

import dagger.internal.Factory;

public final class QuizMediatorImpl_Factory implements Factory<QuizMediatorImpl> {
  public static final QuizMediatorImpl_Factory INSTANCE = new QuizMediatorImpl_Factory();

  @Override
  public QuizMediatorImpl get() {
    return provideInstance();
  }

  public static QuizMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static QuizMediatorImpl provideInstance() {
    return new QuizMediatorImpl();
  }

  public static QuizMediatorImpl newQuizMediatorImpl() {
    return new QuizMediatorImpl();
  }
}
