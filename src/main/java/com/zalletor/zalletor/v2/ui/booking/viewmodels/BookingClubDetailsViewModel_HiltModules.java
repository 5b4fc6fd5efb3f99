/*
 * Registers BookingClubDetailsViewModel through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel keyed by its class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.zalletor.zalletor.v2.ui.booking.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookingClubDetailsViewModel_HiltModules {
  private BookingClubDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.zalletor.zalletor.v2.ui.booking.viewmodels.BookingClubDetailsViewModel")
    public abstract ViewModel binds(BookingClubDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text is the same as the StringKey in BindsModule, so the set entry and the map key
      // agree.
      return "com.zalletor.zalletor.v2.ui.booking.viewmodels.BookingClubDetailsViewModel";
    }
  }
}
