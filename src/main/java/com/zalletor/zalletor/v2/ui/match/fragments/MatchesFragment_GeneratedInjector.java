/*
 * Interface through which dependencies are injected into the matches fragment.
 */
package com.zalletor.zalletor.v2.ui.match.fragments;

public interface MatchesFragment_GeneratedInjector {
  void injectMatchesFragment(MatchesFragment matchesFragment);
}
