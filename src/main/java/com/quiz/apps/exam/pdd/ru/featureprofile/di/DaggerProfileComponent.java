/*
 * Wires the profile feature's object graph: a Builder takes a required DiProvider and an optional
 * DataModule, and initialize links providers for the database, the four question and ticket DAOs,
 * settings, commands, view models, mediators and the router. Values owned by the host (database,
 * context, version name, mediators) come through small adapter providers that ask the DiProvider
 * on every get and reject null. The four DAOs and the router are wrapped in DoubleCheck, so each
 * is built at most once per component. The inject methods then fill activities and fragments with
 * Settings, the shared router and a view-model factory.
 */
package com.quiz.apps.exam.pdd.ru.featureprofile.di;

import android.content.Context;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelFactory;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings_Factory;
import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.AppMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.PddMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.QuizMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.TicketsMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider;
import com.quiz.apps.exam.pdd.ru.featureprofile.domain.commands.GetProfileCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featureprofile.domain.commands.ResetDatabaseCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.ExamTimerActivity;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.ExamTimerActivity_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.FullVersionActivity;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.FullVersionActivity_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.PurchasePromoActivity;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.activity.PurchasePromoActivity_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.DiscountFullVersionFragment;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ExamTimerV1Fragment;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ExamTimerV1Fragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ExamTimerV2Fragment;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ExamTimerV2Fragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.FullVersionFragment;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ProfileFragment;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.ProfileFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.SettingsFragment;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.fragment.SettingsFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.mappers.ProfileInfoMapper_Factory;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouter;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.router.ProfileRouterImpl_Factory;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels.ProfileViewModel;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels.ProfileViewModel_Factory;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels.SettingsViewModel;
import com.quiz.apps.exam.pdd.ru.featureprofile.presentation.viewmodels.SettingsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerProfileComponent implements ProfileComponent {
  // Kept so getSettings can ask the host for a context directly; the nested adapter providers each
  // hold their own reference to the same object.
  public DiProvider diProvider;

  public AppDatabaseProvider appDatabaseProvider;

  // The four DAO providers are DoubleCheck wrappers, so the first get stores the DAO and later
  // calls, including those made for each new profile command, reuse it.
  public Provider<TicketDao> ticketDaoProvider;

  public Provider<QuestionDao> questionDaoProvider;

  public Provider<CorrectQuestionDao> correctQuestionDaoProvider;

  public Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;

  // Not wrapped in DoubleCheck by this component, so caching of the command is left to
  // GetProfileCommand_Factory, while the DAOs it receives come from the cached providers above.
  public GetProfileCommand_Factory getProfileCommandProvider;

  public ContextProvider contextProvider;

  public Settings_Factory settingsProvider;

  // Registered in the view-model map under ProfileViewModel.class; it is not cached here, unlike
  // the DAO and router providers.
  public ProfileViewModel_Factory profileViewModelProvider;

  public ResetDatabaseCommand_Factory resetDatabaseCommandProvider;

  public AppVersionNameProvider appVersionNameProvider;

  // Registered under SettingsViewModel.class; it combines settingsProvider, the reset command and
  // the version name.
  public SettingsViewModel_Factory settingsViewModelProvider;

  public QuizMediatorProvider quizMediatorProvider;

  public TicketsMediatorProvider ticketsMediatorProvider;

  public PddMediatorProvider pddMediatorProvider;

  public AppMediatorProvider appMediatorProvider;

  public ProfileRouterImpl_Factory profileRouterImplProvider;

  // Caching wrapper around profileRouterImplProvider; every private inject helper reads the router
  // from here, so all screens injected by one component share one router instance.
  public Provider<ProfileRouter> profileRouterProvider;

  // Private so that only Builder.build, after checking that diProvider was set, can create a
  // component.
  private DaggerProfileComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Order matters: each provider is created after the providers it is passed, e.g.
  // appDatabaseProvider before the DAO factories and the four DAO providers before
  // getProfileCommandProvider, because the factories keep the provider references they receive at
  // creation.
  private void initialize(final Builder builder) {
    this.diProvider = builder.diProvider;
    // No database is fetched here; the adapter only calls diProvider when a DAO provider or the
    // reset command first asks for it.
    this.appDatabaseProvider = new AppDatabaseProvider(builder.diProvider);
    // builder.dataModule is non-null here because build substitutes a new DataModule when none was
    // set.
    this.ticketDaoProvider = DoubleCheck.provider(DataModule_ProvideTicketDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.questionDaoProvider = DoubleCheck.provider(DataModule_ProvideQuestionDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.correctQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideCorrectQuestionDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.incorrectQuestionDaoProvider = DoubleCheck.provider(DataModule_ProvideIncorrectQuestionDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.getProfileCommandProvider = GetProfileCommand_Factory.create(ticketDaoProvider, questionDaoProvider, correctQuestionDaoProvider, incorrectQuestionDaoProvider);
    this.contextProvider = new ContextProvider(builder.diProvider);
    this.settingsProvider = Settings_Factory.create(contextProvider);
    // ProfileInfoMapper_Factory.create() is passed inline instead of being kept in a field, since
    // nothing else in this component uses it.
    this.profileViewModelProvider = ProfileViewModel_Factory.create(getProfileCommandProvider, ProfileInfoMapper_Factory.create(), settingsProvider);
    this.resetDatabaseCommandProvider = ResetDatabaseCommand_Factory.create(appDatabaseProvider);
    this.appVersionNameProvider = new AppVersionNameProvider(builder.diProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsProvider, resetDatabaseCommandProvider, appVersionNameProvider);
    this.quizMediatorProvider = new QuizMediatorProvider(builder.diProvider);
    this.ticketsMediatorProvider = new TicketsMediatorProvider(builder.diProvider);
    this.pddMediatorProvider = new PddMediatorProvider(builder.diProvider);
    this.appMediatorProvider = new AppMediatorProvider(builder.diProvider);
    this.profileRouterImplProvider = ProfileRouterImpl_Factory.create(quizMediatorProvider, ticketsMediatorProvider, pddMediatorProvider, appMediatorProvider);
    // The raw cast lets the ProfileRouterImpl factory serve as a Provider<ProfileRouter>;
    // DoubleCheck then keeps the first router it produces for the component's lifetime.
    this.profileRouterProvider = DoubleCheck.provider((Provider) profileRouterImplProvider);
  }

  // Builds a new Settings on each call straight from the host context, bypassing settingsProvider;
  // a null context throws NullPointerException with the given message.
  public final Settings getSettings() {
    return new Settings(Preconditions.checkNotNull(diProvider.provideContext(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ViewModelFactory getViewModelFactory() {
    // Each call makes a new ViewModelFactory backed by a two-entry map keyed by view model class,
    // e.g. ProfileViewModel.class maps to profileViewModelProvider; the raw casts fit the specific
    // factory types into the map's value type.
    return new ViewModelFactory((Map) MapBuilder.newMapBuilder(2).put(ProfileViewModel.class, (Provider) profileViewModelProvider).put(SettingsViewModel.class, (Provider) settingsViewModelProvider).build());
  }

  // Each inject override hands its argument to the matching private helper, which sets the members
  // on the given object in place.
  @Override
  public void inject(ExamTimerActivity examTimerActivity) {
    injectExamTimerActivity(examTimerActivity);
  }

  @Override
  public void inject(FullVersionActivity fullVersionActivity) {
    injectFullVersionActivity(fullVersionActivity);
  }

  @Override
  public void inject(PurchasePromoActivity purchasePromoActivity) {
    injectPurchasePromoActivity(purchasePromoActivity);
  }

  @Override
  public void inject(DiscountFullVersionFragment discountFullVersionFragment) {
    injectDiscountFullVersionFragment(discountFullVersionFragment);
  }

  @Override
  public void inject(ExamTimerV1Fragment examTimerV1Fragment) {
    injectExamTimerV1Fragment(examTimerV1Fragment);
  }

  @Override
  public void inject(ExamTimerV2Fragment examTimerV2Fragment) {
    injectExamTimerV2Fragment(examTimerV2Fragment);
  }

  @Override
  public void inject(FullVersionFragment fullVersionFragment) {
    injectFullVersionFragment(fullVersionFragment);
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  // Activities get a new Settings from getSettings and the single cached router; they receive no
  // view-model factory.
  private ExamTimerActivity injectExamTimerActivity(ExamTimerActivity instance) {
    ExamTimerActivity_MembersInjector.injectSettings(instance, getSettings());
    ExamTimerActivity_MembersInjector.injectRouter(instance, profileRouterProvider.get());
    return instance;
  }

  private FullVersionActivity injectFullVersionActivity(FullVersionActivity instance) {
    FullVersionActivity_MembersInjector.injectSettings(instance, getSettings());
    FullVersionActivity_MembersInjector.injectRouter(instance, profileRouterProvider.get());
    return instance;
  }

  private PurchasePromoActivity injectPurchasePromoActivity(PurchasePromoActivity instance) {
    PurchasePromoActivity_MembersInjector.injectSettings(instance, getSettings());
    PurchasePromoActivity_MembersInjector.injectRouter(instance, profileRouterProvider.get());
    return instance;
  }

  // Fragments first receive the MvvmFragment base members, a new ViewModelFactory and the shared
  // router; this fragment and FullVersionFragment take nothing else.
  private DiscountFullVersionFragment injectDiscountFullVersionFragment(
      DiscountFullVersionFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, profileRouterProvider.get());
    return instance;
  }

  // After the base MvvmFragment members, this fragment also gets its own Settings instance.
  private ExamTimerV1Fragment injectExamTimerV1Fragment(ExamTimerV1Fragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, profileRouterProvider.get());
    ExamTimerV1Fragment_MembersInjector.injectSettings(instance, getSettings());
    return instance;
  }

  // Same sequence as the V1 timer fragment: base members first, then a separate Settings.
  private ExamTimerV2Fragment injectExamTimerV2Fragment(ExamTimerV2Fragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, profileRouterProvider.get());
    ExamTimerV2Fragment_MembersInjector.injectSettings(instance, getSettings());
    return instance;
  }

  private FullVersionFragment injectFullVersionFragment(FullVersionFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, profileRouterProvider.get());
    return instance;
  }

  // The profile screen gets the base members plus a Settings object distinct from the one its view
  // model reads.
  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, profileRouterProvider.get());
    ProfileFragment_MembersInjector.injectSettings(instance, getSettings());
    return instance;
  }

  // The settings screen also receives its own Settings next to the base members.
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, profileRouterProvider.get());
    SettingsFragment_MembersInjector.injectSettings(instance, getSettings());
    return instance;
  }

  // Collects the component's inputs; each setter rejects null immediately, so a field is null only
  // when its setter was never called.
  public static final class Builder {
    public DataModule dataModule;

    public DiProvider diProvider;

    private Builder() {
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder diProvider(DiProvider diProvider) {
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }

    /**
     * DataModule is optional and defaults to a new instance, while DiProvider is required: build
     * throws IllegalStateException naming the DiProvider class if it was never set.
     */
    public ProfileComponent build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (diProvider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfileComponent(this);
    }
  }

  // Adapts DiProvider.provideAppDatabase to a Provider; each get asks the host again and throws
  // NullPointerException if it returns null. The other adapter classes below follow the same
  // pattern for their own value.
  public static class AppDatabaseProvider implements Provider<AppDatabase> {
    public final DiProvider diProvider;

    public AppDatabaseProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(diProvider.provideAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Feeds settingsProvider; getSettings calls provideContext itself rather than going through this
  // adapter.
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

  // Supplies the version name string to SettingsViewModel_Factory, with the same null rejection as
  // the other adapters.
  public static class AppVersionNameProvider implements Provider<String> {
    public final DiProvider diProvider;

    public AppVersionNameProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNull(diProvider.provideAppVersionName(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The four mediator adapters are passed to ProfileRouterImpl_Factory, whose router is then
  // cached by profileRouterProvider.
  public static class QuizMediatorProvider implements Provider<QuizMediator> {
    public final DiProvider diProvider;

    public QuizMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public QuizMediator get() {
      return Preconditions.checkNotNull(diProvider.provideQuizMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class TicketsMediatorProvider implements Provider<TicketsMediator> {
    public final DiProvider diProvider;

    public TicketsMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public TicketsMediator get() {
      return Preconditions.checkNotNull(diProvider.provideTicketsMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class PddMediatorProvider implements Provider<PddMediator> {
    public final DiProvider diProvider;

    public PddMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public PddMediator get() {
      return Preconditions.checkNotNull(diProvider.providePddMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static class AppMediatorProvider implements Provider<AppMediator> {
    public final DiProvider diProvider;

    public AppMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public AppMediator get() {
      return Preconditions.checkNotNull(diProvider.provideAppMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
