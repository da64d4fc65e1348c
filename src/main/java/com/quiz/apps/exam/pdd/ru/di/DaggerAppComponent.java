package com.quiz.apps.exam.pdd.ru.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.quiz.apps.exam.pdd.ru.FeatureDaggerApp;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings_Factory;
import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.di.DataBaseModule;
import com.quiz.apps.exam.pdd.ru.database.di.DataBaseModule_ProvideAppDatabaseFactory;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.GsonModule;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.GsonModule_ProvideGsonConverterFactoryFactory;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.GsonModule_ProvideGsonFactory;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.NetworkModule;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.OkHttpModule;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.OkHttpModule_ProvideAuthenticationInterceptorFactory;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.OkHttpModule_ProvideLoggingInterceptorFactory;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.OkHttpModule_ProvideOkHttpBuilderClientFactory;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.RetrofitModule;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.RetrofitModule_ProvideEndpointFactory;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.RetrofitModule_ProvideRetrofitFactory;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.RxModule;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.RxModule_ProvideCompositeDisposableFactory;
import com.quiz.apps.exam.pdd.ru.datanetwork.di.RxModule_ProvideRxJava2CallAdapterFactoryFactory;
import com.quiz.apps.exam.pdd.ru.datanetwork.interceptors.AuthenticationInterceptor;
import com.quiz.apps.exam.pdd.ru.diproviders.AlarmHelper;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.AppMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.PddMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.ProfileMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.QuizMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.TicketsMediator;
import com.quiz.apps.exam.pdd.ru.feature.presentation.router.AppMediatorImpl_Factory;
import com.quiz.apps.exam.pdd.ru.featurepdd.PddMediatorImpl_Factory;
import com.quiz.apps.exam.pdd.ru.featureprofile.ProfileMediatorImpl_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.QuizMediatorImpl_Factory;
import com.quiz.apps.exam.pdd.ru.featuretickets.TicketsMediatorImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Component wiring every binding once at construction. Providers wrapped in DoubleCheck return one
 * shared instance for the component's lifetime; the Settings factory and the RxJava call adapter
 * factory are not wrapped, so they build anew on each request.
 */
public final class DaggerAppComponent implements AppComponent {
	public RxModule BaseComponentImpl_rxModule;

	public Provider<Context> baseComponentImpl_provideContextProvider;

	public Settings_Factory settingsFactory;

	public Provider<AlarmHelper> baseComponentImpl_provideAlarmHelperProvider;

	public Provider<Application> baseComponentImpl_provideApplicationProvider;

	public Provider<Resources> baseComponentImpl_provideResourcesProvider;

	public Provider<String> baseComponentImpl_provideAppVersionNameProvider;

	public Provider<AppMediator> baseComponentImpl_provideAddMediatorProvider;

	public Provider<ProfileMediator> baseComponentImpl_provideProfileMediatorProvider;

	public Provider<TicketsMediator> baseComponentImpl_provideTicketsMediatorProvider;

	public Provider<QuizMediator> baseComponentImpl_provideQuizMediatorProvider;

	public Provider<PddMediator> baseComponentImpl_providePddMediatorProvider;

	public Provider<HttpLoggingInterceptor> baseComponentImpl_provideLoggingInterceptorProvider;

	public Provider<AuthenticationInterceptor> baseComponentImpl_provideAuthenticationInterceptorProvider;

	public Provider<OkHttpClient> baseComponentImpl_provideOkHttpBuilderClientProvider;

	public Provider<String> baseComponentImpl_provideEndpointProvider;

	public Provider<Gson> baseComponentImpl_provideGsonProvider;

	public Provider<GsonConverterFactory> baseComponentImpl_provideGsonConverterFactoryProvider;

	public RxModule_ProvideRxJava2CallAdapterFactoryFactory baseComponentImpl_provideRxJava2CallAdapterFactoryProvider;

	public Provider<Retrofit> baseComponentImpl_provideRetrofitProvider;

	public Provider<AppDatabase> baseComponentImpl_provideAppDatabaseProvider;

	private DaggerAppComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters: each provider must be assigned before any later provider that takes it as an
	 * argument, or the later one would capture null. For example, Context comes before Settings,
	 * and OkHttpClient, endpoint, Gson converter and call adapter all come before Retrofit.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void initialize(final Builder builder) {
		this.baseComponentImpl_provideContextProvider = DoubleCheck.provider(CoreModule_ProvideContextFactory.create(builder.coreModule));
		// Not wrapped in DoubleCheck, so every AlarmHelper creation resolves a new Settings; only
		// the AlarmHelper itself is cached.
		this.settingsFactory = Settings_Factory.create(baseComponentImpl_provideContextProvider);
		this.baseComponentImpl_provideAlarmHelperProvider = DoubleCheck
				.provider(CoreModule_ProvideAlarmHelperFactory.create(builder.coreModule, settingsFactory));
		this.baseComponentImpl_provideApplicationProvider = DoubleCheck.provider(CoreModule_ProvideApplicationFactory.create(builder.coreModule));
		this.baseComponentImpl_provideResourcesProvider = DoubleCheck.provider(CoreModule_ProvideResourcesFactory.create(builder.coreModule));
		this.baseComponentImpl_provideAppVersionNameProvider = DoubleCheck.provider(CoreModule_ProvideAppVersionNameFactory.create(builder.coreModule));
		// The raw Provider cast lets the implementation factories stand in for their mediator
		// interface types; the unchecked warnings this causes are suppressed above.
		this.baseComponentImpl_provideAddMediatorProvider = DoubleCheck.provider((Provider) AppMediatorImpl_Factory.create());
		this.baseComponentImpl_provideProfileMediatorProvider = DoubleCheck.provider((Provider) ProfileMediatorImpl_Factory.create());
		this.baseComponentImpl_provideTicketsMediatorProvider = DoubleCheck.provider((Provider) TicketsMediatorImpl_Factory.create());
		this.baseComponentImpl_provideQuizMediatorProvider = DoubleCheck.provider((Provider) QuizMediatorImpl_Factory.create());
		this.baseComponentImpl_providePddMediatorProvider = DoubleCheck.provider((Provider) PddMediatorImpl_Factory.create());
		// The module is kept on its own because provideCompositeDisposable() calls it directly on
		// each request instead of going through a cached provider.
		this.BaseComponentImpl_rxModule = builder.rxModule;
		this.baseComponentImpl_provideLoggingInterceptorProvider = DoubleCheck
				.provider(OkHttpModule_ProvideLoggingInterceptorFactory.create(builder.okHttpModule));
		this.baseComponentImpl_provideAuthenticationInterceptorProvider = DoubleCheck
				.provider(OkHttpModule_ProvideAuthenticationInterceptorFactory.create(builder.okHttpModule));
		this.baseComponentImpl_provideOkHttpBuilderClientProvider = DoubleCheck
				.provider(OkHttpModule_ProvideOkHttpBuilderClientFactory.create(
						builder.okHttpModule, baseComponentImpl_provideLoggingInterceptorProvider,
						baseComponentImpl_provideAuthenticationInterceptorProvider));
		this.baseComponentImpl_provideEndpointProvider = DoubleCheck.provider(RetrofitModule_ProvideEndpointFactory.create(builder.retrofitModule));
		this.baseComponentImpl_provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(builder.gsonProviderModule));
		this.baseComponentImpl_provideGsonConverterFactoryProvider = DoubleCheck
				.provider(GsonModule_ProvideGsonConverterFactoryFactory.create(
						builder.gsonProviderModule, baseComponentImpl_provideGsonProvider));
		// Left uncached; Retrofit is cached, so this factory is read only when the single Retrofit
		// instance is first built.
		this.baseComponentImpl_provideRxJava2CallAdapterFactoryProvider = RxModule_ProvideRxJava2CallAdapterFactoryFactory
				.create(builder.rxModule);
		this.baseComponentImpl_provideRetrofitProvider = DoubleCheck
				.provider(RetrofitModule_ProvideRetrofitFactory.create(
						builder.retrofitModule, baseComponentImpl_provideOkHttpBuilderClientProvider,
						baseComponentImpl_provideEndpointProvider,
						baseComponentImpl_provideGsonConverterFactoryProvider,
						baseComponentImpl_provideRxJava2CallAdapterFactoryProvider));
		// The database shares the cached Context provider, so it is built with the same Context
		// instance that the other bindings get.
		this.baseComponentImpl_provideAppDatabaseProvider = DoubleCheck
				.provider(DataBaseModule_ProvideAppDatabaseFactory.create(
						builder.dataBaseModule, baseComponentImpl_provideContextProvider));
	}

	/**
	 * Intentionally empty; the application instance receives no members from this component.
	 */
	@Override
	public void inject(FeatureDaggerApp daggerApp) {
	}

	@Override
	public Application provideApplication() {
		return baseComponentImpl_provideApplicationProvider.get();
	}

	@Override
	public Resources provideResources() {
		return baseComponentImpl_provideResourcesProvider.get();
	}

	@Override
	public CompositeDisposable provideCompositeDisposable() {
		// No caching here: each call returns a new result from the module, so callers must not
		// expect a shared CompositeDisposable.
		return RxModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(BaseComponentImpl_rxModule);
	}

	@Override
	public Retrofit provideRetrofit() {
		return baseComponentImpl_provideRetrofitProvider.get();
	}

	@Override
	public String provideAppVersionName() {
		return baseComponentImpl_provideAppVersionNameProvider.get();
	}

	@Override
	public PddMediator providePddMediator() {
		return baseComponentImpl_providePddMediatorProvider.get();
	}

	@Override
	public ProfileMediator provideProfileMediator() {
		return baseComponentImpl_provideProfileMediatorProvider.get();
	}

	@Override
	public TicketsMediator provideTicketsMediator() {
		return baseComponentImpl_provideTicketsMediatorProvider.get();
	}

	@Override
	public QuizMediator provideQuizMediator() {
		return baseComponentImpl_provideQuizMediatorProvider.get();
	}

	@Override
	public Context provideContext() {
		return baseComponentImpl_provideContextProvider.get();
	}

	@Override
	public AppMediator provideAddMediator() {
		return baseComponentImpl_provideAddMediatorProvider.get();
	}

	@Override
	public AppDatabase provideAppDatabase() {
		return baseComponentImpl_provideAppDatabaseProvider.get();
	}

	@Override
	public AlarmHelper provideAlarmHelper() {
		return baseComponentImpl_provideAlarmHelperProvider.get();
	}

	public static final class Builder {
		public CoreModule coreModule;

		public RxModule rxModule;

		public OkHttpModule okHttpModule;

		public RetrofitModule retrofitModule;

		public GsonModule gsonProviderModule;

		public DataBaseModule dataBaseModule;

		public Builder() {
		}

		/**
		 * The argument is checked for null and then dropped; it has no effect on the component
		 * that is built.
		 */
		@Deprecated
		public Builder networkModule(NetworkModule networkModule) {
			Preconditions.checkNotNull(networkModule);
			return this;
		}

		public Builder coreModule(CoreModule coreModule) {
			this.coreModule = Preconditions.checkNotNull(coreModule);
			return this;
		}

		public Builder rxModule(RxModule rxModule) {
			this.rxModule = Preconditions.checkNotNull(rxModule);
			return this;
		}

		public Builder okHttpModule(OkHttpModule okHttpModule) {
			this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
			return this;
		}

		public Builder retrofitModule(RetrofitModule retrofitModule) {
			this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
			return this;
		}

		public Builder gsonModule(GsonModule gsonProviderModule) {
			this.gsonProviderModule = Preconditions.checkNotNull(gsonProviderModule);
			return this;
		}

		public Builder dataBaseModule(DataBaseModule dataBaseModule) {
			this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
			return this;
		}

		/**
		 * CoreModule is required because it supplies Context and Application and cannot be built
		 * by default; every other module gets a no-argument instance if it was not set. Throws
		 * IllegalStateException when CoreModule is missing.
		 */
		public AppComponent build() {
			if (this.coreModule == null) {
				throw new IllegalStateException(CoreModule.class.getCanonicalName() + " must be set");
			}
			if (this.rxModule == null) {
				this.rxModule = new RxModule();
			}
			if (this.okHttpModule == null) {
				this.okHttpModule = new OkHttpModule();
			}
			if (this.retrofitModule == null) {
				this.retrofitModule = new RetrofitModule();
			}
			if (this.gsonProviderModule == null) {
				this.gsonProviderModule = new GsonModule();
			}
			if (this.dataBaseModule == null) {
				this.dataBaseModule = new DataBaseModule();
			}
			return new DaggerAppComponent(this);
		}
	}
}
