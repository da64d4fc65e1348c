/*
 * Supplies ProfileMediatorImpl instances: the shared INSTANCE factory has no state, and get,
 * provideInstance and newProfileMediatorImpl each return a newly constructed mediator rather than
 * a cached one.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile;

import dagger.internal.Factory;

public final class ProfileMediatorImpl_Factory implements Factory<ProfileMediatorImpl> {
  public static final ProfileMediatorImpl_Factory INSTANCE = new ProfileMediatorImpl_Factory();

  @Override
  public ProfileMediatorImpl get() {
    return provideInstance();
  }

  public static ProfileMediatorImpl_Factory create() {
    return INSTANCE;
  }

  public static ProfileMediatorImpl provideInstance() {
    return new ProfileMediatorImpl();
  }

  public static ProfileMediatorImpl newProfileMediatorImpl() {
    return new ProfileMediatorImpl();
  }
}
