/*
 * Holds typed references to the views of the item_list_monitor_assistance layout: a LinearLayout
 * root with an ImageViewThumbr avatar, an ImageView check and a TextView name. An instance comes
 * either from inflate, which builds the layout and hands its root to bind, or from bind on a root
 * that is already inflated. bind looks up each child by id and calls the private constructor only
 * when all three are found, so every public field of an existing instance is non-null.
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
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class ItemListMonitorAssistanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageViewThumbr itemListMonitorAssistanceIvAvatar;

    @NonNull
    public final ImageView itemListMonitorAssistanceIvCheck;

    @NonNull
    public final TextView itemListMonitorAssistanceTvName;

    private ItemListMonitorAssistanceBinding(@NonNull LinearLayout rootView,
                                             @NonNull ImageViewThumbr itemListMonitorAssistanceIvAvatar,
                                             @NonNull ImageView itemListMonitorAssistanceIvCheck,
                                             @NonNull TextView itemListMonitorAssistanceTvName) {
        this.rootView = rootView;
        this.itemListMonitorAssistanceIvAvatar = itemListMonitorAssistanceIvAvatar;
        this.itemListMonitorAssistanceIvCheck = itemListMonitorAssistanceIvCheck;
        this.itemListMonitorAssistanceTvName = itemListMonitorAssistanceTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListMonitorAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has nothing to build layout params from, so the
        // root's own layout_ attributes are dropped until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMonitorAssistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_monitor_assistance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListMonitorAssistanceBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Each failed lookup breaks out of this block, which skips the return while id still holds
        // the id that was not found. Lookups run avatar, check, name, so if the avatar and the
        // name are both missing, the message names the avatar.
        missingId: {
            id = R.id.item_list_monitor_assistance_iv_avatar;
            // findChildViewById is generic, so a view found at this id that is not an
            // ImageViewThumbr fails with ClassCastException on assignment rather than yielding
            // null.
            ImageViewThumbr itemListMonitorAssistanceIvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorAssistanceIvAvatar == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_assistance_iv_check;
            ImageView itemListMonitorAssistanceIvCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorAssistanceIvCheck == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_assistance_tv_name;
            TextView itemListMonitorAssistanceTvName = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorAssistanceTvName == null) {
                break missingId;
            }

            return new ItemListMonitorAssistanceBinding((LinearLayout) rootView,
                    itemListMonitorAssistanceIvAvatar, itemListMonitorAssistanceIvCheck,
                    itemListMonitorAssistanceTvName);
        }
        // getResourceName returns the package:type/entry form, so a missing name view gives a
        // message ending in ":id/item_list_monitor_assistance_tv_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
