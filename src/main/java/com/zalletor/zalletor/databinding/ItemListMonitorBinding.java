/*
 * Wraps the item_list_monitor layout: a LinearLayout root with an ImageViewThumbr avatar and two
 * TextViews for city and name. The content LinearLayout is not looked up by id; it is the root
 * itself, so getRoot and itemListMonitorLlContent return the same object. inflate builds the tree
 * and passes its root to bind, which checks the avatar, casts the root, then checks city and name.
 * It constructs the binding only when all are present.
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
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class ItemListMonitorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageViewThumbr itemListMonitorIvAvatar;

    /**
     * Holds the same reference as rootView, so it can never be missing when the root is a
     * LinearLayout. Changes to it act on the root.
     */
    @NonNull
    public final LinearLayout itemListMonitorLlContent;

    @NonNull
    public final TextView itemListMonitorTvCity;

    @NonNull
    public final TextView itemListMonitorTvName;

    private ItemListMonitorBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageViewThumbr itemListMonitorIvAvatar,
                                   @NonNull LinearLayout itemListMonitorLlContent,
                                   @NonNull TextView itemListMonitorTvCity,
                                   @NonNull TextView itemListMonitorTvName) {
        this.rootView = rootView;
        this.itemListMonitorIvAvatar = itemListMonitorIvAvatar;
        this.itemListMonitorLlContent = itemListMonitorLlContent;
        this.itemListMonitorTvCity = itemListMonitorTvCity;
        this.itemListMonitorTvName = itemListMonitorTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is created with default layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_monitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListMonitorBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.item_list_monitor_iv_avatar;
            ImageViewThumbr itemListMonitorIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorIvAvatar == null) {
                break missingId;
            }

            // The content layout is the root view itself.
            LinearLayout itemListMonitorLlContent = (LinearLayout) rootView;

            // Reached only after the root cast, so a root that is not a LinearLayout but has an
            // avatar throws ClassCastException here before city or name is searched for.
            id = R.id.item_list_monitor_tv_city;
            TextView itemListMonitorTvCity = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorTvCity == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_tv_name;
            TextView itemListMonitorTvName = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorTvName == null) {
                break missingId;
            }

            // rootView is passed twice in effect, once cast as the root and once as the content
            // layout, so both fields share one view.
            return new ItemListMonitorBinding((LinearLayout) rootView, itemListMonitorIvAvatar,
                    itemListMonitorLlContent, itemListMonitorTvCity, itemListMonitorTvName);
        }
        // For example, with the city view absent, id still holds the tv_city id, and the message
        // ends with its ":id/item_list_monitor_tv_city" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
