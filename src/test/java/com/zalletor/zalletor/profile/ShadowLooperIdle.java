package com.zalletor.zalletor.profile;

/** Lets queued answers of the backend replacement arrive: runs the main looper for a moment. */
final class ShadowLooperIdle {
    static void run() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            Thread.sleep(30);
        }
    }
}
