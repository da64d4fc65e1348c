/*
 * Wires the feature's activities from a single DiProvider. The Builder requires that provider, and
 * initialize turns it into a chain of providers (Context, then Settings_Factory, then
 * AppViewModel_Factory) plus one cached router. Each inject method then fills an activity's fields
 * from those providers and from objects built on the spot. Values taken from diProvider are
 * null-checked at the moment of use, so a null shows up as a NullPointerException during injection
 * rather than when the component is built. AppActivity and StartActivity receive members;
 * OnboardingActivity receives none.
 */
package com.quiz.apps.exam.pdd.ru.feature.di;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.quiz.apps.exam.pdd.ru.core.ABHelper;
import com.quiz.apps.exam.pdd.ru.core.presentation.activity.MvvmActivity_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelFactory;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings_Factory;
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider;
import com.quiz.apps.exam.pdd.ru.feature.domain.command.InitDatabaseCommand;
import com.quiz.apps.exam.pdd.ru.feature.domain.mapper.TicketJsonMapper;
import com.quiz.apps.exam.pdd.ru.feature.domain.mapper.TopicJsonMapper;
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.AppActivity;
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.AppActivity_MembersInjector;
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.OnboardingActivity;
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.StartActivity;
import com.quiz.apps.exam.pdd.ru.feature.presentation.activity.StartActivity_MembersInjector;
import com.quiz.apps.exam.pdd.ru.feature.presentation.router.AppRouter;
import com.quiz.apps.exam.pdd.ru.feature.presentation.router.AppRouterImpl_Factory;
import com.quiz.apps.exam.pdd.ru.feature.presentation.viewmodel.AppViewModel;
import com.quiz.apps.exam.pdd.ru.feature.presentation.viewmodel.AppViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementation of {@link AppFeatureComponent}.
 */
public final class DaggerAppFeatureComponent implements AppFeatureComponent {
  /**
   * Wrapped in DoubleCheck, so the first get creates the AppRouter and every later injection from
   * this component receives that same instance.
   */
  public Provider<AppRouter> routerProvider;

  public DiProvider diProvider;

  /**
   * Asks diProvider for the Context on each get instead of once, and feeds Settings_Factory.
   */
  public ContextProvider contextProvider;

  public Settings_Factory settingsFactory;

  public AppViewModel_Factory appViewModelFactory;

  private DaggerAppFeatureComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: contextProvider must exist before settingsFactory, which must exist before
   * appViewModelFactory, because each create call takes the previous one. The raw Provider cast is
   * why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.diProvider = builder.diProvider;
    this.contextProvider = new ContextProvider(builder.diProvider);
    this.settingsFactory = Settings_Factory.create(contextProvider);
    this.appViewModelFactory = AppViewModel_Factory.create(settingsFactory);
    this.routerProvider = DoubleCheck.provider((Provider) AppRouterImpl_Factory.create());
  }

  /**
   * Builds a new Settings on every call, so one AppActivity injection hands the ABHelper and the
   * settings field two separate Settings objects over the same Context.
   */
  public final Settings getSettings() {
    return new Settings(Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AppActivity activity) {
    injectAppActivity(activity);
  }

  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  @Override
  public void inject(StartActivity activity) {
    injectStartActivity(activity);
  }

  private AppActivity injectAppActivity(AppActivity instance) {
    // A fresh ViewModelFactory per injection, whose map has the single key AppViewModel.class
    // mapped to appViewModelFactory. The MvvmActivity base fields are set before the AppActivity
    // ones.
    MvvmActivity_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory(ImmutableMap.of(AppViewModel.class, appViewModelFactory)));
    MvvmActivity_MembersInjector.injectRouter(instance, routerProvider.get());
    AppActivity_MembersInjector.injectAbHelper(instance, new ABHelper(getSettings()));
    AppActivity_MembersInjector.injectProfileMediator(instance, Preconditions.checkNotNull(diProvider.provideProfileMediator(), "Cannot return null from a non-@Nullable component method"));
    AppActivity_MembersInjector.injectTicketsMediator(instance, Preconditions.checkNotNull(diProvider.provideTicketsMediator(), "Cannot return null from a non-@Nullable component method"));
    AppActivity_MembersInjector.injectPddMediator(instance, Preconditions.checkNotNull(diProvider.providePddMediator(), "Cannot return null from a non-@Nullable component method"));
    AppActivity_MembersInjector.injectSettings(instance, getSettings());
    return instance;
  }

  /**
   * OnboardingActivity has no injected members, so inject returns the activity unchanged.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    return instance;
  }

  private StartActivity injectStartActivity(StartActivity instance) {
    // Each StartActivity gets its own InitDatabaseCommand, with new mapper instances and its own
    // Settings, separate from the Settings set on the next line.
    StartActivity_MembersInjector.injectCommand(instance, new InitDatabaseCommand(Preconditions.checkNotNull(diProvider.provideAppDatabase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(diProvider.provideResources(), "Cannot return null from a non-@Nullable component method"), new TicketJsonMapper(), new TopicJsonMapper(), getSettings()));
    StartActivity_MembersInjector.injectSettings(instance, getSettings());
    return instance;
  }

  public static class ContextProvider implements Provider<Context> {
    public final DiProvider diProvider;

    public ContextProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    public DiProvider diProvider;

    private Builder() {}

    public AppFeatureComponent build() {
      // Fails with IllegalStateException if diProvider was never set; the setter already rejects
      // null with a NullPointerException.
      if (diProvider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppFeatureComponent(this);
    }

    public Builder diProvider(DiProvider diProvider) {
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }
  }
}
