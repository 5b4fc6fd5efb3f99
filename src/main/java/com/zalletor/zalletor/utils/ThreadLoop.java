/*
 * Runs a repeating loop on its own thread that, once per interval, posts onLoopUiThread() to an
 * Activity's UI thread and calls onLoopBackgroundThread() on this thread. Subclasses override
 * those two empty hooks. start() must be used to begin the loop because it sets the running flag
 * that run() checks, and cancel() clears the flag so the loop ends after its current sleep.
 */
package com.zalletor.zalletor.utils;

import android.app.Activity;

public class ThreadLoop extends Thread {

    private Activity mActivity;
    /**
     * Values below 1 second keep 1000 ms, and 5 becomes 5000.
     */
    private int mIntervalMillis = 1000;
    /**
     * Volatile because cancel() is called from another thread while run() and the posted UI tasks
     * read it.
     */
    private volatile boolean mRunning = false;

    public ThreadLoop(int seconds) {
        if (seconds >= 1) {
            mIntervalMillis = seconds * 1000;
        }
    }

    public ThreadLoop(Activity activity, int seconds) {
        mActivity = activity;

        if (seconds >= 1) {
            mIntervalMillis = seconds * 1000;
        }
    }

    public void setSeconds(int seconds) {
        if (seconds >= 1) {
            mIntervalMillis = seconds * 1000;

            // Interrupting wakes the current sleep early; the exception is caught in run() and the
            // next pass uses the new interval.
            interrupt();
        }
    }

    @Override
    public void run() {
        super.run();

        while (mRunning) {
            // The UI hook is skipped with no Activity or one that is finishing, but the background
            // hook still runs.
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.runOnUiThread(() -> {
                    // Checked again because the posted task may run after cancel() has cleared the
                    // flag.
                    if (mRunning) {
                        onLoopUiThread();
                    }                        
                });
            }

            if (mRunning) {
                onLoopBackgroundThread();
            }

            try {
                sleep(mIntervalMillis);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public synchronized void start() {
        mRunning = true;
        super.start();
    }

    public void cancel() {
        mRunning = false;
    }

    public void onLoopBackgroundThread() {}
    public void onLoopUiThread() {}
}
