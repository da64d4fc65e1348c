/*
 * Populates a QuizResultFragment with four dependencies held as Providers. The view-model factory
 * and the router go through MvvmFragment_MembersInjector. Settings and AlarmHelper are then
 * assigned to the fragment's own fields by the two static helpers. Those helpers can also be
 * called alone with objects already resolved, which skips the Providers.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.diproviders.AlarmHelper;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router.QuizRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizResultFragment_MembersInjector implements MembersInjector<QuizResultFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<QuizRouter> routerProvider;

  public final Provider<Settings> settingsProvider;

  public final Provider<AlarmHelper> alarmHelperProvider;

  public QuizResultFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider, Provider<Settings> settingsProvider,
      Provider<AlarmHelper> alarmHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
    this.settingsProvider = settingsProvider;
    this.alarmHelperProvider = alarmHelperProvider;
  }

  public static MembersInjector<QuizResultFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<QuizRouter> routerProvider, Provider<Settings> settingsProvider,
      Provider<AlarmHelper> alarmHelperProvider) {
    return new QuizResultFragment_MembersInjector(viewModelFactoryProvider, routerProvider, settingsProvider, alarmHelperProvider);
  }

  @Override
  public void injectMembers(QuizResultFragment instance) {
    // The order is base-class values first, then settings, then alarmHelper. Each of the four
    // Providers is queried exactly once per call.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAlarmHelper(instance, alarmHelperProvider.get());
  }

  /**
   * Used by injectMembers and callable directly. It writes the given Settings into the fragment
   * with no null check.
   */
  public static void injectSettings(QuizResultFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Follows the same pattern as injectSettings, but for the alarmHelper field. A null argument is
   * stored unchanged.
   */
  public static void injectAlarmHelper(QuizResultFragment instance, AlarmHelper alarmHelper) {
    instance.alarmHelper = alarmHelper;
  }
}
