/*
 * Declares the application's Hilt component tree as Dagger components and subcomponents, with
 * SingletonC at the root. Each builder module names one child component and binds its Builder to
 * Hilt's builder type. Installing that module in a parent makes the child buildable from it.
 * SingletonC holds ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and
 * ViewModelC, ActivityC holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. Hilt's
 * managers reach each component through the entry points it implements, and the Hilt_ base classes
 * cast it to the injector interfaces it implements, so those lists decide what can be injected
 * where.
 */
package com.zalletor.zalletor;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.zalletor.zalletor.activity.RegisterViewModel_HiltModule;
import com.zalletor.zalletor.api.RetrofitModule;
import com.zalletor.zalletor.fragment.ViewModelPractica_HiltModule;
import com.zalletor.zalletor.v2.data.AppModule;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentBookingPreferences_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationClubs_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationDates_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationDetails_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationMap_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentReservationHistoryDetail_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentReservations_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentSelectSport_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.booking.fragment.MyBookingsFragment_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.booking.viewmodels.BookingClubDetailsViewModel_HiltModules;
import com.zalletor.zalletor.v2.ui.club.ClubDetailsViewModel_HiltModules;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.club.fragments.ClubDetailsCompetitionsFragment_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.club.fragments.ClubDetailsInfoFragment_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.club.fragments.ClubDetailsReservationFragment_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.competition.CompetitionsViewModel_HiltModules;
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailViewModel_HiltModules;
import com.zalletor.zalletor.v2.ui.competition.ScheduleMatchViewModel_HiltModules;
import com.zalletor.zalletor.v2.ui.competition.TournamentDetailCategoryViewModel_HiltModules;
import com.zalletor.zalletor.v2.ui.competition.ValidateDateAndClubViewModel_HiltModules;
import com.zalletor.zalletor.v2.ui.competition.activities.ScheduleMatchActivity_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.evaluation.EvaluationViewModel_HiltModule;
import com.zalletor.zalletor.v2.ui.home.HomeViewModel_HiltModule;
import com.zalletor.zalletor.v2.ui.login.LoginViewModel_HiltModule;
import com.zalletor.zalletor.v2.ui.match.MatchesViewModel_HiltModule;
import com.zalletor.zalletor.v2.ui.match.fragments.MatchesFragment_GeneratedInjector;
import com.zalletor.zalletor.v2.ui.shop.ShopItemViewModel_HiltModule;
import com.zalletor.zalletor.v2.ui.shop.ShopViewModel_HiltModule;
import com.zalletor.zalletor.v2.ui.wellcomepack.WellcomePackViewModel_HiltModule;
import com.pm.rrss.RRSSAplication_GeneratedInjector;
import com.pm.rrss.data.NetworkModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * The component interfaces of the application's Hilt graph, one per scope. The Dagger
 * implementation is DaggerApplicationBase_HiltComponents_SingletonC; each nested component
 * implements the injector and entry-point interfaces that the Hilt_ base classes cast it to.
 */
public final class ApplicationBase_HiltComponents {
  /**
   * Only a holder for the nested types, so it cannot be instantiated.
   */
  private ApplicationBase_HiltComponents() {
  }

  /**
   * Naming ActivityC under subcomponents makes it a child of whichever component installs this
   * module, here ActivityRetainedC. The other six builder modules follow the same pattern.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager ask for the generic ActivityComponentBuilder and receive
     * ActivityC.Builder, with no provider method written.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC its child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is built from its activity's component and
   * can use activity-scoped bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so services get bindings from the application graph only, not from
   * any activity.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views see activity bindings but none from a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so view-model-scoped bindings can use activity-retained and
   * singleton bindings. They cannot use activity-scoped ones, because ActivityC is a sibling
   * rather than a parent.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in FragmentC, so ViewWithFragmentC sees fragment bindings on top of activity and
   * singleton ones.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          com.pm.rrss.data.DatabaseModule.class,
          com.zalletor.zalletor.v2.data.DatabaseModule.class,
          NetworkModule.class,
          RetrofitModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ApplicationBase_GeneratedInjector,
      RRSSAplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Parent of ActivityC and ViewModelC. The LifecycleModule supplies the retained lifecycle that
   * the ActivityRetainedLifecycleEntryPoint exposes. ActivityComponentManager gets
   * ActivityC.Builder through ActivityComponentBuilderEntryPoint.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The type bound in ActivityCBuilderModule; it declares nothing itself, so its methods come
    // from ActivityComponentBuilder.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * View models arrive in two ways. Those with a single _HiltModule are served by androidx.hilt's
   * factory through ViewModelFactoryModules.ActivityEntryPoint. Those with _HiltModules put their
   * KeyModule here and their BindsModule in ViewModelC, and each of the seven has both.
   * ActivityBase_GeneratedInjector must stay in the implements list: Hilt_ActivityBase casts the
   * component to it in inject() and would throw ClassCastException otherwise.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          BookingClubDetailsViewModel_HiltModules.KeyModule.class,
          ClubDetailsViewModel_HiltModules.KeyModule.class,
          CompetitionsViewModel_HiltModules.KeyModule.class,
          EvaluationViewModel_HiltModule.class,
          HomeViewModel_HiltModule.class,
          LeagueCategoryDetailViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModule.class,
          MatchesViewModel_HiltModule.class,
          RegisterViewModel_HiltModule.class,
          ScheduleMatchViewModel_HiltModules.KeyModule.class,
          ShopItemViewModel_HiltModule.class,
          ShopViewModel_HiltModule.class,
          TournamentDetailCategoryViewModel_HiltModules.KeyModule.class,
          ValidateDateAndClubViewModel_HiltModules.KeyModule.class,
          ViewModelPractica_HiltModule.class,
          WellcomePackViewModel_HiltModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ViewModelFactoryModules.ActivityEntryPoint,
      ActivityBase_GeneratedInjector,
      ClubDetailsActivity_GeneratedInjector,
      ScheduleMatchActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Built per view model as a child of ActivityRetainedC. HiltViewModelFactory reads the view
   * model providers bound by these BindsModules through ViewModelFactoriesEntryPoint.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          BookingClubDetailsViewModel_HiltModules.BindsModule.class,
          ClubDetailsViewModel_HiltModules.BindsModule.class,
          CompetitionsViewModel_HiltModules.BindsModule.class,
          LeagueCategoryDetailViewModel_HiltModules.BindsModule.class,
          ScheduleMatchViewModel_HiltModules.BindsModule.class,
          TournamentDetailCategoryViewModel_HiltModules.BindsModule.class,
          ValidateDateAndClubViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Implements one injector per listed fragment, which is how those fragments get their fields. It
   * also implements the entry points for the default view model factories and for building
   * ViewWithFragmentC.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ViewModelFactoryModules.FragmentEntryPoint,
      BookingClubDetailsFragment_GeneratedInjector,
      FragmentBookingPreferences_GeneratedInjector,
      FragmentNewReservationClubs_GeneratedInjector,
      FragmentNewReservationDates_GeneratedInjector,
      FragmentNewReservationDetails_GeneratedInjector,
      FragmentNewReservationMap_GeneratedInjector,
      FragmentReservationHistoryDetail_GeneratedInjector,
      FragmentReservations_GeneratedInjector,
      FragmentSelectSport_GeneratedInjector,
      MyBookingsFragment_GeneratedInjector,
      ClubDetailsCompetitionsFragment_GeneratedInjector,
      ClubDetailsInfoFragment_GeneratedInjector,
      ClubDetailsReservationFragment_GeneratedInjector,
      MatchesFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }
}
