/*
 * Supplies UpdateTopicCommand instances, each wrapping a TopicDao. The TopicDao comes from the
 * Provider given to create or the constructor, or is passed straight to newUpdateTopicCommand.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTopicCommand_Factory implements Factory<UpdateTopicCommand> {
  public final Provider<TopicDao> topicDaoProvider;

  public UpdateTopicCommand_Factory(Provider<TopicDao> topicDaoProvider) {
    this.topicDaoProvider = topicDaoProvider;
  }

  @Override
  public UpdateTopicCommand get() {
    return provideInstance(topicDaoProvider);
  }

  public static UpdateTopicCommand_Factory create(Provider<TopicDao> topicDaoProvider) {
    return new UpdateTopicCommand_Factory(topicDaoProvider);
  }

  public static UpdateTopicCommand newUpdateTopicCommand(TopicDao topicDao) {
    return new UpdateTopicCommand(topicDao);
  }

  public static UpdateTopicCommand provideInstance(Provider<TopicDao> topicDaoProvider) {
    // The TopicDao is fetched here, not when the factory is built, so a lazy or scoped binding is
    // resolved at each creation.
    return new UpdateTopicCommand(topicDaoProvider.get());
  }
}
