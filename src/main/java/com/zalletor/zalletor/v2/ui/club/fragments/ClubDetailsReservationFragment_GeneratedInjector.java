/*
 * Declares the one method a component uses to inject a ClubDetailsReservationFragment.
 */
package com.zalletor.zalletor.v2.ui.club.fragments;

public interface ClubDetailsReservationFragment_GeneratedInjector {
  void injectClubDetailsReservationFragment(
      ClubDetailsReservationFragment clubDetailsReservationFragment);
}
