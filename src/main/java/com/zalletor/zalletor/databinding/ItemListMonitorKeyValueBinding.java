/*
 * Wraps the item_list_monitor_key_value layout: a LinearLayout root with an ImageView and two
 * TextViews, read from ids ending iv_value, tv_key and tv_value. inflate builds the tree and
 * passes its root to bind. bind finds the three children in that order and constructs the binding
 * only when none is missing. The private constructor means every instance comes through bind with
 * all fields present.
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

public final class ItemListMonitorKeyValueBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up first, so a layout that lacks it reports the iv_value id even when the TextViews
     * are also absent.
     */
    @NonNull
    public final ImageView itemListMonitorKeyValueIvValue;

    @NonNull
    public final TextView itemListMonitorKeyValueTvKey;

    /**
     * Distinct from the key TextView; bind requires both ids to exist under the root.
     */
    @NonNull
    public final TextView itemListMonitorKeyValueTvValue;

    private ItemListMonitorKeyValueBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView itemListMonitorKeyValueIvValue,
                                           @NonNull TextView itemListMonitorKeyValueTvKey,
                                           @NonNull TextView itemListMonitorKeyValueTvValue) {
        this.rootView = rootView;
        this.itemListMonitorKeyValueIvValue = itemListMonitorKeyValueIvValue;
        this.itemListMonitorKeyValueTvKey = itemListMonitorKeyValueTvKey;
        this.itemListMonitorKeyValueTvValue = itemListMonitorKeyValueTvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListMonitorKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout params are defaults, and the caller is responsible for
        // adding it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMonitorKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_monitor_key_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListMonitorKeyValueBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // Any break skips the return and falls through to the throw, with id naming the child that
        // was not found.
        missingId: {
            id = R.id.item_list_monitor_key_value_iv_value;
            // A view at this id that is not an ImageView throws ClassCastException on assignment
            // rather than counting as missing.
            ImageView itemListMonitorKeyValueIvValue = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorKeyValueIvValue == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_key_value_tv_key;
            TextView itemListMonitorKeyValueTvKey = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorKeyValueTvKey == null) {
                break missingId;
            }

            id = R.id.item_list_monitor_key_value_tv_value;
            TextView itemListMonitorKeyValueTvValue = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorKeyValueTvValue == null) {
                break missingId;
            }

            // Key and value are both TextViews, so swapping their positions here would compile yet
            // bind each field to the other view.
            return new ItemListMonitorKeyValueBinding((LinearLayout) rootView,
                    itemListMonitorKeyValueIvValue, itemListMonitorKeyValueTvKey,
                    itemListMonitorKeyValueTvValue);
        }
        // Converts the id to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
