/*
 * Factory for GamesViewModel, which needs a GetFavoriteQuestionsCountCommand and Settings; it can
 * build from providers or from instances the caller already holds.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.command.GetFavoriteQuestionsCountCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesViewModel_Factory implements Factory<GamesViewModel> {
  public final Provider<GetFavoriteQuestionsCountCommand> getFavoriteQuestionsCountCommandProvider;

  public final Provider<Settings> settingsProvider;

  /**
   * Holds the providers only; neither is read until an instance is requested.
   */
  public GamesViewModel_Factory(
      Provider<GetFavoriteQuestionsCountCommand> getFavoriteQuestionsCountCommandProvider,
      Provider<Settings> settingsProvider) {
    this.getFavoriteQuestionsCountCommandProvider = getFavoriteQuestionsCountCommandProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public GamesViewModel get() {
    // Every call resolves both providers and constructs a new GamesViewModel, so this factory
    // caches nothing itself.
    return provideInstance(getFavoriteQuestionsCountCommandProvider, settingsProvider);
  }

  public static GamesViewModel_Factory create(
      Provider<GetFavoriteQuestionsCountCommand> getFavoriteQuestionsCountCommandProvider,
      Provider<Settings> settingsProvider) {
    return new GamesViewModel_Factory(getFavoriteQuestionsCountCommandProvider, settingsProvider);
  }

  public static GamesViewModel provideInstance(
      Provider<GetFavoriteQuestionsCountCommand> getFavoriteQuestionsCountCommandProvider,
      Provider<Settings> settingsProvider) {
    // The command provider is read before the settings provider, matching the order of the
    // constructor's parameters.
    return new GamesViewModel(getFavoriteQuestionsCountCommandProvider.get(), settingsProvider.get());
  }

  /**
   * Bypasses the providers, for callers that already hold both dependencies.
   */
  public static GamesViewModel newGamesViewModel(
      GetFavoriteQuestionsCountCommand getFavoriteQuestionsCountCommand, Settings settings) {
    return new GamesViewModel(getFavoriteQuestionsCountCommand, settings);
  }
}
