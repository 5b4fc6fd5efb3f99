/*
 * Declares the one method a component uses to inject a ClubDetailsInfoFragment.
 */
package com.zalletor.zalletor.v2.ui.club.fragments;

public interface ClubDetailsInfoFragment_GeneratedInjector {
  void injectClubDetailsInfoFragment(ClubDetailsInfoFragment clubDetailsInfoFragment);
}
