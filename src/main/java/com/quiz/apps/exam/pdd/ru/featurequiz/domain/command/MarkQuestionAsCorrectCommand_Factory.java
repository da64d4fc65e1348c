/*
 * Builds MarkQuestionAsCorrectCommand objects for Dagger from two DAO providers, one for
 * CorrectQuestionDao and one for IncorrectQuestionDao. get() passes both to provideInstance, which
 * resolves them at request time and constructs a new command. create only stores the providers,
 * and newMarkQuestionAsCorrectCommand takes two resolved DAOs directly.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.domain.command;

import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkQuestionAsCorrectCommand_Factory implements Factory<MarkQuestionAsCorrectCommand> {
  /**
   * The correct-question DAO provider comes first, and that order holds through every signature
   * and constructor call in this class.
   */
  public final Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  public final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  /**
   * Stores the providers only; neither DAO is requested here.
   */
  public MarkQuestionAsCorrectCommand_Factory(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    this.correctQuestionDaoProvider = correctQuestionDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
  }

  @Override
  public MarkQuestionAsCorrectCommand get() {
    return provideInstance(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsCorrectCommand_Factory create(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    return new MarkQuestionAsCorrectCommand_Factory(correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static MarkQuestionAsCorrectCommand newMarkQuestionAsCorrectCommand(
      CorrectQuestionDao correctQuestionDao, IncorrectQuestionDao incorrectQuestionDao) {
    return new MarkQuestionAsCorrectCommand(correctQuestionDao, incorrectQuestionDao);
  }

  public static MarkQuestionAsCorrectCommand provideInstance(
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    // The correct-question DAO is fetched before the incorrect-question DAO, matching the
    // constructor's parameter order. Passing them swapped would not compile, because the two
    // parameters have different types. Each call produces a separate command.
    return new MarkQuestionAsCorrectCommand(correctQuestionDaoProvider.get(), incorrectQuestionDaoProvider.get());
  }
}
