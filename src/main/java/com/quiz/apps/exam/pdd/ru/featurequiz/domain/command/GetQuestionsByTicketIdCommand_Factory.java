/*
 * Builds GetQuestionsByTicketIdCommand objects for Dagger from a QuestionDao provider and a
 * QuestionDtoMapper provider. The path runs from get() to provideInstance, which resolves both
 * providers only at that point and constructs a new command per request.
 * newGetQuestionsByTicketIdCommand is the provider-free route for callers that already have both
 * objects.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetQuestionsByTicketIdCommand_Factory implements Factory<GetQuestionsByTicketIdCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetQuestionsByTicketIdCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetQuestionsByTicketIdCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  /**
   * Only wraps the providers. Neither the DAO nor the mapper is requested until get() is called.
   */
  public static GetQuestionsByTicketIdCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetQuestionsByTicketIdCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetQuestionsByTicketIdCommand newGetQuestionsByTicketIdCommand(
      QuestionDao questionDao, QuestionDtoMapper questionDtoMapper) {
    return new GetQuestionsByTicketIdCommand(questionDao, questionDtoMapper);
  }

  public static GetQuestionsByTicketIdCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // One DAO and one mapper are taken from the providers, left to right, and each call wraps them
    // in a fresh command.
    return new GetQuestionsByTicketIdCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
