/*
 * Gives Dagger GetFavoriteQuestionsCountCommand objects. Each get() call goes through
 * provideInstance, which takes a QuestionDao from the stored provider and wraps it in a new
 * command. create() builds the factory around a provider, and
 * newGetFavoriteQuestionsCountCommand() builds a command from a DAO the caller already holds.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoriteQuestionsCountCommand_Factory implements Factory<GetFavoriteQuestionsCountCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public GetFavoriteQuestionsCountCommand_Factory(Provider<QuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public GetFavoriteQuestionsCountCommand get() {
    return provideInstance(questionDaoProvider);
  }

  public static GetFavoriteQuestionsCountCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider) {
    return new GetFavoriteQuestionsCountCommand_Factory(questionDaoProvider);
  }

  public static GetFavoriteQuestionsCountCommand newGetFavoriteQuestionsCountCommand(
      QuestionDao questionDao) {
    return new GetFavoriteQuestionsCountCommand(questionDao);
  }

  public static GetFavoriteQuestionsCountCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider) {
    // The provider is asked again on every call and nothing is cached here, so each call returns a
    // distinct command.
    return new GetFavoriteQuestionsCountCommand(questionDaoProvider.get());
  }
}
