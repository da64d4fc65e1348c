/*
 * Injects a SectionsFragment with a view model factory and a PddRouter through the
 * MvvmFragment_MembersInjector helpers. Both providers are stored at creation and queried anew on
 * each injectMembers call, so repeated injection can give a fragment new objects unless a
 * provider, such as a DoubleCheck one, returns a cached instance.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router.PddRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionsFragment_MembersInjector implements MembersInjector<SectionsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<PddRouter> routerProvider;

  public SectionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PddRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<SectionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PddRouter> routerProvider) {
    return new SectionsFragment_MembersInjector(viewModelFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(SectionsFragment instance) {
    // Sets the view model factory before the router, matching the sequence in the other fragment
    // injectors and in DaggerPddComponent.
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    MvvmFragment_MembersInjector.injectRouter(instance, routerProvider.get());
  }
}
