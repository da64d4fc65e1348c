/*
 * Wires the quiz feature's object graph (database DAOs, quiz commands, two view models and a
 * router) and injects it into the three quiz fragments. Builder collects a DataModule, defaulting
 * one if absent, and a required DiProvider. The constructor then runs initialize once, which links
 * every factory field to the providers it depends on. The application context, database and
 * profile mediator are fetched from DiProvider through small adapter providers. The five DAOs and
 * the router are cached once per component, and each inject call hands a fragment a new
 * ViewModelFactory, the shared router and, for two fragments, Settings or an alarm helper.
 */
package com.quiz.apps.exam.pdd.ru.featurequiz.di;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelFactory;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings;
import com.quiz.apps.exam.pdd.ru.core.utils.Settings_Factory;
import com.quiz.apps.exam.pdd.ru.database.AppDatabase;
import com.quiz.apps.exam.pdd.ru.database.dao.CorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.IncorrectQuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.QuestionDao;
import com.quiz.apps.exam.pdd.ru.database.dao.TicketDao;
import com.quiz.apps.exam.pdd.ru.database.dao.TopicDao;
import com.quiz.apps.exam.pdd.ru.diproviders.mediator.ProfileMediator;
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.AddFavoriteQuestionCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.DeleteFavoriteQuestionCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetAllQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetDifficultQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetErrorsQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetExamQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetFavoriteQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetQuestionsByTicketIdCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetQuestionsByTopicTitleAndTicketIdCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetQuestionsByTopicTitleCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.GetRandomQuestionsCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.MarkQuestionAsCorrectCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.MarkQuestionAsIncorrectCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.UpdateTicketCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.command.UpdateTopicCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.domain.mapper.QuestionDtoMapper_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizFragment;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizResultAnswersFragment;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizResultFragment;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.fragment.QuizResultFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router.QuizRouter;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.router.QuizRouterImpl_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels.QuizResultsViewModel;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels.QuizResultsViewModel_Factory;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels.QuizViewModel;
import com.quiz.apps.exam.pdd.ru.featurequiz.presentation.viewmodels.QuizViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerQuizComponent implements QuizComponent {

    /**
     * The DAO providers below are assigned in initialize as DoubleCheck wrappers, so each DAO is
     * built at most once per component and shared by every command that reads it.
     */
    public Provider<CorrectQuestionDao> correctQuestionDaoProvider;
    public Provider<IncorrectQuestionDao> incorrectQuestionDaoProvider;
    /**
     * Command factories are read only inside initialize, as inputs to quizViewModelFactory.
     */
    public MarkQuestionAsCorrectCommand_Factory markQuestionAsCorrectCommandFactory;
    public DeleteFavoriteQuestionCommand_Factory deleteFavoriteQuestionCommandFactory;
    public Provider<QuestionDao> questionDaoProvider;
    public MarkQuestionAsIncorrectCommand_Factory markQuestionAsIncorrectCommandFactory;
    public GetAllQuestionsCommand_Factory getAllQuestionsCommandFactory;
    public GetRandomQuestionsCommand_Factory getRandomQuestionsCommandFactory;
    public GetFavoriteQuestionsCommand_Factory getFavoriteQuestionsCommandFactory;
    public AddFavoriteQuestionCommand_Factory addFavoriteQuestionCommandFactory;
    public GetQuestionsByTicketIdCommand_Factory getQuestionsByTicketIdCommandFactory;
    public Provider<TicketDao> ticketDaoProvider;
    public UpdateTicketCommand_Factory updateTicketCommandFactory;
    public Provider<TopicDao> topicDaoProvider;
    /**
     * Not cached: each get asks DiProvider for the database again, which happens only when a DAO
     * provider first builds its DAO.
     */
    public AppDatabaseProvider appDatabaseProvider;
    public UpdateTopicCommand_Factory updateTopicCommandFactory;
    public GetQuestionsByTopicTitleCommand_Factory getQuestionsByTopicTitleCommandFactory;
    public ContextProvider contextProvider;
    public Settings_Factory settingsFactory;
    /**
     * Kept for the inject methods, which call DiProvider directly for the context and alarm
     * helper.
     */
    public DiProvider diProvider;
    public QuizViewModel_Factory quizViewModelFactory;
    public QuizResultsViewModel_Factory quizResultsViewModelFactory;
    public QuizRouterImpl_Factory quizRouterImplFactory;

    public GetDifficultQuestionsCommand_Factory getDifficultQuestionsCommandFactory;
    public GetErrorsQuestionsCommand_Factory getErrorsQuestionsCommandFactory;
    public GetExamQuestionsCommand_Factory getExamQuestionsCommandFactory;
    public ProfileMediatorProvider profileMediatorProvider;
    /**
     * Caches one router for the component, so all three fragment kinds injected here share it.
     */
    public Provider<QuizRouter> quizRouterProvider;

    public GetQuestionsByTopicTitleAndTicketIdCommand_Factory
            getQuestionsByTopicTitleAndTicketIdCommandFactory;

    /**
     * Private, so only Builder.build creates a component, after it has checked that DiProvider is
     * set.
     */
    private DaggerQuizComponent(Builder builder) {
        this.initialize(builder);
    }

    /**
     * Entry point: set diProvider, optionally dataModule, then call build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each step reads fields set by earlier steps, because create captures the value a field holds
     * at that moment. Moving a step above the one that sets its input would pass null into that
     * factory. SuppressWarnings covers the raw Provider cast used for the router.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Context reaches Settings_Factory through this adapter, which checks DiProvider's result
        // for null on every get.
        this.contextProvider = new ContextProvider(builder.diProvider);
        this.settingsFactory = Settings_Factory.create(contextProvider);
        this.appDatabaseProvider = new AppDatabaseProvider(builder.diProvider);
        // DoubleCheck keeps the first DAO it builds, so the module method runs once per component
        // no matter how many times get is called.
        this.ticketDaoProvider =
                DoubleCheck.provider(
                        DataModule_ProvideTicketDaoFactory.create(builder.dataModule, appDatabaseProvider));
        this.updateTicketCommandFactory = UpdateTicketCommand_Factory.create(ticketDaoProvider);
        // The topic DAO follows the same once-per-component pattern and feeds only
        // UpdateTopicCommand.
        this.topicDaoProvider =
                DoubleCheck.provider(
                        DataModule_ProvideTopicDaoFactory.create(builder.dataModule, appDatabaseProvider));
        this.updateTopicCommandFactory = UpdateTopicCommand_Factory.create(topicDaoProvider);
        // QuestionDao is the most shared input: eleven command factories below take it.
        this.questionDaoProvider =
                DoubleCheck.provider(
                        DataModule_ProvideQuestionDaoFactory.create(builder.dataModule, appDatabaseProvider));
        this.addFavoriteQuestionCommandFactory = AddFavoriteQuestionCommand_Factory.create(
                questionDaoProvider);
        // The correct and incorrect DAOs are both created before the mark commands, which each
        // need the pair.
        this.correctQuestionDaoProvider =
                DoubleCheck.provider(
                        DataModule_ProvideCorrectQuestionDaoFactory.create(
                                builder.dataModule, appDatabaseProvider));
        this.incorrectQuestionDaoProvider =
                DoubleCheck.provider(
                        DataModule_ProvideIncorrectQuestionDaoFactory.create(
                                builder.dataModule, appDatabaseProvider));
        this.markQuestionAsCorrectCommandFactory =
                MarkQuestionAsCorrectCommand_Factory.create(
                        correctQuestionDaoProvider, incorrectQuestionDaoProvider);
        this.deleteFavoriteQuestionCommandFactory =
                DeleteFavoriteQuestionCommand_Factory.create(questionDaoProvider);
        this.markQuestionAsIncorrectCommandFactory =
                MarkQuestionAsIncorrectCommand_Factory.create(
                        correctQuestionDaoProvider, incorrectQuestionDaoProvider);
        // Each query command receives the result of a separate QuestionDtoMapper_Factory.create()
        // call alongside the cached QuestionDao.
        this.getQuestionsByTicketIdCommandFactory =
                GetQuestionsByTicketIdCommand_Factory.create(questionDaoProvider,
                        QuestionDtoMapper_Factory.create());
        this.getExamQuestionsCommandFactory =
                GetExamQuestionsCommand_Factory.create(questionDaoProvider,
                        QuestionDtoMapper_Factory.create());
        this.getQuestionsByTopicTitleCommandFactory =
                GetQuestionsByTopicTitleCommand_Factory.create(questionDaoProvider,
                        QuestionDtoMapper_Factory.create());
        // The errors query reads both the incorrect-answer DAO and the question DAO, so both must
        // already be set.
        this.getErrorsQuestionsCommandFactory =
                GetErrorsQuestionsCommand_Factory.create(
                        incorrectQuestionDaoProvider, questionDaoProvider,
                        QuestionDtoMapper_Factory.create());
        this.getAllQuestionsCommandFactory =
                GetAllQuestionsCommand_Factory.create(questionDaoProvider,
                        QuestionDtoMapper_Factory.create());
        this.getRandomQuestionsCommandFactory =
                GetRandomQuestionsCommand_Factory.create(questionDaoProvider,
                        QuestionDtoMapper_Factory.create());
        this.getFavoriteQuestionsCommandFactory =
                GetFavoriteQuestionsCommand_Factory.create(questionDaoProvider,
                        QuestionDtoMapper_Factory.create());
        this.getDifficultQuestionsCommandFactory =
                GetDifficultQuestionsCommand_Factory.create(questionDaoProvider,
                        QuestionDtoMapper_Factory.create());
        this.getQuestionsByTopicTitleAndTicketIdCommandFactory =
                GetQuestionsByTopicTitleAndTicketIdCommand_Factory.create(
                        questionDaoProvider,
                        QuestionDtoMapper_Factory.create());
        // There are sixteen inputs in the order QuizViewModel_Factory.create declares them:
        // settings first, followed by the fifteen command factories. All of them must be assigned
        // above.
        this.quizViewModelFactory = QuizViewModel_Factory.create(
                settingsFactory,
                updateTicketCommandFactory,
                updateTopicCommandFactory,
                addFavoriteQuestionCommandFactory,
                markQuestionAsCorrectCommandFactory,
                deleteFavoriteQuestionCommandFactory,
                markQuestionAsIncorrectCommandFactory,
                getQuestionsByTicketIdCommandFactory,
                getExamQuestionsCommandFactory,
                getQuestionsByTopicTitleCommandFactory,
                getErrorsQuestionsCommandFactory,
                getAllQuestionsCommandFactory,
                getRandomQuestionsCommandFactory,
                getFavoriteQuestionsCommandFactory,
                getDifficultQuestionsCommandFactory,
                getQuestionsByTopicTitleAndTicketIdCommandFactory
        );
        // The results view model depends only on Settings.
        this.quizResultsViewModelFactory = QuizResultsViewModel_Factory.create(settingsFactory);
        // Router chain: profile mediator adapter, then the router factory, then a DoubleCheck
        // cache.
        this.profileMediatorProvider = new ProfileMediatorProvider(builder.diProvider);
        this.quizRouterImplFactory = QuizRouterImpl_Factory.create(profileMediatorProvider);
        // The raw cast lets the Provider of QuizRouterImpl stand as a Provider of QuizRouter;
        // DoubleCheck then returns the same router on every get.
        this.quizRouterProvider = DoubleCheck.provider((Provider) quizRouterImplFactory);
        // Stored last; only the inject methods read it, after construction.
        this.diProvider = builder.diProvider;
    }

    /**
     * Builds a new ViewModelFactory on each call, mapping each view model class to its factory.
     * ImmutableMap.of rejects duplicate keys, so adding an entry means adding a distinct class.
     * The raw Map cast is unchecked, hence the suppression.
     */
    @SuppressWarnings("unchecked")
    public final ViewModelFactory createViewModelFactory() {
        return new ViewModelFactory(
                (Map) ImmutableMap.of(
                        QuizViewModel.class,
                        quizViewModelFactory,
                        QuizResultsViewModel.class,
                        quizResultsViewModelFactory));
    }

    /**
     * The public entry points just delegate; the instance returned by the private helpers is
     * ignored.
     */
    @Override
    public void inject(QuizFragment fragment) {
        injectQuizFragment(fragment);
    }

    /**
     * Order: view model factory, then router, then a new Settings built from the current context.
     * A null context from DiProvider throws NullPointerException with the message shown before
     * Settings is built.
     */
    private QuizFragment injectQuizFragment(QuizFragment instance) {
        MvvmFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        MvvmFragment_MembersInjector.injectRouter(instance, quizRouterProvider.get());
        QuizFragment_MembersInjector.injectSettings(instance,
                new Settings(
                        Preconditions.checkNotNull(
                                diProvider.provideContext(),
                                "Cannot return null from a non-@Nullable component method")));
        return instance;
    }

    @Override
    public void inject(QuizResultAnswersFragment fragment) {
        injectQuizResultAnswersFragment(fragment);
    }

    /**
     * Gets only the view model factory and router; this fragment receives no Settings.
     */
    private QuizResultAnswersFragment injectQuizResultAnswersFragment(
            QuizResultAnswersFragment instance) {
        MvvmFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        MvvmFragment_MembersInjector.injectRouter(instance, quizRouterProvider.get());
        return instance;
    }

    @Override
    public void inject(QuizResultFragment fragment) {
        injectQuizResultFragment(fragment);
    }

    /**
     * Follows the QuizFragment path and adds an alarm helper from DiProvider. Either a null
     * context or a null helper stops injection with NullPointerException, leaving the fields set
     * earlier already in place.
     */
    private QuizResultFragment injectQuizResultFragment(QuizResultFragment instance) {
        MvvmFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
        MvvmFragment_MembersInjector.injectRouter(instance, quizRouterProvider.get());
        QuizResultFragment_MembersInjector.injectSettings(instance,
                new Settings(Preconditions.checkNotNull(diProvider.provideContext(),
                        "Cannot return null from a non-@Nullable component method")));
        QuizResultFragment_MembersInjector.injectAlarmHelper(instance,
                Preconditions.checkNotNull(diProvider.provideAlarmHelper(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Collects the two inputs to the component; setters reject null immediately and return this
     * for chaining.
     */
    public static final class Builder {

        public DataModule dataModule;

        public DiProvider diProvider;

        public Builder() {
        }

        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * Throws NullPointerException on a null argument, so a null never reaches build's check;
         * only an unset field triggers IllegalStateException.
         */
        public Builder diProvider(DiProvider diProvider) {
            this.diProvider = Preconditions.checkNotNull(diProvider);
            return this;
        }

        /**
         * DataModule is optional and defaulted here, while DiProvider is required: without it
         * build throws IllegalStateException naming the DiProvider class.
         */
        public QuizComponent build() {
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (diProvider == null) {
                throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
            }
            return new DaggerQuizComponent(this);
        }
    }

    /**
     * Adapts DiProvider.provideContext to a Provider, asking for the context on every get with no
     * caching.
     */
    public static class ContextProvider implements Provider<Context> {

        public final DiProvider diProvider;

        public ContextProvider(DiProvider diProvider) {
            this.diProvider = diProvider;
        }

        @Override
        public Context get() {
            // Null from DiProvider becomes a NullPointerException carrying this message.
            return Preconditions.checkNotNull(
                    diProvider.provideContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same kind of adapter for the database; only the DoubleCheck-wrapped DAO providers pull
     * from it.
     */
    public static class AppDatabaseProvider implements Provider<AppDatabase> {

        public final DiProvider diProvider;

        public AppDatabaseProvider(DiProvider diProvider) {
            this.diProvider = diProvider;
        }

        @Override
        public AppDatabase get() {
            return Preconditions.checkNotNull(
                    diProvider.provideAppDatabase(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same kind of adapter for the profile mediator, feeding QuizRouterImpl_Factory.
     */
    public static class ProfileMediatorProvider implements Provider<ProfileMediator> {

        public final DiProvider diProvider;

        public ProfileMediatorProvider(DiProvider diProvider) {
            this.diProvider = diProvider;
        }

        @Override
        public ProfileMediator get() {
            return Preconditions.checkNotNull(
                    diProvider.provideProfileMediator(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
