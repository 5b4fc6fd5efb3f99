/*
 * Declares a single method that receives a FragmentSelectSport for injection.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

public interface FragmentSelectSport_GeneratedInjector {
  void injectFragmentSelectSport(FragmentSelectSport fragmentSelectSport);
}
