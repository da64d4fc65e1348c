/*
 * Builds GetQuestionsByTopicTitleCommand objects for Dagger from providers of a QuestionDao and a
 * QuestionDtoMapper. get() goes through provideInstance, which resolves both providers when the
 * command is requested and passes the results to a new command. newGetQuestionsByTopicTitleCommand
 * is the equivalent for already resolved dependencies and bypasses the providers.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsByTopicTitleCommand_Factory implements Factory<GetQuestionsByTopicTitleCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetQuestionsByTopicTitleCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetQuestionsByTopicTitleCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  /**
   * Only captures the providers, so building this factory does not require a QuestionDao or a
   * mapper to exist yet.
   */
  public static GetQuestionsByTopicTitleCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetQuestionsByTopicTitleCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetQuestionsByTopicTitleCommand newGetQuestionsByTopicTitleCommand(
      QuestionDao questionDao, QuestionDtoMapper questionDtoMapper) {
    return new GetQuestionsByTopicTitleCommand(questionDao, questionDtoMapper);
  }

  public static GetQuestionsByTopicTitleCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // The DAO is obtained before the mapper because the arguments are evaluated left to right.
    // Every call yields a distinct command.
    return new GetQuestionsByTopicTitleCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
