/*
 * Gives Dagger GetTopicsCommand objects built from four providers: TopicDao, IncorrectQuestionDao,
 * QuestionDao and TopicDtoMapper. The providers are stored by the constructor or by create(), and
 * every get() hands them to provideInstance. provideInstance draws one value from each provider
 * and builds a fresh command. newGetTopicsCommand() takes dependencies that are already resolved,
 * for callers that build the command without going through providers.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao;
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.mapper.TopicDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTopicsCommand_Factory implements Factory<GetTopicsCommand> {
  public final Provider<TopicDao> topicDaoProvider;

  public final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<TopicDtoMapper> topicDtoMapperProvider;

  /**
   * The four providers are only stored here. None of them is asked for a value until get() or
   * provideInstance runs, so building the factory does not create any DAO or mapper.
   */
  public GetTopicsCommand_Factory(Provider<TopicDao> topicDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<TopicDtoMapper> topicDtoMapperProvider) {
    this.topicDaoProvider = topicDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.topicDtoMapperProvider = topicDtoMapperProvider;
  }

  @Override
  public GetTopicsCommand get() {
    return provideInstance(topicDaoProvider, incorrectQuestionDaoProvider, questionDaoProvider, topicDtoMapperProvider);
  }

  public static GetTopicsCommand_Factory create(Provider<TopicDao> topicDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<TopicDtoMapper> topicDtoMapperProvider) {
    return new GetTopicsCommand_Factory(topicDaoProvider, incorrectQuestionDaoProvider, questionDaoProvider, topicDtoMapperProvider);
  }

  public static GetTopicsCommand newGetTopicsCommand(TopicDao topicDao,
      IncorrectQuestionDao incorrectQuestionDao, QuestionDao questionDao,
      TopicDtoMapper topicDtoMapper) {
    return new GetTopicsCommand(topicDao, incorrectQuestionDao, questionDao, topicDtoMapper);
  }

  public static GetTopicsCommand provideInstance(Provider<TopicDao> topicDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<TopicDtoMapper> topicDtoMapperProvider) {
    // Each call asks all four providers again and constructs a new GetTopicsCommand, so commands
    // are never reused by this factory. Any sharing of the DAOs or the mapper between commands
    // comes only from how their providers are bound.
    return new GetTopicsCommand(topicDaoProvider.get(), incorrectQuestionDaoProvider.get(), questionDaoProvider.get(), topicDtoMapperProvider.get());
  }
}
