/*
 * Builds DeleteFavoriteQuestionCommand objects for Dagger from a QuestionDao provider. Each get()
 * call resolves the provider and constructs a new command. newDeleteFavoriteQuestionCommand builds
 * one directly from a DAO the caller supplies and bypasses the provider.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteFavoriteQuestionCommand_Factory implements Factory<DeleteFavoriteQuestionCommand> {
  public final Provider<QuestionDao> questionDaoProvider;

  public DeleteFavoriteQuestionCommand_Factory(Provider<QuestionDao> questionDaoProvider) {
    this.questionDaoProvider = questionDaoProvider;
  }

  @Override
  public DeleteFavoriteQuestionCommand get() {
    return provideInstance(questionDaoProvider);
  }

  public static DeleteFavoriteQuestionCommand_Factory create(
      Provider<QuestionDao> questionDaoProvider) {
    return new DeleteFavoriteQuestionCommand_Factory(questionDaoProvider);
  }

  public static DeleteFavoriteQuestionCommand newDeleteFavoriteQuestionCommand(
      QuestionDao questionDao) {
    return new DeleteFavoriteQuestionCommand(questionDao);
  }

  public static DeleteFavoriteQuestionCommand provideInstance(
      Provider<QuestionDao> questionDaoProvider) {
    // The provider is read at request time rather than in the constructor, so the QuestionDao does
    // not need to exist when the factory is created.
    return new DeleteFavoriteQuestionCommand(questionDaoProvider.get());
  }
}
