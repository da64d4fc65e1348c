/*
 * Builds GetQuestionsByTopicTitleAndTicketIdCommand objects for Dagger from a QuestionDao provider
 * and a QuestionDtoMapper provider. get() hands both providers to provideInstance, which resolves
 * them at that moment and constructs a new command. create captures the providers without
 * resolving them, and newGetQuestionsByTopicTitleAndTicketIdCommand builds a command directly from
 * a DAO and mapper the caller supplies.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsByTopicTitleAndTicketIdCommand_Factory implements Factory<GetQuestionsByTopicTitleAndTicketIdCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  /**
   * Stores the two providers as given; no dependency is obtained during construction.
   */
  public GetQuestionsByTopicTitleAndTicketIdCommand_Factory(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetQuestionsByTopicTitleAndTicketIdCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetQuestionsByTopicTitleAndTicketIdCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetQuestionsByTopicTitleAndTicketIdCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetQuestionsByTopicTitleAndTicketIdCommand newGetQuestionsByTopicTitleAndTicketIdCommand(
      QuestionDao questionDao, QuestionDtoMapper questionDtoMapper) {
    return new GetQuestionsByTopicTitleAndTicketIdCommand(questionDao, questionDtoMapper);
  }

  public static GetQuestionsByTopicTitleAndTicketIdCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Each call reads the DAO provider and then the mapper provider, matching the constructor's
    // parameter order. It returns a new command rather than reusing an earlier one.
    return new GetQuestionsByTopicTitleAndTicketIdCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
