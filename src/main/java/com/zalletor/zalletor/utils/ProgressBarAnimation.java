/*
 * An animation that, on each frame, sets a progress bar to a value linearly interpolated between a
 * start and an end value.
 */
package com.zalletor.zalletor.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a progress bar from one value to another over the animation's duration.
 */
public class ProgressBarAnimation extends Animation {

    private final ProgressBar progressBar;
    private final float from;
    private final float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Example: from 10, to 60 and interpolatedTime 0.5 give 35; the int cast truncates, so
        // 35.9 would show as 35.
        float value = from + (to - from) * interpolatedTime;
        progressBar.setProgress((int) value);
    }
}
