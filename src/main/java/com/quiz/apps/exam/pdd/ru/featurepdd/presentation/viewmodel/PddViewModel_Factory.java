/*
 * Supplies PddViewModel instances through one stateless factory; every get, provideInstance or
 * newPddViewModel call constructs a separate view model with no arguments.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel;

import dagger.internal.Factory;

public final class PddViewModel_Factory implements Factory<PddViewModel> {
  public static final PddViewModel_Factory INSTANCE = new PddViewModel_Factory();

  @Override
  public PddViewModel get() {
    return provideInstance();
  }

  public static PddViewModel_Factory create() {
    return INSTANCE;
  }

  public static PddViewModel provideInstance() {
    return new PddViewModel();
  }

  public static PddViewModel newPddViewModel() {
    return new PddViewModel();
  }
}
