/*
 * Builds GetFavoriteQuestionsCommand objects for Dagger from providers of a QuestionDao and a
 * QuestionDtoMapper. get() runs provideInstance, which pulls one value from each provider and
 * passes them to a new command. create only captures the providers, and
 * newGetFavoriteQuestionsCommand constructs a command from dependencies the caller passes
 * directly.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteQuestionsCommand_Factory implements Factory<GetFavoriteQuestionsCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<QuestionDtoMapper> questionDtoMapperProvider;

  public GetFavoriteQuestionsCommand_Factory(Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    this.questionDaoProvider = questionDaoProvider;
    this.questionDtoMapperProvider = questionDtoMapperProvider;
  }

  @Override
  public GetFavoriteQuestionsCommand get() {
    return provideInstance(questionDaoProvider, questionDtoMapperProvider);
  }

  public static GetFavoriteQuestionsCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    return new GetFavoriteQuestionsCommand_Factory(questionDaoProvider, questionDtoMapperProvider);
  }

  /**
   * Unlike provideInstance, this takes resolved objects rather than providers, so no lookup
   * happens here.
   */
  public static GetFavoriteQuestionsCommand newGetFavoriteQuestionsCommand(QuestionDao questionDao,
      QuestionDtoMapper questionDtoMapper) {
    return new GetFavoriteQuestionsCommand(questionDao, questionDtoMapper);
  }

  public static GetFavoriteQuestionsCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider,
      Provider<QuestionDtoMapper> questionDtoMapperProvider) {
    // The providers are asked in argument order, DAO then mapper, on every call. Two calls to
    // get() therefore give two distinct command objects.
    return new GetFavoriteQuestionsCommand(questionDaoProvider.get(), questionDtoMapperProvider.get());
  }
}
