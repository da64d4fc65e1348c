/*
 * Builds GetDifficultQuestionsCommand objects for Dagger from a QuestionDao provider and a
 * QuestionDtoMapper provider. get() defers to provideInstance, which resolves both providers at
 * that moment and constructs a fresh command. create wraps the two providers in a factory, and
 * newGetDifficultQuestionsCommand skips providers for callers that already hold both dependencies.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDifficultQuestionsCommand_Factory implements Factory<GetDifficultQuestionsCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetDifficultQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetDifficultQuestionsCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  /**
   * A static entry point that only stores the providers. Nothing is resolved from them until get()
   * is called.
   */
  public static GetDifficultQuestionsCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetDifficultQuestionsCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetDifficultQuestionsCommand newGetDifficultQuestionsCommand(
      QuestionDao questionDao, QuestionDtoMapper questionDtoMapper) {
    return new GetDifficultQuestionsCommand(questionDao, questionDtoMapper);
  }

  public static GetDifficultQuestionsCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // Each call takes one DAO and one mapper from the providers, in that order, and hands them to
    // a new command object.
    return new GetDifficultQuestionsCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
