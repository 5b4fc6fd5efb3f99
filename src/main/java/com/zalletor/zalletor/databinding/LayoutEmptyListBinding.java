/*
 * Wraps the inflated empty-list layout in a data-binding object that exposes its one message text
 * view. Each static factory either inflates that layout or binds an existing view, using the
 * default binding component when the caller gives none. The binding returned is whichever one the
 * data-binding library maps to this layout id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public abstract class LayoutEmptyListBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView tvNoDataMessage;

    protected LayoutEmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView tvNoDataMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNoDataMessage = tvNoDataMessage;
    }

    @NonNull
    public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both three-argument inflate paths end here; the layout id decides which binding
        // inflateInternal builds, and attachToRoot goes straight to the inflater.
        return ViewDataBinding.<LayoutEmptyListBinding>inflateInternal(inflater, R.layout.layout_empty_list, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<LayoutEmptyListBinding>inflateInternal(inflater, R.layout.layout_empty_list, null, false, component);
    }

    public static LayoutEmptyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the empty-list layout, because bind picks
        // the binding from that layout id.
        return (LayoutEmptyListBinding)bind(component, view, R.layout.layout_empty_list);
    }
}
