/*
 * Exposes KeyModule.provide() as a Factory of String. get() and the static provide() both return
 * the class-name key after a non-null check. create() returns one shared instance, held in a
 * lazily loaded nested class.
 */
package com.zalletor.zalletor.v2.ui.booking.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingClubDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookingClubDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BookingClubDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookingClubDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookingClubDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
