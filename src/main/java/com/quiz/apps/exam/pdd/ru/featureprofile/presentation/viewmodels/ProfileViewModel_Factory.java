/*
 * Creates ProfileViewModel objects for Dagger from a profile-loading command, a profile info
 * mapper and Settings. The providers are stored at construction and resolved only inside
 * provideInstance. Each get therefore returns a new view model built from whatever the three
 * providers give at that moment. newProfileViewModel covers callers that already hold the three
 * dependencies.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels;

import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.featureprofile.domain.commands.GetProfileCommand;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.mappers.ProfileInfoMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * These fields are final and set once; the factory itself never caches what they return.
   */
  public final Provider<GetProfileCommand> getProfileCommandProvider;

  public final Provider<ProfileInfoMapper> profileInfoMapperProvider;

  public final Provider<Settings> settingsProvider;

  public ProfileViewModel_Factory(Provider<GetProfileCommand> getProfileCommandProvider,
      Provider<ProfileInfoMapper> profileInfoMapperProvider,
      Provider<Settings> settingsProvider) {
    this.getProfileCommandProvider = getProfileCommandProvider;
    this.profileInfoMapperProvider = profileInfoMapperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Takes the same path as provideInstance, using this factory's stored providers.
    return provideInstance(getProfileCommandProvider, profileInfoMapperProvider, settingsProvider);
  }

  public static ProfileViewModel_Factory create(
      Provider<GetProfileCommand> getProfileCommandProvider,
      Provider<ProfileInfoMapper> profileInfoMapperProvider,
      Provider<Settings> settingsProvider) {
    return new ProfileViewModel_Factory(getProfileCommandProvider, profileInfoMapperProvider, settingsProvider);
  }

  public static ProfileViewModel provideInstance(
      Provider<GetProfileCommand> getProfileCommandProvider,
      Provider<ProfileInfoMapper> profileInfoMapperProvider,
      Provider<Settings> settingsProvider) {
    // Each provider's get runs once per call, in the constructor's order: command, mapper,
    // settings.
    return new ProfileViewModel(getProfileCommandProvider.get(), profileInfoMapperProvider.get(), settingsProvider.get());
  }

  public static ProfileViewModel newProfileViewModel(GetProfileCommand getProfileCommand,
      ProfileInfoMapper profileInfoMapper, Settings settings) {
    return new ProfileViewModel(getProfileCommand, profileInfoMapper, settings);
  }
}
