/*
 * Declares one method that receives a FragmentBookingPreferences instance to inject into.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

public interface FragmentBookingPreferences_GeneratedInjector {
  void injectFragmentBookingPreferences(FragmentBookingPreferences fragmentBookingPreferences);
}
