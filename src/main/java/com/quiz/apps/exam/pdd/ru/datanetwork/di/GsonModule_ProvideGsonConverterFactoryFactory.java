/*
 * Builds the Retrofit GsonConverterFactory by handing a Gson instance to
 * GsonModule.provideGsonConverterFactory. get() resolves the Gson from its provider, calls the
 * module, and checks the result for null. The create and static methods offer the same path
 * without keeping a factory instance.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GsonModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  public final GsonModule module;

  public final Provider<Gson> gsonProvider;

  public GsonModule_ProvideGsonConverterFactoryFactory(GsonModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module, gsonProvider);
  }

  public static GsonModule_ProvideGsonConverterFactoryFactory create(GsonModule module,
      Provider<Gson> gsonProvider) {
    return new GsonModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory provideInstance(GsonModule module,
      Provider<Gson> gsonProvider) {
    // Gson is resolved from the provider on each call. The module method runs again every time,
    // because this factory keeps no result.
    return proxyProvideGsonConverterFactory(module, gsonProvider.get());
  }

  public static GsonConverterFactory proxyProvideGsonConverterFactory(GsonModule instance,
      Gson gson) {
    // A null from the module fails here with NullPointerException rather than reaching Retrofit
    // later.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
