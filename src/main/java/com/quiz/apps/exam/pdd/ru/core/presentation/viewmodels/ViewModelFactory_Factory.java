/*
 * Builds a ViewModelFactory for Dagger from a map that links each ViewModel class to a provider of
 * that view model. get() fetches the map from its provider and constructs a new factory on every
 * call; create wraps the map provider, and newViewModelFactory skips providers and takes a ready
 * map.
 */
package com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * Providers are nested here: the outer one yields the whole map, and each map value is itself a
   * provider of a ViewModel.
   */
  public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider) {
    this.viewModelProvidersMapProvider = viewModelProvidersMapProvider;
  }

  @Override
  public ViewModelFactory get() {
    return provideInstance(viewModelProvidersMapProvider);
  }

  public static ViewModelFactory provideInstance(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider) {
    return new ViewModelFactory(viewModelProvidersMapProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersMapProvider) {
    return new ViewModelFactory_Factory(viewModelProvidersMapProvider);
  }

  public static ViewModelFactory newViewModelFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProvidersMap) {
    return new ViewModelFactory(viewModelProvidersMap);
  }
}
