/*
 * Declares the one method a component uses to inject a ClubDetailsActivity.
 */
package com.zalletor.zalletor.v2.ui.club.activities;

public interface ClubDetailsActivity_GeneratedInjector {
  void injectClubDetailsActivity(ClubDetailsActivity clubDetailsActivity);
}
