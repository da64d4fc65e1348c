/*
 * Supplies SanctionsJsonMapper objects to Dagger through one shared, stateless factory instance.
 * get and provideInstance both construct a new mapper on every call, so commands never share a
 * mapper.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.domain.mapper;

import dagger.internal.Factory;

public final class SanctionsJsonMapper_Factory implements Factory<SanctionsJsonMapper> {
  public static final SanctionsJsonMapper_Factory INSTANCE = new SanctionsJsonMapper_Factory();

  @Override
  public SanctionsJsonMapper get() {
    return provideInstance();
  }

  public static SanctionsJsonMapper_Factory create() {
    return INSTANCE;
  }

  public static SanctionsJsonMapper provideInstance() {
    return new SanctionsJsonMapper();
  }

  public static SanctionsJsonMapper newSanctionsJsonMapper() {
    return new SanctionsJsonMapper();
  }
}
