/*
 * Hands out a CompositeDisposable from RxModule.provideCompositeDisposable and throws if the
 * module returns null.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class RxModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  public final RxModule module;

  public RxModule_ProvideCompositeDisposableFactory(RxModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideInstance(module);
  }

  public static RxModule_ProvideCompositeDisposableFactory create(RxModule module) {
    return new RxModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideInstance(RxModule module) {
    return proxyProvideCompositeDisposable(module);
  }

  public static CompositeDisposable proxyProvideCompositeDisposable(RxModule instance) {
    // Each get() runs the module method again, and this factory keeps nothing. Whether callers
    // share one container therefore depends on the module or the binding, not on this class.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
