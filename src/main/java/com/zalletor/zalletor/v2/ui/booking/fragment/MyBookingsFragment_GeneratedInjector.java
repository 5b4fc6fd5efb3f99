/*
 * Declares the one method a component uses to inject a MyBookingsFragment.
 */
package com.zalletor.zalletor.v2.ui.booking.fragment;

public interface MyBookingsFragment_GeneratedInjector {
  void injectMyBookingsFragment(MyBookingsFragment myBookingsFragment);
}
