/*
 * Dagger factory for BookingViewModel_AssistedFactory. It keeps the four providers unresolved and
 * passes them on to each assisted factory it builds, so calling get creates no repository or view
 * model.
 */
package com.zalletor.zalletor.v2.ui.booking;

import android.app.Application;

import com.zalletor.zalletor.v2.data.repository.BookingRepository;
import com.zalletor.zalletor.v2.data.repository.ClubAppConfigRepository;
import com.pm.rrss.viewmodels.RRSSCoreViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingViewModel_AssistedFactory_Factory implements Factory<BookingViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<BookingRepository> bookingRepositoryProvider;

  private final Provider<ClubAppConfigRepository> appConfigRepositoryProvider;

  private final Provider<RRSSCoreViewModel> rrssCoreViewModelProvider;

  public BookingViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ClubAppConfigRepository> appConfigRepositoryProvider,
      Provider<RRSSCoreViewModel> rrssCoreViewModelProvider) {
    this.appProvider = appProvider;
    this.bookingRepositoryProvider = bookingRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.rrssCoreViewModelProvider = rrssCoreViewModelProvider;
  }

  @Override
  public BookingViewModel_AssistedFactory get() {
    // Each call builds a new assisted factory; nothing is cached in this class.
    return newInstance(appProvider, bookingRepositoryProvider, appConfigRepositoryProvider, rrssCoreViewModelProvider);
  }

  /**
   * Static entry that wraps the four providers into this factory; its parameter order matches the
   * constructor and newInstance.
   */
  public static BookingViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<BookingRepository> bookingRepositoryProvider,
      Provider<ClubAppConfigRepository> appConfigRepositoryProvider,
      Provider<RRSSCoreViewModel> rrssCoreViewModelProvider) {
    return new BookingViewModel_AssistedFactory_Factory(appProvider, bookingRepositoryProvider, appConfigRepositoryProvider, rrssCoreViewModelProvider);
  }

  /**
   * Builds the assisted factory straight from the providers, without needing an instance of this
   * Factory.
   */
  public static BookingViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<BookingRepository> bookingRepository,
      Provider<ClubAppConfigRepository> appConfigRepository,
      Provider<RRSSCoreViewModel> rrssCoreViewModel) {
    return new BookingViewModel_AssistedFactory(app, bookingRepository, appConfigRepository, rrssCoreViewModel);
  }
}
