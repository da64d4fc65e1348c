/*
 * Builds GetRandomQuestionsCommand objects for Dagger from a QuestionDao provider and a
 * QuestionDtoMapper provider. get() delegates to provideInstance, which resolves each provider at
 * call time and constructs a new command with the results. create stores the providers, and
 * newGetRandomQuestionsCommand constructs a command straight from a DAO and a mapper the caller
 * already holds.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRandomQuestionsCommand_Factory implements Factory<GetRandomQuestionsCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetRandomQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetRandomQuestionsCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetRandomQuestionsCommand_Factory create(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetRandomQuestionsCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  /**
   * This route takes resolved objects, so it performs no provider lookup.
   */
  public static GetRandomQuestionsCommand newGetRandomQuestionsCommand(QuestionDao questionDao,
      QuestionDtoMapper questionDtoMapper) {
    return new GetRandomQuestionsCommand(questionDao, questionDtoMapper);
  }

  public static GetRandomQuestionsCommand provideInstance(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Both providers are queried once per call, DAO first. The command is freshly constructed each
    // time.
    return new GetRandomQuestionsCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
