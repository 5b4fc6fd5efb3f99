/*
 * Wraps the item_list_monitor_availability_group layout, whose LinearLayout root holds a single
 * TextView with the id item_list_monitor_availability_group_tv_day. inflate creates the view tree
 * and forwards its root to bind, which finds that one TextView and builds the binding. If it is
 * not found, bind throws instead of returning a binding.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListMonitorAvailabilityGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemListMonitorAvailabilityGroupTvDay;

    private ItemListMonitorAvailabilityGroupBinding(@NonNull LinearLayout rootView,
                                                    @NonNull TextView itemListMonitorAvailabilityGroupTvDay) {
        this.rootView = rootView;
        this.itemListMonitorAvailabilityGroupTvDay = itemListMonitorAvailabilityGroupTvDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListMonitorAvailabilityGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMonitorAvailabilityGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_monitor_availability_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListMonitorAvailabilityGroupBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.item_list_monitor_availability_group_tv_day;
            // This is the only lookup, so whenever the block is left early, id equals the day id.
            TextView itemListMonitorAvailabilityGroupTvDay = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorAvailabilityGroupTvDay == null) {
                break missingId;
            }

            return new ItemListMonitorAvailabilityGroupBinding((LinearLayout) rootView,
                    itemListMonitorAvailabilityGroupTvDay);
        }
        // The message is "Missing required view with ID: " followed by the package:id/entry name
        // of the day view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
