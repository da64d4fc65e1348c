/*
 * Builds GetExamQuestionsCommand objects for Dagger from a QuestionDao provider and a
 * QuestionDtoMapper provider. get() calls provideInstance, which resolves both providers at
 * request time and returns a newly constructed command. newGetExamQuestionsCommand offers the same
 * construction for callers that already hold a DAO and a mapper.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetExamQuestionsCommand_Factory implements Factory<GetExamQuestionsCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetExamQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetExamQuestionsCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetExamQuestionsCommand_Factory create(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetExamQuestionsCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetExamQuestionsCommand newGetExamQuestionsCommand(QuestionDao questionDao,
      QuestionDtoMapper questionDtoMapper) {
    return new GetExamQuestionsCommand(questionDao, questionDtoMapper);
  }

  public static GetExamQuestionsCommand provideInstance(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Both providers are read once per call, DAO first and then mapper. The result is a new
    // command each time rather than a shared one.
    return new GetExamQuestionsCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
