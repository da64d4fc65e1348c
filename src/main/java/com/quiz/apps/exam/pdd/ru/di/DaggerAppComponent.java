/*
 * Assembles the application's object graph from six modules and hands out the shared objects
 * through the AppComponent accessor methods. Builder collects the modules and requires only a
 * CoreModule; build() creates the others with their default constructors and then constructs the
 * component, whose constructor calls initialize once to wire every provider. All providers except
 * the Settings factory and the Rx call-adapter factory are wrapped in DoubleCheck, so each yields
 * one instance on its first get() and reuses it afterwards. initialize only links factories, and
 * no provided object is built until something calls get().
 */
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

public final class DaggerAppComponent implements AppComponent {
	/**
	 * The module itself is kept because provideCompositeDisposable calls it directly instead of
	 * going through a cached provider.
	 */
	public RxModule rxModule;

	public Provider<Context> provideContextProvider;

	/**
	 * This factory is not wrapped in DoubleCheck, so nothing is cached at this level. It is read
	 * only through the AlarmHelper provider, which is cached.
	 */
	public Settings_Factory settingsFactory;

	public Provider<AlarmHelper> provideAlarmHelperProvider;

	public Provider<Application> provideApplicationProvider;

	public Provider<Resources> provideResourcesProvider;

	public Provider<String> provideAppVersionNameProvider;

	public Provider<AppMediator> provideAppMediatorProvider;

	public Provider<ProfileMediator> provideProfileMediatorProvider;

	public Provider<TicketsMediator> provideTicketsMediatorProvider;

	public Provider<QuizMediator> provideQuizMediatorProvider;

	public Provider<PddMediator> providePddMediatorProvider;

	public Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

	public Provider<AuthenticationInterceptor> provideAuthenticationInterceptorProvider;

	public Provider<OkHttpClient> provideOkHttpBuilderClientProvider;

	public Provider<String> provideEndpointProvider;

	public Provider<Gson> provideGsonProvider;

	public Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

	/**
	 * Unlike the other network providers, this one is held unwrapped. It is consumed only by the
	 * Retrofit provider, which is cached.
	 */
	public RxModule_ProvideRxJava2CallAdapterFactoryFactory provideRxJava2CallAdapterFactoryProvider;

	public Provider<Retrofit> provideRetrofitProvider;

	public Provider<AppDatabase> provideAppDatabaseProvider;

	/**
	 * The constructor is private, so instances come only from Builder.build(), which has already
	 * filled every module field that initialize reads.
	 */
	private DaggerAppComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void initialize(final Builder builder) {
		// Context is wired first because the Settings factory and the database provider both take
		// this field as input. Each create call captures the field's value at that moment, so
		// reordering these assignments would hand a null provider to the factories that follow.
		this.provideContextProvider = DoubleCheck.provider(CoreModule_ProvideContextFactory.create(builder.coreModule));
		this.settingsFactory = Settings_Factory.create(provideContextProvider);
		this.provideAlarmHelperProvider = DoubleCheck
				.provider(CoreModule_ProvideAlarmHelperFactory.create(builder.coreModule, settingsFactory));
		this.provideApplicationProvider = DoubleCheck.provider(CoreModule_ProvideApplicationFactory.create(builder.coreModule));
		this.provideResourcesProvider = DoubleCheck.provider(CoreModule_ProvideResourcesFactory.create(builder.coreModule));
		this.provideAppVersionNameProvider = DoubleCheck.provider(CoreModule_ProvideAppVersionNameFactory.create(builder.coreModule));
		// The mediator implementation factories are cast to raw Provider so that they can be
		// stored in fields typed by the mediator interfaces. The unchecked and rawtypes warnings
		// this causes are suppressed on the method.
		this.provideAppMediatorProvider = DoubleCheck.provider((Provider) AppMediatorImpl_Factory.create());
		this.provideProfileMediatorProvider = DoubleCheck.provider((Provider) ProfileMediatorImpl_Factory.create());
		this.provideTicketsMediatorProvider = DoubleCheck.provider((Provider) TicketsMediatorImpl_Factory.create());
		this.provideQuizMediatorProvider = DoubleCheck.provider((Provider) QuizMediatorImpl_Factory.create());
		this.providePddMediatorProvider = DoubleCheck.provider((Provider) PddMediatorImpl_Factory.create());
		// This is the same RxModule instance that is also passed to the call-adapter factory
		// below.
		this.rxModule = builder.rxModule;
		this.provideLoggingInterceptorProvider = DoubleCheck
				.provider(OkHttpModule_ProvideLoggingInterceptorFactory.create(builder.okHttpModule));
		this.provideAuthenticationInterceptorProvider = DoubleCheck
				.provider(OkHttpModule_ProvideAuthenticationInterceptorFactory.create(builder.okHttpModule));
		// The client provider takes both interceptor providers, so both must already be assigned
		// above this point.
		this.provideOkHttpBuilderClientProvider = DoubleCheck
				.provider(OkHttpModule_ProvideOkHttpBuilderClientFactory.create(
						builder.okHttpModule, provideLoggingInterceptorProvider,
						provideAuthenticationInterceptorProvider));
		this.provideEndpointProvider = DoubleCheck.provider(RetrofitModule_ProvideEndpointFactory.create(builder.retrofitModule));
		this.provideGsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create(builder.gsonModule));
		// The converter factory is built around the single cached Gson from the provider above.
		this.provideGsonConverterFactoryProvider = DoubleCheck
				.provider(GsonModule_ProvideGsonConverterFactoryFactory.create(
						builder.gsonModule, provideGsonProvider));
		this.provideRxJava2CallAdapterFactoryProvider = RxModule_ProvideRxJava2CallAdapterFactoryFactory
				.create(builder.rxModule);
		// Retrofit is the last network object wired and combines the client, endpoint, converter
		// and call-adapter providers, so all four must already be assigned.
		this.provideRetrofitProvider = DoubleCheck
				.provider(RetrofitModule_ProvideRetrofitFactory.create(
						builder.retrofitModule, provideOkHttpBuilderClientProvider,
						provideEndpointProvider,
						provideGsonConverterFactoryProvider,
						provideRxJava2CallAdapterFactoryProvider));
		// The database uses the same cached Context provider as Settings, so both see one Context
		// instance.
		this.provideAppDatabaseProvider = DoubleCheck
				.provider(DataBaseModule_ProvideAppDatabaseFactory.create(
						builder.dataBaseModule, provideContextProvider));
	}

	/**
	 * This method leaves daggerApp unchanged; the component's objects are reached through the
	 * accessor methods below.
	 */
	@Override
	public void inject(FeatureDaggerApp daggerApp) {
	}

	/**
	 * Each accessor backed by a DoubleCheck provider returns that provider's cached instance, so
	 * repeated calls give the same object.
	 */
	@Override
	public Application provideApplication() {
		return provideApplicationProvider.get();
	}

	@Override
	public Resources provideResources() {
		return provideResourcesProvider.get();
	}

	/**
	 * Unlike the other accessors, this one asks rxModule on every call without caching and passes
	 * the result through a null check.
	 */
	@Override
	public CompositeDisposable provideCompositeDisposable() {
		return RxModule_ProvideCompositeDisposableFactory.proxyProvideCompositeDisposable(rxModule);
	}

	@Override
	public Retrofit provideRetrofit() {
		return provideRetrofitProvider.get();
	}

	@Override
	public String provideAppVersionName() {
		return provideAppVersionNameProvider.get();
	}

	@Override
	public PddMediator providePddMediator() {
		return providePddMediatorProvider.get();
	}

	@Override
	public ProfileMediator provideProfileMediator() {
		return provideProfileMediatorProvider.get();
	}

	@Override
	public TicketsMediator provideTicketsMediator() {
		return provideTicketsMediatorProvider.get();
	}

	@Override
	public QuizMediator provideQuizMediator() {
		return provideQuizMediatorProvider.get();
	}

	@Override
	public Context provideContext() {
		return provideContextProvider.get();
	}

	@Override
	public AppMediator provideAppMediator() {
		return provideAppMediatorProvider.get();
	}

	@Override
	public AppDatabase provideAppDatabase() {
		return provideAppDatabaseProvider.get();
	}

	@Override
	public AlarmHelper provideAlarmHelper() {
		return provideAlarmHelperProvider.get();
	}

	/**
	 * Collects module instances before building. Each setter rejects null immediately with a
	 * NullPointerException, setters may be called in any order, and a later call replaces an
	 * earlier value.
	 */
	public static final class Builder {
		public CoreModule coreModule;

		public RxModule rxModule;

		public OkHttpModule okHttpModule;

		public RetrofitModule retrofitModule;

		public GsonModule gsonModule;

		public DataBaseModule dataBaseModule;

		public Builder() {
		}

		/**
		 * This method checks its argument for null and then discards it, so the NetworkModule
		 * passed here has no effect on the built component.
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

		public Builder gsonModule(GsonModule gsonModule) {
			this.gsonModule = Preconditions.checkNotNull(gsonModule);
			return this;
		}

		public Builder dataBaseModule(DataBaseModule dataBaseModule) {
			this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
			return this;
		}

		/**
		 * Only CoreModule is mandatory. For example, builder().coreModule(m).build() creates new
		 * RxModule, OkHttpModule, RetrofitModule, GsonModule and DataBaseModule objects before
		 * wiring the component.
		 */
		public AppComponent build() {
			// This check runs before any defaults are filled in, so a missing CoreModule fails
			// with an IllegalStateException naming the class, and no module objects are created.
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
			if (this.gsonModule == null) {
				this.gsonModule = new GsonModule();
			}
			if (this.dataBaseModule == null) {
				this.dataBaseModule = new DataBaseModule();
			}
			// Defaults are stored back into the builder's fields, so calling build() twice on one
			// Builder shares the same module instances across both components, while each
			// component gets its own DoubleCheck caches.
			return new DaggerAppComponent(this);
		}
	}
}
