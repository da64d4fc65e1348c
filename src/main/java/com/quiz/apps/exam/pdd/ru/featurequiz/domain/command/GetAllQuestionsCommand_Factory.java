/*
 * Builds GetAllQuestionsCommand objects for Dagger from two providers, one for a QuestionDao and
 * one for a QuestionDtoMapper. get() calls provideInstance, which pulls one value from each
 * provider and passes both to the constructor, so each call yields a new command.
 * newGetAllQuestionsCommand does the same from dependencies the caller already has.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllQuestionsCommand_Factory implements Factory<GetAllQuestionsCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetAllQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetAllQuestionsCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetAllQuestionsCommand_Factory create(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetAllQuestionsCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetAllQuestionsCommand newGetAllQuestionsCommand(QuestionDao questionDao,
      QuestionDtoMapper questionDtoMapper) {
    return new GetAllQuestionsCommand(questionDao, questionDtoMapper);
  }

  public static GetAllQuestionsCommand provideInstance(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Java evaluates arguments left to right, so the DAO provider is asked before the mapper
    // provider. The order of the two arguments must match the command constructor's (QuestionDao,
    // QuestionDtoMapper) parameter order.
    return new GetAllQuestionsCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
