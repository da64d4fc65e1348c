/*
 * Gives Dagger TopicDtoMapper objects through the no-argument constructor. The factory itself is
 * stateless, so create() hands out the one shared INSTANCE, but each get() returns a new mapper.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.domain.mapper;

import dagger.internal.Factory;

public final class TopicDtoMapper_Factory implements Factory<TopicDtoMapper> {
  public static final TopicDtoMapper_Factory INSTANCE = new TopicDtoMapper_Factory();

  @Override
  public TopicDtoMapper get() {
    return provideInstance();
  }

  public static TopicDtoMapper_Factory create() {
    return INSTANCE;
  }

  public static TopicDtoMapper newTopicDtoMapper() {
    return new TopicDtoMapper();
  }

  public static TopicDtoMapper provideInstance() {
    return new TopicDtoMapper();
  }
}
