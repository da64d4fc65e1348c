/*
 * Builds the Retrofit instance from four inputs: an OkHttpClient, the endpoint string, a Gson
 * converter factory and an RxJava2 call adapter factory. Each input comes from its own provider.
 * get() resolves all four in that order and passes them to RetrofitModule.provideRetrofit, which
 * does the actual configuration. A null Retrofit is rejected. Since the client provider is itself
 * built from interceptors and the converter from Gson, one get() here can pull the whole network
 * chain through those providers.
 */
package com.quiz.apps.exam.pdd.ru.datanetwork.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  public final RetrofitModule module;

  public final Provider<OkHttpClient> clientProvider;

  /**
   * A plain String binding, the one the endpoint factory supplies, used as the base URL.
   */
  public final Provider<String> endpointProvider;

  public final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  /**
   * Call adapter that lets service methods return RxJava2 types.
   */
  public final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public RetrofitModule_ProvideRetrofitFactory(RetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> endpointProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.endpointProvider = endpointProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider, endpointProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  public static RetrofitModule_ProvideRetrofitFactory create(RetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> endpointProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(module, clientProvider, endpointProvider, gsonConverterFactoryProvider, rxJava2CallAdapterFactoryProvider);
  }

  public static Retrofit provideInstance(RetrofitModule module,
      Provider<OkHttpClient> clientProvider, Provider<String> endpointProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    // The arguments are resolved left to right: client, then endpoint, then converter, then call
    // adapter. A failure in an earlier provider stops the later ones from running.
    return proxyProvideRetrofit(module, clientProvider.get(), endpointProvider.get(), gsonConverterFactoryProvider.get(), rxJava2CallAdapterFactoryProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(RetrofitModule instance, OkHttpClient client,
      String endpoint, GsonConverterFactory gsonConverterFactory,
      RxJava2CallAdapterFactory rxJava2CallAdapterFactory) {
    // Only the Retrofit result is null-checked here; null checks on the four inputs come from
    // their own factories.
    return Preconditions.checkNotNull(instance.provideRetrofit(client, endpoint, gsonConverterFactory, rxJava2CallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
