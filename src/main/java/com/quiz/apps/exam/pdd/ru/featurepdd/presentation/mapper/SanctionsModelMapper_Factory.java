/*
 * Supplies SanctionsModelMapper instances through one stateless shared factory, where get,
 * provideInstance and newSanctionsModelMapper each construct a new mapper rather than returning a
 * cached one.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.mapper;

import dagger.internal.Factory;

public final class SanctionsModelMapper_Factory implements Factory<SanctionsModelMapper> {
  public static final SanctionsModelMapper_Factory INSTANCE = new SanctionsModelMapper_Factory();

  @Override
  public SanctionsModelMapper get() {
    return provideInstance();
  }

  public static SanctionsModelMapper_Factory create() {
    return INSTANCE;
  }

  public static SanctionsModelMapper provideInstance() {
    return new SanctionsModelMapper();
  }

  public static SanctionsModelMapper newSanctionsModelMapper() {
    return new SanctionsModelMapper();
  }
}
