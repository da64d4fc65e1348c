/*
 * Builds AddFavoriteQuestionCommand objects for Dagger from a QuestionDao provider. get() resolves
 * the provider on every call and constructs a new command. newAddFavoriteQuestionCommand instead
 * takes a DAO the caller already holds and does not touch any provider.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFavoriteQuestionCommand_Factory implements Factory<AddFavoriteQuestionCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public AddFavoriteQuestionCommand_Factory(Provider<QuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public AddFavoriteQuestionCommand get() {
    return provideInstance(questionDaoProvider);
  }

  public static AddFavoriteQuestionCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider) {
    return new AddFavoriteQuestionCommand_Factory(questionDaoProvider);
  }

  public static AddFavoriteQuestionCommand newAddFavoriteQuestionCommand(
      QuestionDao questionDao) {
    return new AddFavoriteQuestionCommand(questionDao);
  }

  public static AddFavoriteQuestionCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider) {
    // The DAO is fetched here, when a command is requested, so this factory can exist before any
    // QuestionDao has been created.
    return new AddFavoriteQuestionCommand(questionDaoProvider.get());
  }
}
