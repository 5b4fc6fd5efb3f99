/*
 * Builds the app's object graph as nested dependency-injection components. An application-wide
 * root here holds retained-activity, activity, view-model, fragment, view and service components,
 * each created through a builder. The root creates shared objects lazily and caches each one once
 * per root instance: the database, the repositories, Gson, the REST chain, the rrss post API and
 * two list adapters. Inner components reach these through their enclosing instance and add their
 * own seed objects (Activity, Fragment, SavedStateHandle). View models are found through two
 * string-keyed provider maps, each backed by a SwitchingProvider that dispatches on an integer id.
 */
package com.zalletor.zalletor;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.zalletor.zalletor.activity.RegisterViewModel_AssistedFactory;
import com.zalletor.zalletor.activity.RegisterViewModel_AssistedFactory_Factory;
import com.zalletor.zalletor.api.RetrofitModule;
import com.zalletor.zalletor.api.RetrofitModule_ProvideApiRestFactory;
import com.zalletor.zalletor.api.RetrofitModule_ProvideGsonBuilderFactory;
import com.zalletor.zalletor.api.RetrofitModule_ProvideNetworkResponseAdapterFactoryFactory;
import com.zalletor.zalletor.api.RetrofitModule_ProvideRetrofitFactory;
import com.zalletor.zalletor.fragment.ViewModelPractica_AssistedFactory;
import com.zalletor.zalletor.fragment.ViewModelPractica_AssistedFactory_Factory;
import com.zalletor.zalletor.model.User;
import com.zalletor.zalletor.v2.data.AppDatabase;
import com.zalletor.zalletor.v2.data.AppModule;
import com.zalletor.zalletor.v2.data.AppModule_ProvideGcmTokenFactory;
import com.zalletor.zalletor.v2.data.DatabaseModule;
import com.zalletor.zalletor.v2.data.DatabaseModule_ProvideAppDatabaseFactory;
import com.zalletor.zalletor.v2.data.DatabaseModule_ProvideClubAppConfigDaoFactory;
import com.zalletor.zalletor.v2.data.DatabaseModule_ProvideSportDaoFactory;
import com.zalletor.zalletor.v2.data.dao.ClubAppConfigDao;
import com.zalletor.zalletor.v2.data.dao.SportDao;
import com.zalletor.zalletor.v2.data.repository.BookingRepository;
import com.zalletor.zalletor.v2.data.repository.ClubAppConfigRepository;
import com.zalletor.zalletor.v2.repository.AuthRepository;
import com.zalletor.zalletor.v2.rest.ApiRest;
import com.zalletor.zalletor.v2.rest.networkadapter.NetworkResponseAdapterFactory;
import com.zalletor.zalletor.v2.ui.booking.BookingSocialViewModel_AssistedFactory;
import com.zalletor.zalletor.v2.ui.booking.BookingSocialViewModel_AssistedFactory_Factory;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel_AssistedFactory;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel_AssistedFactory_Factory;
import com.zalletor.zalletor.v2.ui.booking.ClubBookinViewModel_AssistedFactory;
import com.zalletor.zalletor.v2.ui.booking.ClubBookinViewModel_AssistedFactory_Factory;
import com.zalletor.zalletor.v2.ui.booking.adapters.ProductsAdapter;
import com.zalletor.zalletor.v2.ui.booking.adapters.SportsAdapter;
import com.zalletor.zalletor.v2.ui.booking.fragment.BookingClubDetailsFragment;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentBookingPreferences;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationClubs;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationDates;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationDetails;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentNewReservationMap;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentReservationHistoryDetail;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentReservationHistoryDetail_MembersInjector;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentReservations;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentSelectSport;
import com.zalletor.zalletor.v2.ui.booking.fragment.FragmentSelectSport_MembersInjector;
import com.zalletor.zalletor.v2.ui.booking.fragment.MyBookingsFragment;
import com.zalletor.zalletor.v2.ui.booking.viewmodels.BookingClubDetailsViewModel;
import com.zalletor.zalletor.v2.ui.booking.viewmodels.BookingClubDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalletor.zalletor.v2.ui.club.ClubDetailsViewModel;
import com.zalletor.zalletor.v2.ui.club.ClubDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalletor.zalletor.v2.ui.club.activities.ClubDetailsActivity;
import com.zalletor.zalletor.v2.ui.club.fragments.ClubDetailsCompetitionsFragment;
import com.zalletor.zalletor.v2.ui.club.fragments.ClubDetailsInfoFragment;
import com.zalletor.zalletor.v2.ui.club.fragments.ClubDetailsReservationFragment;
import com.zalletor.zalletor.v2.ui.competition.CompetitionsViewModel;
import com.zalletor.zalletor.v2.ui.competition.CompetitionsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailViewModel;
import com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalletor.zalletor.v2.ui.competition.ScheduleMatchViewModel;
import com.zalletor.zalletor.v2.ui.competition.ScheduleMatchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalletor.zalletor.v2.ui.competition.TournamentDetailCategoryViewModel;
import com.zalletor.zalletor.v2.ui.competition.TournamentDetailCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalletor.zalletor.v2.ui.competition.ValidateDateAndClubViewModel;
import com.zalletor.zalletor.v2.ui.competition.ValidateDateAndClubViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zalletor.zalletor.v2.ui.competition.activities.ScheduleMatchActivity;
import com.zalletor.zalletor.v2.ui.evaluation.EvaluationViewModel_AssistedFactory;
import com.zalletor.zalletor.v2.ui.evaluation.EvaluationViewModel_AssistedFactory_Factory;
import com.zalletor.zalletor.v2.ui.home.HomeViewModel_AssistedFactory;
import com.zalletor.zalletor.v2.ui.home.HomeViewModel_AssistedFactory_Factory;
import com.zalletor.zalletor.v2.ui.login.LoginViewModel_AssistedFactory;
import com.zalletor.zalletor.v2.ui.login.LoginViewModel_AssistedFactory_Factory;
import com.zalletor.zalletor.v2.ui.match.MatchesViewModel_AssistedFactory;
import com.zalletor.zalletor.v2.ui.match.MatchesViewModel_AssistedFactory_Factory;
import com.zalletor.zalletor.v2.ui.match.fragments.MatchesFragment;
import com.zalletor.zalletor.v2.ui.shop.ShopItemViewModel_AssistedFactory;
import com.zalletor.zalletor.v2.ui.shop.ShopItemViewModel_AssistedFactory_Factory;
import com.zalletor.zalletor.v2.ui.shop.ShopViewModel_AssistedFactory;
import com.zalletor.zalletor.v2.ui.shop.ShopViewModel_AssistedFactory_Factory;
import com.zalletor.zalletor.v2.ui.wellcomepack.WellcomePackViewModel_AssistedFactory;
import com.zalletor.zalletor.v2.ui.wellcomepack.WellcomePackViewModel_AssistedFactory_Factory;
import com.pm.rrss.RRSSAplication;
import com.pm.rrss.data.NetworkModule;
import com.pm.rrss.data.NetworkModule_ProvidePostApi$rrss_zalleTorReleaseFactory;
import com.pm.rrss.data.NetworkModule_ProvideRetrofitInterface$rrss_zalleTorReleaseFactory;
import com.pm.rrss.data.NetworkModule_ProviedeRRSSCore$rrss_zalleTorReleaseFactory;
import com.pm.rrss.data.PostApi;
import com.pm.rrss.viewmodels.RRSSCoreViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Its only constructor is private, so instances come from builder() followed by
 * build(), which supplies the three modules held below. Every memoized field starts as its own
 * MemoizedSentinel and is replaced by the real object on first use.
 */
public final class DaggerApplicationBase_HiltComponents_SingletonC extends ApplicationBase_HiltComponents.SingletonC {
  /**
   * Supplies both the Context and the Application used by the database, GCM token, current-user
   * and view-model bindings. The builder refuses to build without it.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Passed to the database and DAO factory methods. When the builder gets none, a new
   * DatabaseModule is used.
   */
  private final DatabaseModule databaseModule;

  /**
   * The rrss network module, passed to the RRSSCoreViewModel, Retrofit and PostApi factory
   * methods. It also defaults to a fresh instance in build().
   */
  private final NetworkModule networkModule;

  /**
   * Holds a MemoizedSentinel until appDatabase() first runs, then the AppDatabase. It is volatile
   * so that a thread reading a non-sentinel value sees the object another thread stored.
   */
  private volatile Object appDatabase = new MemoizedSentinel();

  /**
   * Cached Provider handed to nearly every assisted view-model factory. It stays null until
   * applicationProvider() first runs.
   */
  private volatile Provider<Application> provideApplicationProvider;

  /**
   * Sentinel until bookingRepository() first runs, then the single BookingRepository of this root.
   */
  private volatile Object bookingRepository = new MemoizedSentinel();

  /**
   * Lazily created provider with id 1. Its get() returns the same memoized repository each time.
   */
  private volatile Provider<BookingRepository> bookingRepositoryProvider;

  /**
   * Sentinel, then the single ClubAppConfigRepository, which shares the same AppDatabase as
   * BookingRepository.
   */
  private volatile Object clubAppConfigRepository = new MemoizedSentinel();

  /**
   * Lazily created provider with id 2, handed to the booking and login view-model factories.
   */
  private volatile Provider<ClubAppConfigRepository> clubAppConfigRepositoryProvider;

  /**
   * Sentinel, then one RRSSCoreViewModel shared by every BookingViewModel and LoginViewModel
   * factory built from this root.
   */
  private volatile Object rRSSCoreViewModel = new MemoizedSentinel();

  /**
   * Provider with id 3, cached like the other provider fields and filled by
   * rRSSCoreViewModelProvider().
   */
  private volatile Provider<RRSSCoreViewModel> proviedeRRSSCore$rrss_zalleTorReleaseProvider;

  /**
   * The fields from here to postApi follow the same sentinel pattern. Gson, the adapter factory,
   * the Retrofit builder and ApiRest form one chain; retrofit and postApi form a second,
   * independent one.
   */
  private volatile Object gson = new MemoizedSentinel();

  private volatile Object networkResponseAdapterFactory = new MemoizedSentinel();

  private volatile Object retrofitBuilder = new MemoizedSentinel();

  private volatile Object apiRest = new MemoizedSentinel();

  /**
   * Root-wide ProductsAdapter. It is injected into every FragmentReservationHistoryDetail, so
   * those fragments share one adapter object.
   */
  private volatile Object productsAdapter = new MemoizedSentinel();

  /**
   * Root-wide SportsAdapter, injected into every FragmentSelectSport in the same shared way.
   */
  private volatile Object sportsAdapter = new MemoizedSentinel();

  /**
   * The Retrofit made by the rrss NetworkModule. It is separate from the Retrofit.Builder cached
   * in retrofitBuilder.
   */
  private volatile Object retrofit = new MemoizedSentinel();

  private volatile Object postApi = new MemoizedSentinel();

  /**
   * Only stores the modules and creates no binding, so every object appears on first request and
   * building the root costs little.
   */
  private DaggerApplicationBase_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam,
      DatabaseModule databaseModuleParam, NetworkModule networkModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.databaseModule = databaseModuleParam;
    this.networkModule = networkModuleParam;

  }

  /**
   * Entry point: set applicationContextModule (the other setters are optional), then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the cached id-0 SwitchingProvider. The null check takes no lock, so two threads may
   * each create one, but both carry id 0 and dispatch to the same module call.
   */
  private Provider<Application> applicationProvider() {
    Provider provideApplicationProvider = this.provideApplicationProvider;
    if (provideApplicationProvider == null) {
      provideApplicationProvider = new SwitchingProvider<>(0);
      this.provideApplicationProvider = (Provider<Application>) provideApplicationProvider;
    }
    return (Provider<Application>) provideApplicationProvider;
  }

  /**
   * Double-checked memoization. The first caller replaces the sentinel with a new database, and
   * later callers take the fast path past both checks. For example, two threads calling at once
   * both see the sentinel, one enters the lock and builds, and the other waits and then reads the
   * stored database.
   */
  private AppDatabase appDatabase() {
    Object result = appDatabase;
    if (result instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself, so each binding has its own lock and opening the
      // database never blocks creation of, say, Gson.
      synchronized (result) {
        // Re-reads the field under the lock. Another thread may have stored the database while
        // this one waited; its object is returned instead of a second one being built.
        result = appDatabase;
        if (result instanceof MemoizedSentinel) {
          // The context comes from the application context module on each first-time build. The
          // DatabaseModule instance chosen by the builder decides how the database is made.
          result = DatabaseModule_ProvideAppDatabaseFactory.provideAppDatabase(databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
          // reentrantCheck returns the new object while the field still holds the sentinel. If
          // building the database re-entered this method and stored a different object, it throws
          // IllegalStateException rather than keeping two databases.
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, result);
        }
      }
    }
    return (AppDatabase) result;
  }

  /**
   * Unscoped: each call asks DatabaseModule for a DAO from the shared database. Its only caller is
   * bookingRepository(), which runs it once.
   */
  private SportDao sportDao() {
    return DatabaseModule_ProvideSportDaoFactory.provideSportDao(databaseModule, appDatabase());
  }

  /**
   * Same double-checked pattern as appDatabase(). Building the repository first pulls sportDao(),
   * so the first booking request may also open the database while this lock is held.
   */
  private BookingRepository bookingRepository() {
    Object result = bookingRepository;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = bookingRepository;
        if (result instanceof MemoizedSentinel) {
          result = new BookingRepository(sportDao());
          bookingRepository = DoubleCheck.reentrantCheck(bookingRepository, result);
        }
      }
    }
    return (BookingRepository) result;
  }

  /**
   * The id-1 provider routes to bookingRepository(), so every get() returns the one memoized
   * repository. The assisted factories receive this provider instead of the repository, so nothing
   * is built until get() is called.
   */
  private Provider<BookingRepository> bookingRepositoryProvider() {
    Provider bookingRepositoryProvider = this.bookingRepositoryProvider;
    if (bookingRepositoryProvider == null) {
      bookingRepositoryProvider = new SwitchingProvider<>(1);
      this.bookingRepositoryProvider = (Provider<BookingRepository>) bookingRepositoryProvider;
    }
    return (Provider<BookingRepository>) bookingRepositoryProvider;
  }

  /**
   * Unscoped. Its only caller is clubAppConfigRepository(), which runs it once; it reuses the
   * memoized database.
   */
  private ClubAppConfigDao clubAppConfigDao() {
    return DatabaseModule_ProvideClubAppConfigDaoFactory.provideClubAppConfigDao(databaseModule, appDatabase());
  }

  /**
   * Built at most once per root. Because both DAO methods go through the memoized appDatabase(),
   * this repository and BookingRepository read the same database object.
   */
  private ClubAppConfigRepository clubAppConfigRepository() {
    Object result = clubAppConfigRepository;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = clubAppConfigRepository;
        if (result instanceof MemoizedSentinel) {
          result = new ClubAppConfigRepository(clubAppConfigDao());
          clubAppConfigRepository = DoubleCheck.reentrantCheck(clubAppConfigRepository, result);
        }
      }
    }
    return (ClubAppConfigRepository) result;
  }

  /**
   * Cached id-2 provider. Its get() defers to clubAppConfigRepository() and so yields the shared
   * instance.
   */
  private Provider<ClubAppConfigRepository> clubAppConfigRepositoryProvider() {
    Provider clubAppConfigRepositoryProvider = this.clubAppConfigRepositoryProvider;
    if (clubAppConfigRepositoryProvider == null) {
      clubAppConfigRepositoryProvider = new SwitchingProvider<>(2);
      this.clubAppConfigRepositoryProvider = (Provider<ClubAppConfigRepository>) clubAppConfigRepositoryProvider;
    }
    return (Provider<ClubAppConfigRepository>) clubAppConfigRepositoryProvider;
  }

  /**
   * Created once from the rrss NetworkModule and the Application, so its lifetime follows this
   * root rather than any activity or fragment.
   */
  private RRSSCoreViewModel rRSSCoreViewModel() {
    Object result = rRSSCoreViewModel;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = rRSSCoreViewModel;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProviedeRRSSCore$rrss_zalleTorReleaseFactory.proviedeRRSSCore$rrss_zalleTorRelease(networkModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
          rRSSCoreViewModel = DoubleCheck.reentrantCheck(rRSSCoreViewModel, result);
        }
      }
    }
    return (RRSSCoreViewModel) result;
  }

  /**
   * Cached id-3 provider, passed to the booking and login view-model factories.
   */
  private Provider<RRSSCoreViewModel> rRSSCoreViewModelProvider() {
    Provider provider = this.proviedeRRSSCore$rrss_zalleTorReleaseProvider;
    if (provider == null) {
      provider = new SwitchingProvider<>(3);
      this.proviedeRRSSCore$rrss_zalleTorReleaseProvider = (Provider<RRSSCoreViewModel>) provider;
    }
    return (Provider<RRSSCoreViewModel>) provider;
  }

  /**
   * First link of the REST chain. It is built with no inputs and reused by retrofitBuilder().
   */
  private Gson gson() {
    Object result = gson;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = gson;
        if (result instanceof MemoizedSentinel) {
          result = RetrofitModule_ProvideGsonBuilderFactory.provideGsonBuilder();
          gson = DoubleCheck.reentrantCheck(gson, result);
        }
      }
    }
    return (Gson) result;
  }

  /**
   * Second input to the Retrofit builder. It is memoized under its own sentinel lock like Gson.
   */
  private NetworkResponseAdapterFactory networkResponseAdapterFactory() {
    Object result = networkResponseAdapterFactory;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = networkResponseAdapterFactory;
        if (result instanceof MemoizedSentinel) {
          result = RetrofitModule_ProvideNetworkResponseAdapterFactoryFactory.provideNetworkResponseAdapterFactory();
          networkResponseAdapterFactory = DoubleCheck.reentrantCheck(networkResponseAdapterFactory, result);
        }
      }
    }
    return (NetworkResponseAdapterFactory) result;
  }

  /**
   * The cached object is a Retrofit.Builder, not a built Retrofit. On first use it calls gson()
   * and networkResponseAdapterFactory(), so their locks are taken while this one is held.
   */
  private Retrofit.Builder retrofitBuilder() {
    Object result = retrofitBuilder;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = retrofitBuilder;
        if (result instanceof MemoizedSentinel) {
          result = RetrofitModule_ProvideRetrofitFactory.provideRetrofit(gson(), networkResponseAdapterFactory());
          retrofitBuilder = DoubleCheck.reentrantCheck(retrofitBuilder, result);
        }
      }
    }
    return (Retrofit.Builder) result;
  }

  /**
   * Built from the shared Retrofit.Builder. All AuthRepository instances receive this one ApiRest.
   */
  private ApiRest apiRest() {
    Object result = apiRest;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = apiRest;
        if (result instanceof MemoizedSentinel) {
          result = RetrofitModule_ProvideApiRestFactory.provideApiRest(retrofitBuilder());
          apiRest = DoubleCheck.reentrantCheck(apiRest, result);
        }
      }
    }
    return (ApiRest) result;
  }

  /**
   * Plain constructor with no inputs. It is memoized so the same adapter instance is handed to
   * each fragment injected through this root.
   */
  private ProductsAdapter productsAdapter() {
    Object result = productsAdapter;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = productsAdapter;
        if (result instanceof MemoizedSentinel) {
          result = new ProductsAdapter();
          productsAdapter = DoubleCheck.reentrantCheck(productsAdapter, result);
        }
      }
    }
    return (ProductsAdapter) result;
  }

  /**
   * Same as productsAdapter(), for the SportsAdapter that FragmentSelectSport receives.
   */
  private SportsAdapter sportsAdapter() {
    Object result = sportsAdapter;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = sportsAdapter;
        if (result instanceof MemoizedSentinel) {
          result = new SportsAdapter();
          sportsAdapter = DoubleCheck.reentrantCheck(sportsAdapter, result);
        }
      }
    }
    return (SportsAdapter) result;
  }

  /**
   * The rrss Retrofit, made by NetworkModule alone and independent of retrofitBuilder(). postApi()
   * is its only consumer here.
   */
  private Retrofit retrofit() {
    Object result = retrofit;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = retrofit;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProvideRetrofitInterface$rrss_zalleTorReleaseFactory.provideRetrofitInterface$rrss_zalleTorRelease(networkModule);
          retrofit = DoubleCheck.reentrantCheck(retrofit, result);
        }
      }
    }
    return (Retrofit) result;
  }

  /**
   * Calls retrofit() inside this lock, so the first PostApi request also creates that Retrofit.
   * BookingClubDetailsViewModel receives this shared instance.
   */
  private PostApi postApi() {
    Object result = postApi;
    if (result instanceof MemoizedSentinel) {
      synchronized (result) {
        result = postApi;
        if (result instanceof MemoizedSentinel) {
          result = NetworkModule_ProvidePostApi$rrss_zalleTorReleaseFactory.providePostApi$rrss_zalleTorRelease(networkModule, retrofit());
          postApi = DoubleCheck.reentrantCheck(postApi, result);
        }
      }
    }
    return (PostApi) result;
  }

  /**
   * Not cached: the module is asked for the token on every call, which happens once per
   * ClubDetailsViewModel built.
   */
  private String gcmTokenString() {
    return AppModule_ProvideGcmTokenFactory.provideGcmToken(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Also not cached. It is called through AppModule's INSTANCE rather than a stored module field,
   * which is why the builder's appModule setter can drop its argument.
   */
  private User currentUserUser() {
    return AppModule.INSTANCE.provideCurrentUser(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * No members are injected into the application classes. These methods satisfy the component
   * interface and return at once.
   */
  @Override
  public void injectRRSSAplication(RRSSAplication rRSSAplication) {
  }

  @Override
  public void injectApplicationBase(ApplicationBase applicationBase) {
  }

  /**
   * Each call returns a new builder, and each build() gives a separate retained component with its
   * own lifecycle object.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Returns a new service builder on each call. That builder requires a Service before build().
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  /**
   * Collects module instances before build(). Setters reject null with NullPointerException
   * through Preconditions.checkNotNull.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    /**
     * Checked for null and then dropped, because AppModule is reached through its INSTANCE and a
     * static factory, so no module object is stored.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The only module build() insists on. The stored value is handed unchanged to the root
     * constructor.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional. Without it build() creates a default DatabaseModule.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * This overload takes the rrss DatabaseModule, a different class with the same simple name. It
     * is null-checked and dropped, so passing one does not set the zalletor DatabaseModule
     * used below.
     */
    @Deprecated
    public Builder databaseModule(com.pm.rrss.data.DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Optional rrss network module. Without it build() creates a new NetworkModule.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Dropped after the null check, because RetrofitModule bindings are reached only through
     * static factory methods that take no module instance.
     */
    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Throws IllegalStateException when applicationContextModule was never set, and creates the
     * other two modules when missing. For example, builder().applicationContextModule(m).build()
     * gives a root holding m, a new DatabaseModule and a new NetworkModule.
     */
    public ApplicationBase_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationBase_HiltComponents_SingletonC(applicationContextModule, databaseModule, networkModule);
    }
  }

  /**
   * Routes get() through a switch on id so that one class serves four bindings. The ids must match
   * the numbers chosen in the provider accessors above.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Example: bookingRepositoryProvider() creates SwitchingProvider with id 1. Its get() lands
      // on case 1 and returns the memoized repository, so repeated calls give the same object.
      switch (id) {
        case 0: // android.app.Application
        // Not memoized here: the module is asked for the Application on each get().
        return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);

        case 1: // com.zalletor.zalletor.v2.data.repository.BookingRepository
        return (T) bookingRepository();

        case 2: // com.zalletor.zalletor.v2.data.repository.ClubAppConfigRepository
        return (T) clubAppConfigRepository();

        case 3: // com.pm.rrss.viewmodels.RRSSCoreViewModel
        return (T) rRSSCoreViewModel();

        // The accessors above only create ids 0 to 3, so this branch is reached only by a
        // mismatched id and fails with AssertionError.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Takes no seed object, so build() has nothing to check and always returns a new retained
   * component.
   */
  private final class ActivityRetainedCBuilder implements ApplicationBase_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public ApplicationBase_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  /**
   * Service builder. It holds the service passed in until build().
   */
  private final class ServiceCBuilder implements ApplicationBase_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ApplicationBase_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was not called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  /**
   * Service-scoped component with no bindings of its own.
   */
  private final class ServiceCImpl extends ApplicationBase_HiltComponents.ServiceC {
    private ServiceCImpl(Service service) {
    }
  }

  /**
   * Retained-activity component. It hands out activity builders and keeps one lifecycle object for
   * all activities built from it.
   */
  private final class ActivityRetainedCImpl extends ApplicationBase_HiltComponents.ActivityRetainedC {
    /**
     * Sentinel until lifecycle() first runs, then the lifecycle object for this retained
     * component.
     */
    private volatile Object lifecycle = new MemoizedSentinel();

    private ActivityRetainedCImpl() {

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast is needed because lifecycle() returns Object; the stored value comes from the
      // lifecycle factory.
      return (ActivityRetainedLifecycle) lifecycle();
    }

    /**
     * Same double-checked memoization as the root, scoped to this retained component, so repeated
     * calls here return one lifecycle object.
     */
    private Object lifecycle() {
      Object result = lifecycle;
      if (result instanceof MemoizedSentinel) {
        synchronized (result) {
          result = lifecycle;
          if (result instanceof MemoizedSentinel) {
            result = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            lifecycle = DoubleCheck.reentrantCheck(lifecycle, result);
          }
        }
      }
      return result;
    }

    /**
     * Builder for the per-activity component. It keeps the activity so the activity-level
     * ViewModelProvider.Factory can use it.
     */
    private final class ActivityCBuilder implements ApplicationBase_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ApplicationBase_HiltComponents.ActivityC build() {
        // Throws IllegalStateException if activity(...) was not called before build().
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }

    /**
     * Seeded with the SavedStateHandle of the view model being created. Each view-model component
     * built from it keeps the handle it was given.
     */
    private final class ViewModelCBuilder implements ApplicationBase_HiltComponents.ViewModelC.Builder {
      private SavedStateHandle savedStateHandle;

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
      }

      @Override
      public ApplicationBase_HiltComponents.ViewModelC build() {
        // Throws IllegalStateException if no handle was set, because several view models below
        // need it in their constructors.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(savedStateHandle);
      }
    }

    /**
     * View-model component holding one SavedStateHandle. Each of the seven view models it builds
     * receives that handle wherever its constructor takes one.
     */
    private final class ViewModelCImpl extends ApplicationBase_HiltComponents.ViewModelC {
      private final SavedStateHandle savedStateHandle;

      /**
       * The seven provider fields below are filled lazily by their accessors and reused by
       * getHiltViewModelMap() on later calls.
       */
      private volatile Provider<BookingClubDetailsViewModel> bookingClubDetailsViewModelProvider;

      private volatile Provider<ClubDetailsViewModel> clubDetailsViewModelProvider;

      private volatile Provider<CompetitionsViewModel> competitionsViewModelProvider;

      private volatile Provider<LeagueCategoryDetailViewModel> leagueCategoryDetailViewModelProvider;

      private volatile Provider<ScheduleMatchViewModel> scheduleMatchViewModelProvider;

      private volatile Provider<TournamentDetailCategoryViewModel> tournamentDetailCategoryViewModelProvider;

      private volatile Provider<ValidateDateAndClubViewModel> validateDateAndClubViewModelProvider;

      private ViewModelCImpl(SavedStateHandle savedStateHandleParam) {
        this.savedStateHandle = savedStateHandleParam;
      }

      @Override
      public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The raw Provider casts let a Provider of a specific view model sit in a map typed
        // Provider of ViewModel. Guava's build() throws on duplicate keys, so each class name may
        // appear only once.
        return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(7).put("com.zalletor.zalletor.v2.ui.booking.viewmodels.BookingClubDetailsViewModel", ((Provider) bookingClubDetailsViewModelProvider())).put("com.zalletor.zalletor.v2.ui.club.ClubDetailsViewModel", ((Provider) clubDetailsViewModelProvider())).put("com.zalletor.zalletor.v2.ui.competition.CompetitionsViewModel", ((Provider) competitionsViewModelProvider())).put("com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailViewModel", ((Provider) leagueCategoryDetailViewModelProvider())).put("com.zalletor.zalletor.v2.ui.competition.ScheduleMatchViewModel", ((Provider) scheduleMatchViewModelProvider())).put("com.zalletor.zalletor.v2.ui.competition.TournamentDetailCategoryViewModel", ((Provider) tournamentDetailCategoryViewModelProvider())).put("com.zalletor.zalletor.v2.ui.competition.ValidateDateAndClubViewModel", ((Provider) validateDateAndClubViewModelProvider())).build();
      }

      /**
       * Lazily creates the id-0 provider. As in the root, the unlocked null check can create two
       * providers in a race, but both dispatch to the same case.
       */
      private Provider<BookingClubDetailsViewModel> bookingClubDetailsViewModelProvider() {
        Provider provider = bookingClubDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          this.bookingClubDetailsViewModelProvider = (Provider<BookingClubDetailsViewModel>) provider;
        }
        return (Provider<BookingClubDetailsViewModel>) provider;
      }

      /**
       * Provider with id 1. The id must stay equal to the ClubDetailsViewModel case in the nested
       * SwitchingProvider.
       */
      private Provider<ClubDetailsViewModel> clubDetailsViewModelProvider() {
        Provider provider = clubDetailsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          this.clubDetailsViewModelProvider = (Provider<ClubDetailsViewModel>) provider;
        }
        return (Provider<ClubDetailsViewModel>) provider;
      }

      /**
       * Provider with id 2, paired with the CompetitionsViewModel case.
       */
      private Provider<CompetitionsViewModel> competitionsViewModelProvider() {
        Provider provider = competitionsViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          this.competitionsViewModelProvider = (Provider<CompetitionsViewModel>) provider;
        }
        return (Provider<CompetitionsViewModel>) provider;
      }

      /**
       * Provider with id 3, paired with the LeagueCategoryDetailViewModel case.
       */
      private Provider<LeagueCategoryDetailViewModel> leagueCategoryDetailViewModelProvider() {
        Provider provider = leagueCategoryDetailViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          this.leagueCategoryDetailViewModelProvider = (Provider<LeagueCategoryDetailViewModel>) provider;
        }
        return (Provider<LeagueCategoryDetailViewModel>) provider;
      }

      /**
       * Provider with id 4, paired with the ScheduleMatchViewModel case.
       */
      private Provider<ScheduleMatchViewModel> scheduleMatchViewModelProvider() {
        Provider provider = scheduleMatchViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          this.scheduleMatchViewModelProvider = (Provider<ScheduleMatchViewModel>) provider;
        }
        return (Provider<ScheduleMatchViewModel>) provider;
      }

      /**
       * Provider with id 5, paired with the TournamentDetailCategoryViewModel case.
       */
      private Provider<TournamentDetailCategoryViewModel> tournamentDetailCategoryViewModelProvider(
          ) {
        Provider provider = tournamentDetailCategoryViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          this.tournamentDetailCategoryViewModelProvider = (Provider<TournamentDetailCategoryViewModel>) provider;
        }
        return (Provider<TournamentDetailCategoryViewModel>) provider;
      }

      /**
       * Provider with id 6, the last entry of the map and of the switch below.
       */
      private Provider<ValidateDateAndClubViewModel> validateDateAndClubViewModelProvider() {
        Provider provider = validateDateAndClubViewModelProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          this.validateDateAndClubViewModelProvider = (Provider<ValidateDateAndClubViewModel>) provider;
        }
        return (Provider<ValidateDateAndClubViewModel>) provider;
      }

      /**
       * Not cached: every get() builds a new view model from this component's handle, the root's
       * shared PostApi and the Application.
       */
      private BookingClubDetailsViewModel bookingClubDetailsViewModel() {
        return new BookingClubDetailsViewModel(savedStateHandle, DaggerApplicationBase_HiltComponents_SingletonC.this.postApi(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      }

      /**
       * Asks for the GCM token and current user again for every instance, since neither binding is
       * memoized.
       */
      private ClubDetailsViewModel clubDetailsViewModel() {
        return new ClubDetailsViewModel(DaggerApplicationBase_HiltComponents_SingletonC.this.gcmTokenString(), DaggerApplicationBase_HiltComponents_SingletonC.this.currentUserUser(), savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      }

      /**
       * Needs only the Application, so it ignores this component's SavedStateHandle.
       */
      private CompetitionsViewModel competitionsViewModel() {
        return new CompetitionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      }

      /**
       * Built from the handle alone, with nothing from the root.
       */
      private LeagueCategoryDetailViewModel leagueCategoryDetailViewModel() {
        return new LeagueCategoryDetailViewModel(savedStateHandle);
      }

      /**
       * Takes the Application first and the handle second, matching the constructor's parameter
       * order.
       */
      private ScheduleMatchViewModel scheduleMatchViewModel() {
        return new ScheduleMatchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), savedStateHandle);
      }

      /**
       * Built from the handle alone, like LeagueCategoryDetailViewModel.
       */
      private TournamentDetailCategoryViewModel tournamentDetailCategoryViewModel() {
        return new TournamentDetailCategoryViewModel(savedStateHandle);
      }

      /**
       * Same inputs and order as scheduleMatchViewModel().
       */
      private ValidateDateAndClubViewModel validateDateAndClubViewModel() {
        return new ValidateDateAndClubViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), savedStateHandle);
      }

      /**
       * A separate id space from the root's: here id 0 means BookingClubDetailsViewModel, not
       * Application. Each case constructs a new view model.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          switch (id) {
            case 0: // com.zalletor.zalletor.v2.ui.booking.viewmodels.BookingClubDetailsViewModel 
            return (T) bookingClubDetailsViewModel();

            case 1: // com.zalletor.zalletor.v2.ui.club.ClubDetailsViewModel 
            return (T) clubDetailsViewModel();

            case 2: // com.zalletor.zalletor.v2.ui.competition.CompetitionsViewModel 
            return (T) competitionsViewModel();

            case 3: // com.zalletor.zalletor.v2.ui.competition.LeagueCategoryDetailViewModel 
            return (T) leagueCategoryDetailViewModel();

            case 4: // com.zalletor.zalletor.v2.ui.competition.ScheduleMatchViewModel 
            return (T) scheduleMatchViewModel();

            case 5: // com.zalletor.zalletor.v2.ui.competition.TournamentDetailCategoryViewModel 
            return (T) tournamentDetailCategoryViewModel();

            case 6: // com.zalletor.zalletor.v2.ui.competition.ValidateDateAndClubViewModel 
            return (T) validateDateAndClubViewModel();

            // Only ids 0 to 6 are handed out above, so any other id fails with AssertionError.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Per-activity component. It serves both view-model lookup schemes, hands out fragment and
     * view builders, and caches thirteen providers: twelve for assisted factories and one for
     * AuthRepository.
     */
    private final class ActivityCImpl extends ApplicationBase_HiltComponents.ActivityC {
      /**
       * Passed to the activity-level ViewModelProvider.Factory in provideFactory().
       */
      private final Activity activity;

      /**
       * Provider fields below stay null until their accessors run. Each cached provider is reused
       * by every later map build.
       */
      private volatile Provider<BookingSocialViewModel_AssistedFactory> bookingSocialViewModel_AssistedFactoryProvider;

      private volatile Provider<BookingViewModel_AssistedFactory> bookingViewModel_AssistedFactoryProvider;

      private volatile Provider<ClubBookinViewModel_AssistedFactory> clubBookinViewModel_AssistedFactoryProvider;

      private volatile Provider<EvaluationViewModel_AssistedFactory> evaluationViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider;

      private volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;

      private volatile Provider<MatchesViewModel_AssistedFactory> matchesViewModel_AssistedFactoryProvider;

      private volatile Provider<RegisterViewModel_AssistedFactory> registerViewModel_AssistedFactoryProvider;

      private volatile Provider<ShopItemViewModel_AssistedFactory> shopItemViewModel_AssistedFactoryProvider;

      private volatile Provider<ShopViewModel_AssistedFactory> shopViewModel_AssistedFactoryProvider;

      private volatile Provider<ViewModelPractica_AssistedFactory> viewModelPractica_AssistedFactoryProvider;

      private volatile Provider<WellcomePackViewModel_AssistedFactory> wellcomePackViewModel_AssistedFactoryProvider;

      private volatile Provider<AuthRepository> authRepositoryProvider;

      private ActivityCImpl(Activity activityParam) {
        this.activity = activityParam;

      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Combines the Application, the key set from getViewModelKeys() and a fresh
        // ViewModelCBuilder. The factory uses the set to decide which requested classes are built
        // through a view-model component and its map.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), getViewModelKeys(), new ViewModelCBuilder());
      }

      @Override
      public Set<String> getViewModelKeys() {
        // Seven keys, one per entry of ViewModelCImpl's map. A view model added to that map must
        // also be added here for this component to route requests to it.
        return ImmutableSet.<String>of(BookingClubDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ClubDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompetitionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LeagueCategoryDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScheduleMatchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TournamentDetailCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ValidateDateAndClubViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      }

      @Override
      public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on each call, so view-model components never share a handle
        // through a reused builder from here.
        return new ViewModelCBuilder();
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call gives a fresh fragment builder, which requires a Fragment before build().
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // Each call gives a fresh view builder, which requires a View before build().
        return new ViewCBuilder();
      }

      /**
       * Twelve entries keyed by view-model class name. Each value is a cached provider whose get()
       * builds a new assisted factory; ids run 0 to 5 and 7 to 12, because 6 is AuthRepository.
       * For example, the ShopViewModel key goes to id 10, which returns a
       * ShopViewModel_AssistedFactory holding the Application provider.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> mapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        return ImmutableMap.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>builderWithExpectedSize(12).put("com.zalletor.zalletor.v2.ui.booking.BookingSocialViewModel", ((Provider) bookingSocialViewModel_AssistedFactoryProvider())).put("com.zalletor.zalletor.v2.ui.booking.BookingViewModel", ((Provider) bookingViewModel_AssistedFactoryProvider())).put("com.zalletor.zalletor.v2.ui.booking.ClubBookinViewModel", ((Provider) clubBookinViewModel_AssistedFactoryProvider())).put("com.zalletor.zalletor.v2.ui.evaluation.EvaluationViewModel", ((Provider) evaluationViewModel_AssistedFactoryProvider())).put("com.zalletor.zalletor.v2.ui.home.HomeViewModel", ((Provider) homeViewModel_AssistedFactoryProvider())).put("com.zalletor.zalletor.v2.ui.login.LoginViewModel", ((Provider) loginViewModel_AssistedFactoryProvider())).put("com.zalletor.zalletor.v2.ui.match.MatchesViewModel", ((Provider) matchesViewModel_AssistedFactoryProvider())).put("com.zalletor.zalletor.activity.RegisterViewModel", ((Provider) registerViewModel_AssistedFactoryProvider())).put("com.zalletor.zalletor.v2.ui.shop.ShopItemViewModel", ((Provider) shopItemViewModel_AssistedFactoryProvider())).put("com.zalletor.zalletor.v2.ui.shop.ShopViewModel", ((Provider) shopViewModel_AssistedFactoryProvider())).put("com.zalletor.zalletor.fragment.ViewModelPractica", ((Provider) viewModelPractica_AssistedFactoryProvider())).put("com.zalletor.zalletor.v2.ui.wellcomepack.WellcomePackViewModel", ((Provider) wellcomePackViewModel_AssistedFactoryProvider())).build();
      }

      /**
       * Builds the activity-level ViewModelProvider.Factory from the activity, the Application and
       * the map above. A new factory and map are made per call.
       */
      private ViewModelProvider.Factory provideFactory() {
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), mapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * One-element set wrapping provideFactory(). The fragment component builds the same kind of
       * set around its own fragment.
       */
      public Set<ViewModelProvider.Factory> defaultActivityViewModelFactorySetOfViewModelProviderFactory(
          ) {
        return ImmutableSet.<ViewModelProvider.Factory>of(provideFactory());
      }

      private BookingSocialViewModel_AssistedFactory bookingSocialViewModel_AssistedFactory() {
        // Receives the Application provider, not the Application, so the factory resolves it only
        // when it calls get().
        return BookingSocialViewModel_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider());
      }

      private BookingViewModel_AssistedFactory bookingViewModel_AssistedFactory() {
        // Hands over providers rather than values. The repositories and RRSSCoreViewModel are not
        // created by this call; each is created on the first get() of its root provider and then
        // shared.
        return BookingViewModel_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider(), DaggerApplicationBase_HiltComponents_SingletonC.this.bookingRepositoryProvider(), DaggerApplicationBase_HiltComponents_SingletonC.this.clubAppConfigRepositoryProvider(), DaggerApplicationBase_HiltComponents_SingletonC.this.rRSSCoreViewModelProvider());
      }

      private ClubBookinViewModel_AssistedFactory clubBookinViewModel_AssistedFactory() {
        // Like the social booking factory, it needs only the Application provider.
        return ClubBookinViewModel_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider());
      }

      private EvaluationViewModel_AssistedFactory evaluationViewModel_AssistedFactory() {
        // Takes only the Application provider.
        return EvaluationViewModel_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider());
      }

      private HomeViewModel_AssistedFactory homeViewModel_AssistedFactory() {
        // Takes only the Application provider.
        return HomeViewModel_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider());
      }

      private LoginViewModel_AssistedFactory loginViewModel_AssistedFactory() {
        // Gets authRepositoryProvider, which builds a new AuthRepository on every get(), though
        // all of those repositories share the root's single ApiRest.
        return LoginViewModel_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.clubAppConfigRepositoryProvider(), authRepositoryProvider(), DaggerApplicationBase_HiltComponents_SingletonC.this.rRSSCoreViewModelProvider(), DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider());
      }

      private MatchesViewModel_AssistedFactory matchesViewModel_AssistedFactory() {
        // Takes only the Application provider.
        return MatchesViewModel_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider());
      }

      private RegisterViewModel_AssistedFactory registerViewModel_AssistedFactory() {
        // Takes only the Application provider, although its view model sits in a different package
        // from the v2 ones.
        return RegisterViewModel_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider());
      }

      private ShopItemViewModel_AssistedFactory shopItemViewModel_AssistedFactory() {
        // Takes only the Application provider.
        return ShopItemViewModel_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider());
      }

      private ShopViewModel_AssistedFactory shopViewModel_AssistedFactory() {
        // Takes only the Application provider.
        return ShopViewModel_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider());
      }

      private ViewModelPractica_AssistedFactory viewModelPractica_AssistedFactory() {
        // Takes only the Application provider.
        return ViewModelPractica_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider());
      }

      private WellcomePackViewModel_AssistedFactory wellcomePackViewModel_AssistedFactory() {
        // Takes only the Application provider.
        return WellcomePackViewModel_AssistedFactory_Factory.newInstance(DaggerApplicationBase_HiltComponents_SingletonC.this.applicationProvider());
      }

      /**
       * Unscoped: each call wraps the root's memoized ApiRest in a new repository.
       */
      private AuthRepository authRepository() {
        return new AuthRepository(DaggerApplicationBase_HiltComponents_SingletonC.this.apiRest());
      }

      /**
       * No members are injected into this activity. The call returns without touching it.
       */
      @Override
      public void injectScheduleMatchActivity(ScheduleMatchActivity scheduleMatchActivity) {
      }

      /**
       * Nothing is injected into ActivityBase here either.
       */
      @Override
      public void injectActivityBase(ActivityBase activityBase) {
      }

      /**
       * No members are injected into ClubDetailsActivity.
       */
      @Override
      public void injectClubDetailsActivity(ClubDetailsActivity clubDetailsActivity) {
      }

      /**
       * Same lazy, lock-free caching as the other accessors. The id chosen here decides which case
       * of this component's SwitchingProvider answers.
       */
      private Provider<BookingSocialViewModel_AssistedFactory> bookingSocialViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = bookingSocialViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(0);
          this.bookingSocialViewModel_AssistedFactoryProvider = (Provider<BookingSocialViewModel_AssistedFactory>) provider;
        }
        return (Provider<BookingSocialViewModel_AssistedFactory>) provider;
      }

      /**
       * Provider with id 1, paired with the BookingViewModel factory case.
       */
      private Provider<BookingViewModel_AssistedFactory> bookingViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = bookingViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(1);
          this.bookingViewModel_AssistedFactoryProvider = (Provider<BookingViewModel_AssistedFactory>) provider;
        }
        return (Provider<BookingViewModel_AssistedFactory>) provider;
      }

      /**
       * Provider with id 2, paired with the ClubBookinViewModel factory case.
       */
      private Provider<ClubBookinViewModel_AssistedFactory> clubBookinViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = clubBookinViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(2);
          this.clubBookinViewModel_AssistedFactoryProvider = (Provider<ClubBookinViewModel_AssistedFactory>) provider;
        }
        return (Provider<ClubBookinViewModel_AssistedFactory>) provider;
      }

      /**
       * Provider with id 3, paired with the EvaluationViewModel factory case.
       */
      private Provider<EvaluationViewModel_AssistedFactory> evaluationViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = evaluationViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(3);
          this.evaluationViewModel_AssistedFactoryProvider = (Provider<EvaluationViewModel_AssistedFactory>) provider;
        }
        return (Provider<EvaluationViewModel_AssistedFactory>) provider;
      }

      /**
       * Provider with id 4, paired with the HomeViewModel factory case.
       */
      private Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider() {
        Provider provider = homeViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(4);
          this.homeViewModel_AssistedFactoryProvider = (Provider<HomeViewModel_AssistedFactory>) provider;
        }
        return (Provider<HomeViewModel_AssistedFactory>) provider;
      }

      /**
       * Provider with id 5, paired with the LoginViewModel factory case.
       */
      private Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider() {
        Provider provider = loginViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(5);
          this.loginViewModel_AssistedFactoryProvider = (Provider<LoginViewModel_AssistedFactory>) provider;
        }
        return (Provider<LoginViewModel_AssistedFactory>) provider;
      }

      /**
       * Takes id 6, which is why the assisted factory ids skip from 5 to 7. It is used only by the
       * login factory.
       */
      private Provider<AuthRepository> authRepositoryProvider() {
        Provider provider = authRepositoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(6);
          this.authRepositoryProvider = (Provider<AuthRepository>) provider;
        }
        return (Provider<AuthRepository>) provider;
      }

      /**
       * Provider with id 7, paired with the MatchesViewModel factory case.
       */
      private Provider<MatchesViewModel_AssistedFactory> matchesViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = matchesViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(7);
          this.matchesViewModel_AssistedFactoryProvider = (Provider<MatchesViewModel_AssistedFactory>) provider;
        }
        return (Provider<MatchesViewModel_AssistedFactory>) provider;
      }

      /**
       * Provider with id 8, paired with the RegisterViewModel factory case.
       */
      private Provider<RegisterViewModel_AssistedFactory> registerViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = registerViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(8);
          this.registerViewModel_AssistedFactoryProvider = (Provider<RegisterViewModel_AssistedFactory>) provider;
        }
        return (Provider<RegisterViewModel_AssistedFactory>) provider;
      }

      /**
       * Provider with id 9, paired with the ShopItemViewModel factory case.
       */
      private Provider<ShopItemViewModel_AssistedFactory> shopItemViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = shopItemViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(9);
          this.shopItemViewModel_AssistedFactoryProvider = (Provider<ShopItemViewModel_AssistedFactory>) provider;
        }
        return (Provider<ShopItemViewModel_AssistedFactory>) provider;
      }

      /**
       * Provider with id 10, paired with the ShopViewModel factory case.
       */
      private Provider<ShopViewModel_AssistedFactory> shopViewModel_AssistedFactoryProvider() {
        Provider provider = shopViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(10);
          this.shopViewModel_AssistedFactoryProvider = (Provider<ShopViewModel_AssistedFactory>) provider;
        }
        return (Provider<ShopViewModel_AssistedFactory>) provider;
      }

      /**
       * Provider with id 11, paired with the ViewModelPractica factory case.
       */
      private Provider<ViewModelPractica_AssistedFactory> viewModelPractica_AssistedFactoryProvider(
          ) {
        Provider provider = viewModelPractica_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(11);
          this.viewModelPractica_AssistedFactoryProvider = (Provider<ViewModelPractica_AssistedFactory>) provider;
        }
        return (Provider<ViewModelPractica_AssistedFactory>) provider;
      }

      /**
       * Provider with id 12, the highest id this component's SwitchingProvider accepts.
       */
      private Provider<WellcomePackViewModel_AssistedFactory> wellcomePackViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = wellcomePackViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(12);
          this.wellcomePackViewModel_AssistedFactoryProvider = (Provider<WellcomePackViewModel_AssistedFactory>) provider;
        }
        return (Provider<WellcomePackViewModel_AssistedFactory>) provider;
      }

      /**
       * Builder for per-fragment components inside this activity component.
       */
      private final class FragmentCBuilder implements ApplicationBase_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragmentParam) {
          this.fragment = Preconditions.checkNotNull(fragmentParam);
          return this;
        }

        @Override
        public ApplicationBase_HiltComponents.FragmentC build() {
          // Throws IllegalStateException if fragment(...) was not called before build().
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Builder for view components attached directly to the activity.
       */
      private final class ViewCBuilder implements ApplicationBase_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View viewParam) {
          this.view = Preconditions.checkNotNull(viewParam);
          return this;
        }

        @Override
        public ApplicationBase_HiltComponents.ViewC build() {
          // Throws IllegalStateException if view(...) was not called before build().
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Per-fragment component. It reuses the activity component's key set and factory map, but
       * builds its ViewModelProvider.Factory around the fragment.
       */
      private final class FragmentCImpl extends ApplicationBase_HiltComponents.FragmentC {
        private final Fragment fragment;

        private FragmentCImpl(Fragment fragmentParam) {
          this.fragment = fragmentParam;

        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          // Same inputs as the activity version, including the activity component's key set, so
          // fragments reach the same seven view models.
          return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.getViewModelKeys(), new ViewModelCBuilder());
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          // Returns a new builder per call, which requires a View before build().
          return new ViewWithFragmentCBuilder();
        }

        public Set<ViewModelProvider.Factory> defaultFragmentViewModelFactorySetOfViewModelProviderFactory(
            ) {
          // One-element set around the fragment-level factory below.
          return ImmutableSet.<ViewModelProvider.Factory>of(provideFactory());
        }

        private ViewModelProvider.Factory provideFactory() {
          // Uses the fragment and the activity component's map. That map's providers are the
          // activity's cached ones, so every fragment of one activity draws on the same providers.
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ActivityCImpl.this.mapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * No members are injected into this fragment. The call returns at once.
         */
        @Override
        public void injectBookingClubDetailsFragment(BookingClubDetailsFragment bookingClubDetailsFragment) {
        }

        /**
         * No members are injected into this fragment.
         */
        @Override
        public void injectClubDetailsCompetitionsFragment(
            ClubDetailsCompetitionsFragment clubDetailsCompetitionsFragment) {
        }

        /**
         * No members are injected into this fragment.
         */
        @Override
        public void injectClubDetailsInfoFragment(ClubDetailsInfoFragment clubDetailsInfoFragment) {
        }

        /**
         * No members are injected into this fragment.
         */
        @Override
        public void injectClubDetailsReservationFragment(
            ClubDetailsReservationFragment clubDetailsReservationFragment) {
        }

        /**
         * No members are injected into this fragment.
         */
        @Override
        public void injectFragmentBookingPreferences(
            FragmentBookingPreferences fragmentBookingPreferences) {
        }

        /**
         * No members are injected into this fragment.
         */
        @Override
        public void injectFragmentNewReservationClubs(
            FragmentNewReservationClubs fragmentNewReservationClubs) {
        }

        /**
         * No members are injected into this fragment.
         */
        @Override
        public void injectFragmentNewReservationDates(
            FragmentNewReservationDates fragmentNewReservationDates) {
        }

        /**
         * No members are injected into this fragment.
         */
        @Override
        public void injectFragmentNewReservationDetails(
            FragmentNewReservationDetails fragmentNewReservationDetails) {
        }

        /**
         * No members are injected into this fragment.
         */
        @Override
        public void injectFragmentNewReservationMap(
            FragmentNewReservationMap fragmentNewReservationMap) {
        }

        @Override
        public void injectFragmentReservationHistoryDetail(
            FragmentReservationHistoryDetail fragmentReservationHistoryDetail) {
          // Delegates to the helper below, which sets the fragment's adapter.
          injectFragmentReservationHistoryDetail2(fragmentReservationHistoryDetail);
        }

        /**
         * No members are injected into this fragment.
         */
        @Override
        public void injectFragmentReservations(FragmentReservations fragmentReservations) {
        }

        @Override
        public void injectFragmentSelectSport(FragmentSelectSport fragmentSelectSport) {
          // Delegates to the helper below, which sets the sports adapter.
          injectFragmentSelectSport2(fragmentSelectSport);
        }

        /**
         * No members are injected into MatchesFragment.
         */
        @Override
        public void injectMatchesFragment(MatchesFragment matchesFragment) {
        }

        /**
         * No members are injected into MyBookingsFragment.
         */
        @Override
        public void injectMyBookingsFragment(MyBookingsFragment myBookingsFragment) {
        }

        private FragmentReservationHistoryDetail injectFragmentReservationHistoryDetail2(
            FragmentReservationHistoryDetail instance) {
          // Passes the root's single ProductsAdapter to the members injector. Every fragment of
          // this type injected through this root therefore gets the same adapter object.
          FragmentReservationHistoryDetail_MembersInjector.injectViewAdapter(instance, DaggerApplicationBase_HiltComponents_SingletonC.this.productsAdapter());
          return instance;
        }

        private FragmentSelectSport injectFragmentSelectSport2(FragmentSelectSport instance) {
          // Same as above with the root's single SportsAdapter. Two FragmentSelectSport instances
          // in one process share that adapter.
          FragmentSelectSport_MembersInjector.injectViewAdapter(instance, DaggerApplicationBase_HiltComponents_SingletonC.this.sportsAdapter());
          return instance;
        }

        /**
         * Builder for views created inside a fragment. It holds the view until build().
         */
        private final class ViewWithFragmentCBuilder implements ApplicationBase_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View viewParam) {
            this.view = Preconditions.checkNotNull(viewParam);
            return this;
          }

          @Override
          public ApplicationBase_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException if view(...) was not called before build().
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * View-with-fragment component with no bindings of its own.
         */
        private final class ViewWithFragmentCImpl extends ApplicationBase_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {

          }
        }
      }

      /**
       * Activity-level view component with no bindings of its own.
       */
      private final class ViewCImpl extends ApplicationBase_HiltComponents.ViewC {
        private ViewCImpl(View view) {

        }
      }

      /**
       * A third id space, 0 to 12, with 6 reserved for AuthRepository. Each get() builds a new
       * factory or repository, with no caching at this level.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
          // Example: the LoginViewModel key resolves to id 5. Its factory in turn holds the id-6
          // provider, so each AuthRepository comes back through this same switch.
          switch (id) {
            case 0: // com.zalletor.zalletor.v2.ui.booking.BookingSocialViewModel_AssistedFactory 
            return (T) bookingSocialViewModel_AssistedFactory();

            case 1: // com.zalletor.zalletor.v2.ui.booking.BookingViewModel_AssistedFactory 
            return (T) bookingViewModel_AssistedFactory();

            case 2: // com.zalletor.zalletor.v2.ui.booking.ClubBookinViewModel_AssistedFactory 
            return (T) clubBookinViewModel_AssistedFactory();

            case 3: // com.zalletor.zalletor.v2.ui.evaluation.EvaluationViewModel_AssistedFactory 
            return (T) evaluationViewModel_AssistedFactory();

            case 4: // com.zalletor.zalletor.v2.ui.home.HomeViewModel_AssistedFactory 
            return (T) homeViewModel_AssistedFactory();

            case 5: // com.zalletor.zalletor.v2.ui.login.LoginViewModel_AssistedFactory 
            return (T) loginViewModel_AssistedFactory();

            case 6: // com.zalletor.zalletor.v2.repository.AuthRepository 
            return (T) authRepository();

            case 7: // com.zalletor.zalletor.v2.ui.match.MatchesViewModel_AssistedFactory 
            return (T) matchesViewModel_AssistedFactory();

            case 8: // com.zalletor.zalletor.activity.RegisterViewModel_AssistedFactory 
            return (T) registerViewModel_AssistedFactory();

            case 9: // com.zalletor.zalletor.v2.ui.shop.ShopItemViewModel_AssistedFactory 
            return (T) shopItemViewModel_AssistedFactory();

            case 10: // com.zalletor.zalletor.v2.ui.shop.ShopViewModel_AssistedFactory 
            return (T) shopViewModel_AssistedFactory();

            case 11: // com.zalletor.zalletor.fragment.ViewModelPractica_AssistedFactory 
            return (T) viewModelPractica_AssistedFactory();

            case 12: // com.zalletor.zalletor.v2.ui.wellcomepack.WellcomePackViewModel_AssistedFactory 
            return (T) wellcomePackViewModel_AssistedFactory();

            // Only ids 0 to 12 are handed out by the accessors, so any other id fails with
            // AssertionError.
            default: throw new AssertionError(id);
          }
        }
      }
    }
  }
}
