/*
 * Declares the method that supplies a FragmentNewReservationDetails instance with its injected
 * dependencies.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

public interface FragmentNewReservationDetails_GeneratedInjector {
  void injectFragmentNewReservationDetails(
      FragmentNewReservationDetails fragmentNewReservationDetails);
}
