/*
 * Holds the single navigation action leading from the new private match screen to the location
 * filter screen.
 */
package com.zalletor.zalletor.v2.ui.match.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zalletor.zalletor.R;

public class NewPrivateMatchFragmentDirections {
  private NewPrivateMatchFragmentDirections() {
  }

  /**
   * Carries no arguments, so only the destination id is passed.
   */
  public static NavDirections actionNewPrivateMatchFragmentToLocationFilterFragment() {
    return new ActionOnlyNavDirections(R.id.action_newPrivateMatchFragment_to_locationFilterFragment);
  }
}
