/*
 * Gives Dagger TopicModelMapper objects using the no-argument constructor. The factory keeps no
 * state, so one shared INSTANCE is returned by create(), while each get() or newTopicModelMapper()
 * call creates a separate mapper.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.mapper;

import dagger.internal.Factory;

public final class TopicModelMapper_Factory implements Factory<TopicModelMapper> {
  public static final TopicModelMapper_Factory INSTANCE = new TopicModelMapper_Factory();

  @Override
  public TopicModelMapper get() {
    return provideInstance();
  }

  public static TopicModelMapper_Factory create() {
    return INSTANCE;
  }

  public static TopicModelMapper newTopicModelMapper() {
    return new TopicModelMapper();
  }

  public static TopicModelMapper provideInstance() {
    return new TopicModelMapper();
  }
}
