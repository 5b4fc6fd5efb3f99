/*
 * Declares a single method that receives a FragmentReservationHistoryDetail for injection.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

public interface FragmentReservationHistoryDetail_GeneratedInjector {
  void injectFragmentReservationHistoryDetail(
      FragmentReservationHistoryDetail fragmentReservationHistoryDetail);
}
