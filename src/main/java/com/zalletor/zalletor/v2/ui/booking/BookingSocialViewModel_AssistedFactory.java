/*
 * Builds a BookingSocialViewModel for the Hilt view-model map, taking the Application from its
 * provider on each create call rather than holding it.
 */
package com.zalletor.zalletor.v2.ui.booking;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BookingSocialViewModel_AssistedFactory implements ViewModelAssistedFactory<BookingSocialViewModel> {
  private final Provider<Application> app;

  @Inject
  BookingSocialViewModel_AssistedFactory(Provider<Application> app) {
    this.app = app;
  }

  @Override
  public BookingSocialViewModel create(SavedStateHandle arg0) {
    return new BookingSocialViewModel(app.get());
  }
}
