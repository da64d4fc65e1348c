/*
 * Hands out TopicJsonMapper objects through one shared factory that has no fields.
 */
package com.quiz.apps.exam.pdd.ru.feature.domain.mapper;

import dagger.internal.Factory;

public final class TopicJsonMapper_Factory implements Factory<TopicJsonMapper> {
  /**
   * create always returns this instance, yet get, provideInstance and newTopicJsonMapper each
   * construct a new mapper.
   */
  public static final TopicJsonMapper_Factory INSTANCE = new TopicJsonMapper_Factory();

  @Override
  public TopicJsonMapper get() {
    return provideInstance();
  }

  public static TopicJsonMapper_Factory create() {
    return INSTANCE;
  }

  public static TopicJsonMapper newTopicJsonMapper() {
    return new TopicJsonMapper();
  }

  public static TopicJsonMapper provideInstance() {
    return new TopicJsonMapper();
  }
}
