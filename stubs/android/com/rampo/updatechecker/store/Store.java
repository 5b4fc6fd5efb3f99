// Stand-in for rampo UpdateChecker (not served by Maven Central): only the members this app calls.
package com.rampo.updatechecker.store;

/** The app store to ask. */
public enum Store {
    GOOGLE_PLAY,
    AMAZON
}
