/*
 * Declares the one method a component uses to inject a ClubDetailsCompetitionsFragment.
 */
package com.zalletor.zalletor.v2.ui.club.fragments;

public interface ClubDetailsCompetitionsFragment_GeneratedInjector {
  void injectClubDetailsCompetitionsFragment(
      ClubDetailsCompetitionsFragment clubDetailsCompetitionsFragment);
}
