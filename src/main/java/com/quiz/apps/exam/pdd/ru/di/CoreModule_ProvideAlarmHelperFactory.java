/*
 * Builds an AlarmHelper from a CoreModule and a Settings value. Each get() reads settingsProvider
 * once and hands the result to the module's provideAlarmHelper, then checks the return for null.
 * Nothing is cached here, so reuse of one instance depends on the wrapper the caller places around
 * this factory.
 */
package com.quiz.apps.exam.pdd.ru.di;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.diproviders.AlarmHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_ProvideAlarmHelperFactory implements Factory<AlarmHelper> {
  public final CoreModule module;

  public final Provider<Settings> settingsProvider;

  public CoreModule_ProvideAlarmHelperFactory(CoreModule module,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AlarmHelper get() {
    return provideInstance(module, settingsProvider);
  }

  public static AlarmHelper provideInstance(CoreModule module,
      Provider<Settings> settingsProvider) {
    // Settings is resolved before the module method runs. If the Settings provider throws,
    // provideAlarmHelper is never reached.
    return proxyProvideAlarmHelper(module, settingsProvider.get());
  }

  public static CoreModule_ProvideAlarmHelperFactory create(CoreModule module,
      Provider<Settings> settingsProvider) {
    return new CoreModule_ProvideAlarmHelperFactory(module, settingsProvider);
  }

  public static AlarmHelper proxyProvideAlarmHelper(CoreModule instance, Settings settings) {
    return Preconditions.checkNotNull(instance.provideAlarmHelper(settings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
