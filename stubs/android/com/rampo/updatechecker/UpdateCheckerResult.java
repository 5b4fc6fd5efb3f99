// Stand-in for rampo UpdateChecker (not served by Maven Central): only the members this app calls.
package com.rampo.updatechecker;

/** Answers of an update check. */
public interface UpdateCheckerResult {

    void foundUpdateAndShowIt(String versionDonwloadable);

    void foundUpdateAndDontShowIt(String versionDonwloadable);

    void returnUpToDate(String versionDonwloadable);

    void returnMultipleApksPublished();

    void returnNetworkError();

    void returnAppUnpublished();

    void returnStoreError();
}
