/*
 * Assembles a QuizViewModel from a Settings object and fifteen command objects. The factory stores
 * one Provider per dependency, sixteen in all. get() passes them to provideInstance, which calls
 * each Provider once in field order and hands the results, by position, to the QuizViewModel
 * constructor. newQuizViewModel does the same with objects already resolved, and create is a
 * static way to build the factory. Every parameter type appears only once, so a misordered
 * argument in any of these lists fails to compile rather than silently swapping two dependencies.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.AddFavoriteQuestionCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.DeleteFavoriteQuestionCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetAllQuestionsCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetDifficultQuestionsCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetErrorsQuestionsCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetExamQuestionsCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetFavoriteQuestionsCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetQuestionsByTicketIdCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetQuestionsByTopicTitleAndTicketIdCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetQuestionsByTopicTitleCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetRandomQuestionsCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.MarkQuestionAsCorrectCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.MarkQuestionAsIncorrectCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.UpdateTicketCommand;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.UpdateTopicCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizViewModel_Factory implements Factory<QuizViewModel> {
  /**
   * Settings is the first constructor argument and the first value resolved in provideInstance. It
   * is the only dependency here that is not a command.
   */
  public final Provider<Settings> settingsProvider;

  /**
   * The two update commands, for tickets and topics, come second and third. Their factories in
   * this document build them from a TicketDao and a TopicDao.
   */
  public final Provider<UpdateTicketCommand> updateTicketCommandProvider;

  public final Provider<UpdateTopicCommand> updateTopicCommandProvider;

  /**
   * The field order mirrors QuizViewModel's parameter order, which interleaves favorite and
   * marking commands: add favorite, mark correct, delete favorite, mark incorrect. These take
   * positions four to seven.
   */
  public final Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider;

  public final Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider;

  public final Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider;

  public final Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider;

  /**
   * The remaining nine providers supply the Get...Command types, at positions eight to sixteen.
   * The order is: by ticket id, exam, by topic title, errors, all, random, favorites, difficult,
   * and by topic title with ticket id.
   */
  public final Provider<GetQuestionsByTicketIdCommand> getQuestionsByTicketIdCommandProvider;

  public final Provider<GetExamQuestionsCommand> getExamQuestionsCommandProvider;

  public final Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider;

  public final Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider;

  public final Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider;

  public final Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider;

  public final Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider;

  public final Provider<GetDifficultQuestionsCommand> getDifficultQuestionsCommandProvider;

  /**
   * This is the sixteenth and last value in every argument list in this class.
   */
  public final Provider<GetQuestionsByTopicTitleAndTicketIdCommand> getQuestionsByTopicTitleAndTicketIdCommandProvider;

  /**
   * Only stores the Providers and calls no get(). Building this factory therefore creates no
   * Settings or command objects; they are resolved only when a QuizViewModel is requested.
   */
  public QuizViewModel_Factory(Provider<Settings> settingsProvider,
      Provider<UpdateTicketCommand> updateTicketCommandProvider,
      Provider<UpdateTopicCommand> updateTopicCommandProvider,
      Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider,
      Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider,
      Provider<GetQuestionsByTicketIdCommand> getQuestionsByTicketIdCommandProvider,
      Provider<GetExamQuestionsCommand> getExamQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider,
      Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider,
      Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider,
      Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider,
      Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider,
      Provider<GetDifficultQuestionsCommand> getDifficultQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleAndTicketIdCommand> getQuestionsByTopicTitleAndTicketIdCommandProvider) {
    this.settingsProvider = settingsProvider;
    this.updateTicketCommandProvider = updateTicketCommandProvider;
    this.updateTopicCommandProvider = updateTopicCommandProvider;
    this.addFavoriteQuestionCommandProvider = addFavoriteQuestionCommandProvider;
    this.markQuestionAsCorrectCommandProvider = markQuestionAsCorrectCommandProvider;
    this.deleteFavoriteQuestionCommandProvider = deleteFavoriteQuestionCommandProvider;
    this.markQuestionAsIncorrectCommandProvider = markQuestionAsIncorrectCommandProvider;
    this.getQuestionsByTicketIdCommandProvider = getQuestionsByTicketIdCommandProvider;
    this.getExamQuestionsCommandProvider = getExamQuestionsCommandProvider;
    this.getQuestionsByTopicTitleCommandProvider = getQuestionsByTopicTitleCommandProvider;
    this.getErrorsQuestionsCommandProvider = getErrorsQuestionsCommandProvider;
    this.getAllQuestionsCommandProvider = getAllQuestionsCommandProvider;
    this.getRandomQuestionsCommandProvider = getRandomQuestionsCommandProvider;
    this.getFavoriteQuestionsCommandProvider = getFavoriteQuestionsCommandProvider;
    this.getDifficultQuestionsCommandProvider = getDifficultQuestionsCommandProvider;
    this.getQuestionsByTopicTitleAndTicketIdCommandProvider = getQuestionsByTopicTitleAndTicketIdCommandProvider;
  }

  @Override
  public QuizViewModel get() {
    // Delegates with the fields in constructor order and builds a new QuizViewModel on every call.
    // For example, two calls with unscoped bindings give two view models and thirty-two Provider
    // lookups. Keeping one instance alive is up to the caller.
    return provideInstance(settingsProvider, updateTicketCommandProvider, updateTopicCommandProvider, addFavoriteQuestionCommandProvider, markQuestionAsCorrectCommandProvider, deleteFavoriteQuestionCommandProvider, markQuestionAsIncorrectCommandProvider, getQuestionsByTicketIdCommandProvider, getExamQuestionsCommandProvider, getQuestionsByTopicTitleCommandProvider, getErrorsQuestionsCommandProvider, getAllQuestionsCommandProvider, getRandomQuestionsCommandProvider, getFavoriteQuestionsCommandProvider, getDifficultQuestionsCommandProvider, getQuestionsByTopicTitleAndTicketIdCommandProvider);
  }

  /**
   * A static counterpart of the constructor, taking the same sixteen Providers in the same order.
   */
  public static QuizViewModel_Factory create(Provider<Settings> settingsProvider,
      Provider<UpdateTicketCommand> updateTicketCommandProvider,
      Provider<UpdateTopicCommand> updateTopicCommandProvider,
      Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider,
      Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider,
      Provider<GetQuestionsByTicketIdCommand> getQuestionsByTicketIdCommandProvider,
      Provider<GetExamQuestionsCommand> getExamQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider,
      Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider,
      Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider,
      Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider,
      Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider,
      Provider<GetDifficultQuestionsCommand> getDifficultQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleAndTicketIdCommand> getQuestionsByTopicTitleAndTicketIdCommandProvider) {
    return new QuizViewModel_Factory(settingsProvider, updateTicketCommandProvider, updateTopicCommandProvider, addFavoriteQuestionCommandProvider, markQuestionAsCorrectCommandProvider, deleteFavoriteQuestionCommandProvider, markQuestionAsIncorrectCommandProvider, getQuestionsByTicketIdCommandProvider, getExamQuestionsCommandProvider, getQuestionsByTopicTitleCommandProvider, getErrorsQuestionsCommandProvider, getAllQuestionsCommandProvider, getRandomQuestionsCommandProvider, getFavoriteQuestionsCommandProvider, getDifficultQuestionsCommandProvider, getQuestionsByTopicTitleAndTicketIdCommandProvider);
  }

  /**
   * Builds a QuizViewModel from dependencies already resolved and skips the Providers entirely. It
   * keeps the same parameter order as provideInstance, so both paths feed the constructor
   * identically.
   */
  public static QuizViewModel newQuizViewModel(Settings settings,
      UpdateTicketCommand updateTicketCommand, UpdateTopicCommand updateTopicCommand,
      AddFavoriteQuestionCommand addFavoriteQuestionCommand,
      MarkQuestionAsCorrectCommand markQuestionAsCorrectCommand,
      DeleteFavoriteQuestionCommand deleteFavoriteQuestionCommand,
      MarkQuestionAsIncorrectCommand markQuestionAsIncorrectCommand,
      GetQuestionsByTicketIdCommand getQuestionsByTicketIdCommand,
      GetExamQuestionsCommand getExamQuestionsCommand,
      GetQuestionsByTopicTitleCommand getQuestionsByTopicTitleCommand,
      GetErrorsQuestionsCommand getErrorsQuestionsCommand,
      GetAllQuestionsCommand getAllQuestionsCommand,
      GetRandomQuestionsCommand getRandomQuestionsCommand,
      GetFavoriteQuestionsCommand getFavoriteQuestionsCommand,
      GetDifficultQuestionsCommand getDifficultQuestionsCommand,
      GetQuestionsByTopicTitleAndTicketIdCommand getQuestionsByTopicTitleAndTicketIdCommand) {
    return new QuizViewModel(settings, updateTicketCommand, updateTopicCommand, addFavoriteQuestionCommand, markQuestionAsCorrectCommand, deleteFavoriteQuestionCommand, markQuestionAsIncorrectCommand, getQuestionsByTicketIdCommand, getExamQuestionsCommand, getQuestionsByTopicTitleCommand, getErrorsQuestionsCommand, getAllQuestionsCommand, getRandomQuestionsCommand, getFavoriteQuestionsCommand, getDifficultQuestionsCommand, getQuestionsByTopicTitleAndTicketIdCommand);
  }

  /**
   * Resolves all sixteen Providers as Java evaluates arguments, from left to right. Settings is
   * fetched first and the topic-title-with-ticket-id command last. If any Provider throws,
   * construction stops before the QuizViewModel constructor runs, and the Providers earlier in the
   * list have already been queried.
   */
  public static QuizViewModel provideInstance(Provider<Settings> settingsProvider,
      Provider<UpdateTicketCommand> updateTicketCommandProvider,
      Provider<UpdateTopicCommand> updateTopicCommandProvider,
      Provider<AddFavoriteQuestionCommand> addFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsCorrectCommand> markQuestionAsCorrectCommandProvider,
      Provider<DeleteFavoriteQuestionCommand> deleteFavoriteQuestionCommandProvider,
      Provider<MarkQuestionAsIncorrectCommand> markQuestionAsIncorrectCommandProvider,
      Provider<GetQuestionsByTicketIdCommand> getQuestionsByTicketIdCommandProvider,
      Provider<GetExamQuestionsCommand> getExamQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleCommand> getQuestionsByTopicTitleCommandProvider,
      Provider<GetErrorsQuestionsCommand> getErrorsQuestionsCommandProvider,
      Provider<GetAllQuestionsCommand> getAllQuestionsCommandProvider,
      Provider<GetRandomQuestionsCommand> getRandomQuestionsCommandProvider,
      Provider<GetFavoriteQuestionsCommand> getFavoriteQuestionsCommandProvider,
      Provider<GetDifficultQuestionsCommand> getDifficultQuestionsCommandProvider,
      Provider<GetQuestionsByTopicTitleAndTicketIdCommand> getQuestionsByTopicTitleAndTicketIdCommandProvider) {
    // Each Provider is asked once per view model. Whether two view models share a command object
    // depends on that Provider's binding, not on this code.
    return new QuizViewModel(settingsProvider.get(), updateTicketCommandProvider.get(), updateTopicCommandProvider.get(), addFavoriteQuestionCommandProvider.get(), markQuestionAsCorrectCommandProvider.get(), deleteFavoriteQuestionCommandProvider.get(), markQuestionAsIncorrectCommandProvider.get(), getQuestionsByTicketIdCommandProvider.get(), getExamQuestionsCommandProvider.get(), getQuestionsByTopicTitleCommandProvider.get(), getErrorsQuestionsCommandProvider.get(), getAllQuestionsCommandProvider.get(), getRandomQuestionsCommandProvider.get(), getFavoriteQuestionsCommandProvider.get(), getDifficultQuestionsCommandProvider.get(), getQuestionsByTopicTitleAndTicketIdCommandProvider.get());
  }
}
