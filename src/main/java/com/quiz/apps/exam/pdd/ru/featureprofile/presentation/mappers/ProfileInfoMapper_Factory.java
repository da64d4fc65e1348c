/*
 * Supplies ProfileInfoMapper instances for dependency injection; the factory holds no state, so
 * create hands out the one shared INSTANCE while every get or newProfileInfoMapper call builds a
 * fresh mapper.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.mappers;

import dagger.internal.Factory;

public final class ProfileInfoMapper_Factory implements Factory<ProfileInfoMapper> {
  public static final ProfileInfoMapper_Factory INSTANCE = new ProfileInfoMapper_Factory();

  @Override
  public ProfileInfoMapper get() {
    return provideInstance();
  }

  public static ProfileInfoMapper_Factory create() {
    return INSTANCE;
  }

  public static ProfileInfoMapper provideInstance() {
    return new ProfileInfoMapper();
  }

  public static ProfileInfoMapper newProfileInfoMapper() {
    return new ProfileInfoMapper();
  }
}
