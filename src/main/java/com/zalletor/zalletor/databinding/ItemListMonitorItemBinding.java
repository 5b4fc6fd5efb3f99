/*
 * Wraps the item_list_monitor_item layout: a LinearLayout root with one TextView at
 * item_list_monitor_item_tv_name. inflate creates the tree and hands its root to bind, which finds
 * that TextView. bind returns the binding only if the TextView is found and otherwise throws
 * NullPointerException naming the id.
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

public final class ItemListMonitorItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only by bind, after the lookup has confirmed a TextView at the name id.
     */
    @NonNull
    public final TextView itemListMonitorItemTvName;

    private ItemListMonitorItemBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView itemListMonitorItemTvName) {
        this.rootView = rootView;
        this.itemListMonitorItemTvName = itemListMonitorItemTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListMonitorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListMonitorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_list_monitor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListMonitorItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.item_list_monitor_item_tv_name;
            TextView itemListMonitorItemTvName = ViewBindings.findChildViewById(rootView, id);
            if (itemListMonitorItemTvName == null) {
                break missingId;
            }

            return new ItemListMonitorItemBinding((LinearLayout) rootView,
                    itemListMonitorItemTvName);
        }
        // The only id that can be reported here is the name id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
