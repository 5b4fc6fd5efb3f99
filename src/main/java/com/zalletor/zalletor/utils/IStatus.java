/*
 * Contract for objects that expose a status as a text label and a packed ARGB color.
 */
package com.zalletor.zalletor.utils;

import androidx.annotation.ColorInt;

public interface IStatus {

    String getStatusLabel();

    @ColorInt
    int getStatusColor();
}
