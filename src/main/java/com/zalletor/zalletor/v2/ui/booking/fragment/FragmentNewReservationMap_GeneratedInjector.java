/*
 * Declares the injection entry point for a FragmentNewReservationMap instance.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

public interface FragmentNewReservationMap_GeneratedInjector {
  void injectFragmentNewReservationMap(FragmentNewReservationMap fragmentNewReservationMap);
}
