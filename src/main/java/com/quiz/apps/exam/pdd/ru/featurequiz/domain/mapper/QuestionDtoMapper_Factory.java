/*
 * Creates QuestionDtoMapper instances, which take no dependencies, through one shared factory
 * object.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper;

import dagger.internal.Factory;

public final class QuestionDtoMapper_Factory implements Factory<QuestionDtoMapper> {
  /**
   * One stateless factory serves every caller and create returns it. Yet get() still builds a new
   * mapper on each call.
   */
  public static final QuestionDtoMapper_Factory INSTANCE = new QuestionDtoMapper_Factory();

  @Override
  public QuestionDtoMapper get() {
    return provideInstance();
  }

  public static QuestionDtoMapper_Factory create() {
    return INSTANCE;
  }

  public static QuestionDtoMapper newQuestionDtoMapper() {
    return new QuestionDtoMapper();
  }

  public static QuestionDtoMapper provideInstance() {
    return new QuestionDtoMapper();
  }
}
