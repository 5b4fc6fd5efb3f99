/*
 * Holds four providers, for the Application, the two repositories and RRSSCoreViewModel, and
 * resolves them only inside create.
 */
package com.zalletor.zalletor.v2.ui.booking;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.zalletor.zalletor.v2.data.repository.BookingRepository;
import com.zalletor.zalletor.v2.data.repository.ClubAppConfigRepository;
import com.pm.rrss.viewmodels.RRSSCoreViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds BookingViewModel for the view-model map; each provider is asked again for every new view
 * model.
 */
public final class BookingViewModel_AssistedFactory implements ViewModelAssistedFactory<BookingViewModel> {
  private final Provider<Application> app;

  private final Provider<BookingRepository> bookingRepository;

  private final Provider<ClubAppConfigRepository> appConfigRepository;

  private final Provider<RRSSCoreViewModel> rrssCoreViewModel;

  @Inject
  BookingViewModel_AssistedFactory(Provider<Application> app,
      Provider<BookingRepository> bookingRepository,
      Provider<ClubAppConfigRepository> appConfigRepository,
      Provider<RRSSCoreViewModel> rrssCoreViewModel) {
    this.app = app;
    this.bookingRepository = bookingRepository;
    this.appConfigRepository = appConfigRepository;
    this.rrssCoreViewModel = rrssCoreViewModel;
  }

  @Override
  public BookingViewModel create(SavedStateHandle arg0) {
    // The arguments follow BookingViewModel's constructor order: app, booking repository, club
    // config repository, then RRSSCoreViewModel. Whether each get returns a new object depends on
    // how each type is bound.
    return new BookingViewModel(app.get(), bookingRepository.get(), appConfigRepository.get(), rrssCoreViewModel.get());
  }
}
