/*
 * Declares a single method that receives a FragmentReservations for injection.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

public interface FragmentReservations_GeneratedInjector {
  void injectFragmentReservations(FragmentReservations fragmentReservations);
}
