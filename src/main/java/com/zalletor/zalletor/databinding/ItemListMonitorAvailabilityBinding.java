/*
 * Holds typed references to the item_list_monitor_availability layout: a LinearLayout root with
 * one ProgressBar and four TextViews, read from ids ending pb_pupils, tv_age, tv_hours, tv_level
 * and tv_pupils. inflate builds the layout, optionally attaches it to a parent, and passes the
 * root to bind. bind resolves the five children in a fixed order and builds the binding only once
 * every one is present. A missing child ends in a NullPointerException that names the first absent
 * id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListMonitorAvailabilityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first in bind. If this view is absent, binding stops before any TextView is
     * searched for, and the error names the pb_pupils id.
     */
    @NonNull
    public final ProgressBar itemListMonitorAvailabilityPbPupils;

    @NonNull
    public final TextView itemListMonitorAvailabilityTvAge;

    @NonNull
    public final TextView itemListMonitorAvailabilityTvHours;

    @NonNull
    public final TextView itemListMonitorAvailabilityTvLevel;

    /**
     * Uses an id separate from the progress bar despite the shared pupils stem, so the layout must
     * contain both views for bind to succeed.
     */
    @NonNull
    public final TextView itemListMonitorAvailabilityTvPupils;

    private ItemListMonitorAvailabilityBinding(@NonNull LinearLayout rootView,
                                               @NonNull ProgressBar itemListMonitorAvailabilityPbPupils,
                                               @NonNull TextView itemListMonitorAvailabilityTvAge,
                                               @NonNull TextView itemListMonitorAvailabilityTvHours,
                                               @NonNull TextView itemListMonitorAvailabilityTvLevel,
                                               @NonNull TextView itemListMonitorAvailabilityTvPupils) {
        this.rootView = rootView;
        this.itemListMonitorAvailabilityPbPupils = itemListMonitorAvailabilityPbPupils;
        this.itemListMonitorAvailabilityTvAge = itemListMonitorAvailabilityTvAge;
        this.itemListMonitorAvailabilityTvHours = itemListMonitorAvailabilityTvHours;
        this.itemListMonitorAvailabilityTvLevel = itemListMonitorAvailabilityTvLevel;
        this.itemListMonitorAvailabilityTvPupils = itemListMonitorAvailabilityTvPupils;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListMonitorAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching, so the root arrives with default
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMonitorAvailabilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_monitor_availability, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListMonitorAvailabilityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Breaking out jumps straight to the throw below, with id left at the last id tried. For
        // example, if age and level are both missing, the search stops at age and reports it.
        missingId: {
            id = R.id.item_list_monitor_availability_pb_pupils;
            // The result is cast to the declared type on assignment, so a non-ProgressBar at this
            // id throws ClassCastException rather than being treated as missing.
            ProgressBar itemListMonitorAvailabilityPbPupils = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorAvailabilityPbPupils == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_availability_tv_age;
            TextView itemListMonitorAvailabilityTvAge = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorAvailabilityTvAge == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_availability_tv_hours;
            TextView itemListMonitorAvailabilityTvHours = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorAvailabilityTvHours == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_availability_tv_level;
            TextView itemListMonitorAvailabilityTvLevel = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorAvailabilityTvLevel == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_availability_tv_pupils;
            TextView itemListMonitorAvailabilityTvPupils = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorAvailabilityTvPupils == null) {
                break missingId;
            }

            // The order of the arguments must follow the constructor's parameter order. The four
            // TextViews share a type, so swapping two of them would compile and silently wire
            // fields to the wrong views.
            return new ItemListMonitorAvailabilityBinding((LinearLayout) rootView,
                    itemListMonitorAvailabilityPbPupils, itemListMonitorAvailabilityTvAge,
                    itemListMonitorAvailabilityTvHours, itemListMonitorAvailabilityTvLevel,
                    itemListMonitorAvailabilityTvPupils);
        }
        // Turns the numeric id into its package:id/entry name so the message shows which layout
        // entry is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
