/*
 * Wires this feature's fragments to their view models and router through Dagger. The Builder must
 * receive a DiProvider before build, which runs initialize once to chain the providers: Resources
 * taken from the DiProvider feed the sanctions command factory, and that command plus a model
 * mapper feed the sanctions view model factory. Each inject call for the sanctions, lessons or
 * sections fragment sets a newly built ViewModelFactory and the single shared router. The PDF
 * fragment gets nothing injected.
 */
package com.quiz.apps.exam.pdd.ru.featurepdd.di;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.quiz.apps.exam.pdd.ru.core.presentation.fragments.MvvmFragment_MembersInjector;
import com.quiz.apps.exam.pdd.ru.core.presentation.viewmodels.ViewModelFactory;
import com.quiz.apps.exam.pdd.ru.diproviders.provider.DiProvider;
import com.quiz.apps.exam.pdd.ru.featurepdd.domain.command.GetSanctionsCommand_Factory;
import com.quiz.apps.exam.pdd.ru.featurepdd.domain.mapper.SanctionsJsonMapper_Factory;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.LessonsFragment;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.PdfFragment;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.SanctionsFragment;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.fragment.SectionsFragment;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.mapper.SanctionsModelMapper_Factory;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router.PddRouter;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.router.PddRouterImpl_Factory;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel.PddViewModel;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel.PddViewModel_Factory;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel.SanctionsViewModel;
import com.quiz.apps.exam.pdd.ru.featurepdd.presentation.viewmodel.SanctionsViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPddComponent implements PddComponent {
  /**
   * Built in initialize from resourcesProvider and the JSON mapper factory; a new command is
   * created each time it is asked.
   */
  public GetSanctionsCommand_Factory getSanctionsCommandProvider;

  public ResourcesProvider resourcesProvider;

  public SanctionsViewModel_Factory sanctionsViewModelProvider;

  /**
   * Wrapped in DoubleCheck, so the first get creates the router and every later get returns that
   * same object to all injected fragments.
   */
  public Provider<PddRouter> pddRouterImplProvider;

  private DaggerPddComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new factory on each call, mapping PddViewModel to a provider that creates a fresh
   * view model and SanctionsViewModel to the provider chain made in initialize. The raw Provider
   * casts let the concrete factory types fit the map's Provider<ViewModel> value type.
   */
  public final ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(
        MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
            .put(PddViewModel.class, (Provider) PddViewModel_Factory.create())
            .put(SanctionsViewModel.class, (Provider) sanctionsViewModelProvider)
            .build());
  }

  /**
   * Order matters: each provider is built from ones assigned above it, so resourcesProvider must
   * exist before the command factory, and the command factory before the view model factory.
   */
  private void initialize(final Builder builder) {
    this.resourcesProvider = new ResourcesProvider(builder.diProvider);
    this.getSanctionsCommandProvider =
        GetSanctionsCommand_Factory.create(
            resourcesProvider,
            SanctionsJsonMapper_Factory.create());
    this.sanctionsViewModelProvider =
        SanctionsViewModel_Factory.create(
            getSanctionsCommandProvider,
            SanctionsModelMapper_Factory.create());
    this.pddRouterImplProvider =
        DoubleCheck.provider((Provider) PddRouterImpl_Factory.create());
  }

  /**
   * PdfFragment receives neither a view model factory nor a router here.
   */
  @Override
  public void inject(PdfFragment pdfFragment) {
  }

  @Override
  public void inject(SanctionsFragment sanctionsFragment) {
    injectSanctionsFragment(sanctionsFragment);
  }

  @Override
  public void inject(LessonsFragment lessonsFragment) {
    injectLessonsFragment(lessonsFragment);
  }

  @Override
  public void inject(SectionsFragment sectionsFragment) {
    injectSectionsFragment(sectionsFragment);
  }

  /**
   * All three helpers share this pattern: a fresh ViewModelFactory per fragment, but the same
   * DoubleCheck router instance for every fragment.
   */
  private SanctionsFragment injectSanctionsFragment(SanctionsFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, pddRouterImplProvider.get());
    return instance;
  }

  private LessonsFragment injectLessonsFragment(LessonsFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, pddRouterImplProvider.get());
    return instance;
  }

  private SectionsFragment injectSectionsFragment(SectionsFragment instance) {
    MvvmFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
    MvvmFragment_MembersInjector.injectRouter(instance, pddRouterImplProvider.get());
    return instance;
  }

  public static final class Builder {
    public DiProvider diProvider;

    private Builder() {
    }

    public Builder diProvider(DiProvider diProvider) {
      this.diProvider = Preconditions.checkNotNull(diProvider);
      return this;
    }

    public PddComponent build() {
      // Catches only a missing diProvider call, since the setter already rejects a null argument
      // through checkNotNull.
      if (diProvider == null) {
        throw new IllegalStateException(DiProvider.class.getCanonicalName() + " must be set");
      }
      return new DaggerPddComponent(this);
    }
  }

  public static class ResourcesProvider implements Provider<Resources> {
    public final DiProvider diProvider;

    public ResourcesProvider(DiProvider diProvider) {
      this.diProvider = diProvider;
    }

    @Override
    public Resources get() {
      // Resources are fetched from the DiProvider on every get rather than stored, and a null
      // result throws here instead of reaching the sanctions command.
      return Preconditions.checkNotNull(diProvider.provideResources(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
