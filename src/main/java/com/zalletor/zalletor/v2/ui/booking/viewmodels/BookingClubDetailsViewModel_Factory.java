/*
 * Builds BookingClubDetailsViewModel instances for Dagger from three providers: a
 * SavedStateHandle, a PostApi and the Application. get() takes one value from each provider and
 * passes them to the static newInstance. newInstance runs the view model constructor and can also
 * be called directly with values already in hand.
 */
package com.zalletor.zalletor.v2.ui.booking.viewmodels;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.pm.rrss.data.PostApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingClubDetailsViewModel_Factory implements Factory<BookingClubDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PostApi> apiRrssProvider;

  private final Provider<Application> appProvider;

  public BookingClubDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PostApi> apiRrssProvider, Provider<Application> appProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.apiRrssProvider = apiRrssProvider;
    this.appProvider = appProvider;
  }

  @Override
  public BookingClubDetailsViewModel get() {
    // Every call constructs a new view model, and the arguments are passed in constructor order:
    // handle, API, then application.
    return newInstance(savedStateHandleProvider.get(), apiRrssProvider.get(), appProvider.get());
  }

  public static BookingClubDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PostApi> apiRrssProvider,
      Provider<Application> appProvider) {
    return new BookingClubDetailsViewModel_Factory(savedStateHandleProvider, apiRrssProvider, appProvider);
  }

  public static BookingClubDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      PostApi apiRrss, Application app) {
    return new BookingClubDetailsViewModel(savedStateHandle, apiRrss, app);
  }
}
