/*
 * Builds MarkQuestionAsIncorrectCommand objects for Dagger from a CorrectQuestionDao provider and
 * an IncorrectQuestionDao provider. get() calls provideInstance, which resolves both providers
 * when a command is requested and constructs a new one from them. create captures the providers
 * without resolving them, and newMarkQuestionAsIncorrectCommand builds a command from two DAOs the
 * caller already has.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkQuestionAsIncorrectCommand_Factory implements Factory<MarkQuestionAsIncorrectCommand> {
  /**
   * As in the mark-as-correct factory, the correct-question DAO is listed before the
   * incorrect-question DAO, and every method here keeps that order.
   */
  public final Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  public final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  /**
   * Only stores the providers; no DAO is created or requested during construction.
   */
  public MarkQuestionAsIncorrectCommand_Factory(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    this.correctQuestionDaoProvider = correctQuestionDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
  }

  @Override
  public MarkQuestionAsIncorrectCommand get() {
    return provideInstance(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsIncorrectCommand_Factory create(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    return new MarkQuestionAsIncorrectCommand_Factory(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsIncorrectCommand newMarkQuestionAsIncorrectCommand(
      CorrectQuestionDao correctQuestionDao, IncorrectQuestionDao incorrectQuestionDao) {
    return new MarkQuestionAsIncorrectCommand(correctQuestionDao, incorrectQuestionDao);
  }

  public static MarkQuestionAsIncorrectCommand provideInstance(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    // Both providers are read left to right, correct-question DAO first, on every call. The two
    // DAOs are handed to a newly constructed command, so no instance is shared between requests.
    return new MarkQuestionAsIncorrectCommand(correctQuestionDaoProvider.get(), incorrectQuestionDaoProvider.get());
  }
}
