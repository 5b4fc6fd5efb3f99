/*
 * Wraps the item_list_monitor_pupil_availbility layout: a LinearLayout root with an ImageView at
 * iv_enrolled and TextViews at tv_age, tv_hour, tv_level and tv_players. inflate creates the tree,
 * attaches it to a parent only if asked, and hands the root to bind. bind resolves the five
 * children in a fixed order and returns the binding only when all are present. When a child is
 * missing, it throws a NullPointerException naming the first absent id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListMonitorPupilAvailbilityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only non-TextView child; it is looked up first, so its absence is reported before any
     * TextView is checked.
     */
    @NonNull
    public final ImageView itemListMonitorPupilAvailbilityIvEnrolled;

    @NonNull
    public final TextView itemListMonitorPupilAvailbilityTvAge;

    @NonNull
    public final TextView itemListMonitorPupilAvailbilityTvHour;

    @NonNull
    public final TextView itemListMonitorPupilAvailbilityTvLevel;

    /**
     * Looked up last, so a missing players view is reported only when the other four children are
     * all present.
     */
    @NonNull
    public final TextView itemListMonitorPupilAvailbilityTvPlayers;

    private ItemListMonitorPupilAvailbilityBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ImageView itemListMonitorPupilAvailbilityIvEnrolled,
                                                   @NonNull TextView itemListMonitorPupilAvailbilityTvAge,
                                                   @NonNull TextView itemListMonitorPupilAvailbilityTvHour,
                                                   @NonNull TextView itemListMonitorPupilAvailbilityTvLevel,
                                                   @NonNull TextView itemListMonitorPupilAvailbilityTvPlayers) {
        this.rootView = rootView;
        this.itemListMonitorPupilAvailbilityIvEnrolled = itemListMonitorPupilAvailbilityIvEnrolled;
        this.itemListMonitorPupilAvailbilityTvAge = itemListMonitorPupilAvailbilityTvAge;
        this.itemListMonitorPupilAvailbilityTvHour = itemListMonitorPupilAvailbilityTvHour;
        this.itemListMonitorPupilAvailbilityTvLevel = itemListMonitorPupilAvailbilityTvLevel;
        this.itemListMonitorPupilAvailbilityTvPlayers = itemListMonitorPupilAvailbilityTvPlayers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListMonitorPupilAvailbilityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so nothing is attached and the root keeps default layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMonitorPupilAvailbilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_monitor_pupil_availbility, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListMonitorPupilAvailbilityBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // A break leaves id at the failed lookup. For example, with hour and players both absent,
        // the search stops at hour, and hour is the id reported.
        missingId: {
            id = R.id.item_list_monitor_pupil_availbility_iv_enrolled;
            // The generic lookup result is cast on assignment, so a view of another type at this
            // id throws ClassCastException instead of breaking out.
            ImageView itemListMonitorPupilAvailbilityIvEnrolled = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorPupilAvailbilityIvEnrolled == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_pupil_availbility_tv_age;
            TextView itemListMonitorPupilAvailbilityTvAge = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorPupilAvailbilityTvAge == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_pupil_availbility_tv_hour;
            TextView itemListMonitorPupilAvailbilityTvHour = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorPupilAvailbilityTvHour == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_pupil_availbility_tv_level;
            TextView itemListMonitorPupilAvailbilityTvLevel = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorPupilAvailbilityTvLevel == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_pupil_availbility_tv_players;
            TextView itemListMonitorPupilAvailbilityTvPlayers = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorPupilAvailbilityTvPlayers == null) {
                break missingId;
            }

            // The four TextViews share a type, so the argument order must match the constructor
            // exactly. A swap would compile and attach fields to the wrong views.
            return new ItemListMonitorPupilAvailbilityBinding((LinearLayout) rootView,
                    itemListMonitorPupilAvailbilityIvEnrolled, itemListMonitorPupilAvailbilityTvAge,
                    itemListMonitorPupilAvailbilityTvHour, itemListMonitorPupilAvailbilityTvLevel,
                    itemListMonitorPupilAvailbilityTvPlayers);
        }
        // getResourceName yields the package:id/entry form, so a missing level view produces a
        // message ending in ":id/item_list_monitor_pupil_availbility_tv_level".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
