/*
 * Builds GetErrorsQuestionsCommand objects for Dagger from three providers: an
 * IncorrectQuestionDao, a QuestionDao and a QuestionDtoMapper. get() forwards all three to
 * provideInstance, which resolves each one and constructs a new command on every call. create
 * stores the providers for later use. newGetErrorsQuestionsCommand accepts already resolved
 * dependencies and bypasses the providers.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetErrorsQuestionsCommand_Factory implements Factory<GetErrorsQuestionsCommand> {
  /**
   * The IncorrectQuestionDao provider is listed first here, and it stays first in every method
   * signature and constructor call below.
   */
  public final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  /**
   * Only stores the three providers; no dependency is resolved until get() runs.
   */
  public GetErrorsQuestionsCommand_Factory(
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetErrorsQuestionsCommand get() {
    return provideInstance(incorrectQuestionDaoProvider, questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetErrorsQuestionsCommand_Factory create(
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetErrorsQuestionsCommand_Factory(incorrectQuestionDaoProvider, questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetErrorsQuestionsCommand newGetErrorsQuestionsCommand(
      IncorrectQuestionDao incorrectQuestionDao, QuestionDao questionDao,
      QuestionDtoMapper questionDtoMapper) {
    return new GetErrorsQuestionsCommand(incorrectQuestionDao, questionDao, questionDtoMapper);
  }

  public static GetErrorsQuestionsCommand provideInstance(
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // The three providers are read left to right (incorrect-question DAO, question DAO, mapper).
    // That order must match the parameter order of the GetErrorsQuestionsCommand constructor, or
    // the call will not compile with these types. Because each get() reaches this line, each
    // request produces a separate command instance.
    return new GetErrorsQuestionsCommand(incorrectQuestionDaoProvider.get(), questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
