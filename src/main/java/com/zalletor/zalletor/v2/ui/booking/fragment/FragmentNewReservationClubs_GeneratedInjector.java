/*
 * Declares one method that takes a FragmentNewReservationClubs so an implementation can inject
 * into it.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

public interface FragmentNewReservationClubs_GeneratedInjector {
  void injectFragmentNewReservationClubs(
      FragmentNewReservationClubs fragmentNewReservationClubsParam);
}
