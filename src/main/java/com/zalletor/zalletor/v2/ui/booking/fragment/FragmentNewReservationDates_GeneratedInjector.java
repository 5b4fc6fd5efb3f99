package com.zalletor.zalletor.v2.ui.booking.fragment;

/**
 * Injection entry point for FragmentNewReservationDates instances.
 */
public interface FragmentNewReservationDates_GeneratedInjector {
  void injectFragmentNewReservationDates(FragmentNewReservationDates fragmentNewReservationDates);
}
