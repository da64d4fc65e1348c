/*
 * Builds SanctionsViewModel objects from a GetSanctionsCommand and a SanctionsModelMapper, each
 * fetched from its own provider. The factory keeps the two providers given to create, and on every
 * get it asks each provider for a value and passes both to the view model's constructor. Whether
 * the command or mapper is shared between view models therefore depends only on the providers
 * supplied.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel;

import com.quiz.apps.exam.pdd.ru.featurepdd.domain.command.GetSanctionsCommand;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.mapper.SanctionsModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SanctionsViewModel_Factory implements Factory<SanctionsViewModel> {
  public final Provider<GetSanctionsCommand> sanctionsCommandProvider;

  public final Provider<SanctionsModelMapper> sanctionsMapperProvider;

  public SanctionsViewModel_Factory(Provider<GetSanctionsCommand> sanctionsCommandProvider,
      Provider<SanctionsModelMapper> sanctionsMapperProvider) {
    this.sanctionsCommandProvider = sanctionsCommandProvider;
    this.sanctionsMapperProvider = sanctionsMapperProvider;
  }

  @Override
  public SanctionsViewModel get() {
    return provideInstance(sanctionsCommandProvider, sanctionsMapperProvider);
  }

  public static SanctionsViewModel_Factory create(
      Provider<GetSanctionsCommand> sanctionsCommandProvider,
      Provider<SanctionsModelMapper> sanctionsMapperProvider) {
    return new SanctionsViewModel_Factory(sanctionsCommandProvider, sanctionsMapperProvider);
  }

  public static SanctionsViewModel provideInstance(
      Provider<GetSanctionsCommand> sanctionsCommandProvider,
      Provider<SanctionsModelMapper> sanctionsMapperProvider) {
    // The command provider is queried before the mapper provider, so an exception from either
    // stops construction before any view model exists.
    return new SanctionsViewModel(sanctionsCommandProvider.get(), sanctionsMapperProvider.get());
  }

  /**
   * Takes ready values instead of providers, for callers that already hold a command and a mapper.
   */
  public static SanctionsViewModel newSanctionsViewModel(GetSanctionsCommand sanctionsCommand,
      SanctionsModelMapper sanctionsMapper) {
    return new SanctionsViewModel(sanctionsCommand, sanctionsMapper);
  }
}
