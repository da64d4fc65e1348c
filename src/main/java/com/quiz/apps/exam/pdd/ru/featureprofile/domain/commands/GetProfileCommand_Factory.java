/*
 * Builds GetProfileCommand objects from four DAO providers: ticket, question, correct-question and
 * incorrect-question. get() hands the stored providers to the static provideInstance.
 * provideInstance reads one value from each provider and passes the four to the command
 * constructor. create wraps the providers in a new factory. newGetProfileCommand skips providers
 * for callers that already hold the DAOs. No command is cached, so each get() returns a new
 * object.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.domain.commands;

import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetProfileCommand_Factory implements Factory<GetProfileCommand> {
  /**
   * The providers are only stored at construction; none of them is read until get() or
   * provideInstance runs.
   */
  public final Provider<TicketDao> ticketDaoProvider;

  public final Provider<QuestionDao> questionDaoProvider;

  public final Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  public final Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  public GetProfileCommand_Factory(Provider<TicketDao> ticketDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    this.ticketDaoProvider = ticketDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.correctQuestionDaoProvider = correctQuestionDaoProvider;
    this.incorrectQuestionDaoProvider = incorrectQuestionDaoProvider;
  }

  @Override
  public GetProfileCommand get() {
    // Each call constructs a new command. Whether the DAOs inside are shared between calls depends
    // on how the given providers are scoped, not on this factory.
    return provideInstance(ticketDaoProvider, questionDaoProvider, correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static GetProfileCommand_Factory create(Provider<TicketDao> ticketDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    return new GetProfileCommand_Factory(ticketDaoProvider, questionDaoProvider, correctQuestionDaoProvider, incorrectQuestionDaoProvider);
  }

  public static GetProfileCommand newGetProfileCommand(TicketDao ticketDao,
      QuestionDao questionDao, CorrectQuestionDao correctQuestionDao,
      IncorrectQuestionDao incorrectQuestionDao) {
    // Takes DAO instances directly, so nothing is resolved here; the caller owns where those
    // objects come from.
    return new GetProfileCommand(ticketDao, questionDao, correctQuestionDao, incorrectQuestionDao);
  }

  public static GetProfileCommand provideInstance(Provider<TicketDao> ticketDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<CorrectQuestionDao> correctQuestionDaoProvider,
      Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider) {
    // The providers are read left to right, and their order must match the GetProfileCommand
    // constructor: ticket, question, correct, incorrect. Swapping two of the same-typed pattern
    // would not compile because the DAO types differ.
    return new GetProfileCommand(ticketDaoProvider.get(), questionDaoProvider.get(), correctQuestionDaoProvider.get(), incorrectQuestionDaoProvider.get());
  }
}
