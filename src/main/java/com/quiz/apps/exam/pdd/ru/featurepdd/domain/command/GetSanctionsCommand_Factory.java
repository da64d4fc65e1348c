/*
 * Creates GetSanctionsCommand objects for Dagger from two providers kept by the factory, one for
 * Resources and one for a SanctionsJsonMapper. get delegates to provideInstance, which calls each
 * provider once per command, so every command receives the values fetched at that moment.
 * DaggerPddComponent passes its DiProvider-backed resources provider and the shared mapper factory
 * here.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.domain.command;

import android.content.res.Resources;

import com.quiz.apps.exam.pdd.ru.featurepdd.domain.mapper.SanctionsJsonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSanctionsCommand_Factory implements Factory<GetSanctionsCommand> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<SanctionsJsonMapper> sanctionsJsonMapperProvider;

  public GetSanctionsCommand_Factory(Provider<Resources> resourcesProvider,
      Provider<SanctionsJsonMapper> sanctionsJsonMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.sanctionsJsonMapperProvider = sanctionsJsonMapperProvider;
  }

  @Override
  public GetSanctionsCommand get() {
    return provideInstance(resourcesProvider, sanctionsJsonMapperProvider);
  }

  public static GetSanctionsCommand_Factory create(Provider<Resources> resourcesProvider,
      Provider<SanctionsJsonMapper> sanctionsJsonMapperProvider) {
    return new GetSanctionsCommand_Factory(resourcesProvider, sanctionsJsonMapperProvider);
  }

  public static GetSanctionsCommand provideInstance(Provider<Resources> resourcesProvider,
      Provider<SanctionsJsonMapper> sanctionsJsonMapperProvider) {
    return new GetSanctionsCommand(resourcesProvider.get(), sanctionsJsonMapperProvider.get());
  }

  /**
   * Takes ready values instead of providers, for callers that construct the command directly
   * without going through Dagger.
   */
  public static GetSanctionsCommand newGetSanctionsCommand(Resources resources,
      SanctionsJsonMapper sanctionsJsonMapper) {
    return new GetSanctionsCommand(resources, sanctionsJsonMapper);
  }
}
