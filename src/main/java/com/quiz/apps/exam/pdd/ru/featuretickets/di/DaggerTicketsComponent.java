/*
 * Builds the object graph for the tickets feature and injects it into four fragments. The
 * constructor wires factories in dependency order, using a Builder that must hold a DiProvider.
 * The database, context and mediators come from that DiProvider through small adapter providers.
 * DAO and router providers are memoized with DoubleCheck, so each yields one instance per
 * component, while the view model factories are left unwrapped. Every inject call hands a fragment
 * a freshly built ViewModelFactory keyed by view model class, plus the shared router.
 */
package com.quiz.apps.exam.pdd.ru.featuretickets.di;

import android.content.Context;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelFactory;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings_Factory;
import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao;
import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.ProfileMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.QuizMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider;
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.command.GetFavoriteQuestionsCountCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.command.GetTicketsCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.command.GetTopicsCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.mapper.TicketDtoMapper_Factory;
import com.quiz.apps.exam.pdd.ru.featuretickets.domain.mapper.TopicDtoMapper_Factory;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.GamesFragment;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.SmartTrainFragment;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.TicketsFragment;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.fragment.TopicsFragment;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.mapper.TicketModelMapper_Factory;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.mapper.TopicModelMapper_Factory;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouter;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.router.TicketsRouterImpl_Factory;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.GamesViewModel;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.GamesViewModel_Factory;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.TicketsViewModel;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.TicketsViewModel_Factory;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.TopicsViewModel;
import com.quiz.apps.exam.pdd.ru.featuretickets.presentation.viewmodels.TopicsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerTicketsComponent implements TicketsComponent {
  public ContextProvider contextProvider;

  public AppDatabaseProvider appDatabaseProvider;

  public GetTicketsCommand_Factory getTicketsCommandProvider;

  public TicketsViewModel_Factory ticketsViewModelProvider;

  public Settings_Factory settingsProvider;

  /**
   * Memoized in the constructor, so the DAO is taken from the database once, on first get, and
   * then reused.
   */
  public Provider<TicketDao> provideTicketDaoProvider;

  public GetFavoriteQuestionsCountCommand_Factory getFavoriteQuestionsCountCommandProvider;

  public GamesViewModel_Factory gamesViewModelProvider;

  public Provider<TopicDao> provideTopicDaoProvider;

  public Provider<IncorrectQuestionDao> provideIncorrectQuestionDaoProvider;

  public GetTopicsCommand_Factory getTopicsCommandProvider;

  public Provider<QuestionDao> provideQuestionDaoProvider;

  public TopicsViewModel_Factory topicsViewModelProvider;

  public QuizMediatorProvider quizMediatorProvider;

  public ProfileMediatorProvider profileMediatorProvider;

  public TicketsRouterImpl_Factory ticketsRouterImplProvider;

  public Provider<TicketsRouter> provideTicketsRouterProvider;

  /**
   * Assignment order matters: each factory is created from providers assigned on earlier lines.
   * Moving a line above the one that sets its input would pass null into that factory.
   */
  @SuppressWarnings("unchecked")
  private DaggerTicketsComponent(Builder builder) {
    // Nothing is read from the DiProvider yet; the database is requested only when a DAO provider
    // is first asked for its value.
    this.appDatabaseProvider = new AppDatabaseProvider(builder.diProvider);
    // DoubleCheck keeps the first DAO returned, so everything built by this component shares one
    // TicketDao, and the database lookup for it runs at most once.
    this.provideTicketDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvideTicketDaoFactory.create(builder.dataModule, appDatabaseProvider));
    // Left unwrapped, unlike the DAO providers, so no caching is added at this level.
    this.getTicketsCommandProvider =
        GetTicketsCommand_Factory.create(provideTicketDaoProvider, TicketDtoMapper_Factory.create());
    this.ticketsViewModelProvider =
        TicketsViewModel_Factory.create(getTicketsCommandProvider, TicketModelMapper_Factory.create());
    this.provideTopicDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvideTopicDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.provideIncorrectQuestionDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvideIncorrectQuestionDaoFactory.create(
                builder.dataModule, appDatabaseProvider));
    // This one cached QuestionDao provider feeds both the topics command and the favorite-count
    // command below, so both read through the same DAO instance.
    this.provideQuestionDaoProvider =
        DoubleCheck.provider(
            DataModule_ProvideQuestionDaoFactory.create(builder.dataModule, appDatabaseProvider));
    this.getTopicsCommandProvider =
        GetTopicsCommand_Factory.create(
            provideTopicDaoProvider,
            provideIncorrectQuestionDaoProvider,
            provideQuestionDaoProvider,
            TopicDtoMapper_Factory.create());
    this.topicsViewModelProvider =
        TopicsViewModel_Factory.create(getTopicsCommandProvider, TopicModelMapper_Factory.create());
    this.getFavoriteQuestionsCountCommandProvider =
        GetFavoriteQuestionsCountCommand_Factory.create(provideQuestionDaoProvider);
    // The adapter stores only the DiProvider; each get on it asks the DiProvider for the context
    // again.
    this.contextProvider = new ContextProvider(builder.diProvider);
    this.settingsProvider = Settings_Factory.create(contextProvider);
    this.gamesViewModelProvider =
        GamesViewModel_Factory.create(getFavoriteQuestionsCountCommandProvider, settingsProvider);
    // The mediators are not cached here; only the router built from them is memoized, by
    // DoubleCheck below.
    this.quizMediatorProvider = new QuizMediatorProvider(builder.diProvider);
    this.profileMediatorProvider = new ProfileMediatorProvider(builder.diProvider);
    this.ticketsRouterImplProvider =
        TicketsRouterImpl_Factory.create(quizMediatorProvider, profileMediatorProvider);
    // The raw cast lets the TicketsRouterImpl factory stand where a Provider of the TicketsRouter
    // interface is expected. DoubleCheck then makes every fragment receive the same router object.
    this.provideTicketsRouterProvider =
        DoubleCheck.provider((Provider) ticketsRouterImplProvider);
  }

  /**
   * Callers must set diProvider before build; dataModule is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call makes a new three-entry map and a new ViewModelFactory. The map values are
   * providers, not view models, so building the map creates no view model.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public final ViewModelFactory createViewModelFactory() {
    return new ViewModelFactory(
        (Map) MapBuilder.newMapBuilder(3)
            .put(TicketsViewModel.class, ticketsViewModelProvider)
            .put(TopicsViewModel.class, topicsViewModelProvider)
            .put(GamesViewModel.class, gamesViewModelProvider)
            .build());
  }

  @Override
  public void inject(TicketsFragment fragment) {
    // The four inject methods are identical. Each fragment gets its own ViewModelFactory but
    // shares the router, because the router comes from the memoized provider.
    MvvmFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(fragment, provideTicketsRouterProvider.get());
  }

  @Override
  public void inject(TopicsFragment fragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(fragment, provideTicketsRouterProvider.get());
  }

  @Override
  public void inject(SmartTrainFragment fragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(fragment, provideTicketsRouterProvider.get());
  }

  @Override
  public void inject(GamesFragment fragment) {
    MvvmFragment_MembersInjector.injectViewModelFactory(fragment, createViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(fragment, provideTicketsRouterProvider.get());
  }

  /**
   * Holds the two inputs for build. The public fields can also be set directly, which skips the
   * null checks in the setters.
   */
  public static final class Builder {
    public DataModule dataModule;

    public DiProvider diProvider;

    public Builder() {
    }

    public TicketsComponent build() {
      // A missing DataModule is replaced by a default one, so build succeeds without a call to
      // dataModule.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      // The DiProvider has no default; building without it throws IllegalStateException naming the
      // DiProvider class.
      if (diProvider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerTicketsComponent(this);
    }

    public Builder dataModule(DataModule dataModule) {
      // Passing null throws NullPointerException at once instead of failing later inside the
      // graph.
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder diProvider(DiProvider diProvider) {
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }
  }

  /**
   * Adapts DiProvider.provideAppDatabase to a Provider. It caches nothing, so each get calls the
   * DiProvider again.
   */
  public static class AppDatabaseProvider implements Provider<AppDatabase> {
    public final DiProvider diProvider;

    public AppDatabaseProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public AppDatabase get() {
      // A null database from the DiProvider becomes a NullPointerException with this message
      // instead of reaching a DAO factory.
      return Preconditions.checkNotNull(diProvider.provideAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern as AppDatabaseProvider, here for the Context.
   */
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

  /**
   * Like the other adapters, this asks the DiProvider on every get and rejects a null result.
   */
  public static class ProfileMediatorProvider implements Provider<ProfileMediator> {
    public final DiProvider diProvider;

    public ProfileMediatorProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public ProfileMediator get() {
      return Preconditions.checkNotNull(diProvider.provideProfileMediator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter again; each get asks the DiProvider for the quiz mediator anew.
   */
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
}
