package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * The type Menu item left binding.
 */
public final class MenuItemLeftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView imv;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    private MenuItemLeftBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imv,
            @NonNull TextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imv = imv;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate menu item left binding.
     *
     * @param inflater the inflater
     * @return the menu item left binding
     */
    @NonNull
    public static MenuItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the root have no parent to build layout
        // params from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate menu item left binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the menu item left binding
     */
    @NonNull
    public static MenuItemLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment is done by addView below.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.menu_item_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind menu item left binding.
     *
     * @param rootView the root view
     * @return the menu item left binding
     */
    @NonNull
    public static MenuItemLeftBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that finds nothing leaves its id in id and exits the block. Later views
        // are not searched.
        missingId: {
            id = R.id.imv;
            AppCompatImageView imv = ViewBindings.findChildViewById(rootView, id);
            if (imv != null) {
                id = R.id.tv_subtitle;
                // tvSubtitle is a plain TextView while tvTitle is an AppCompatTextView. A view of
                // the wrong class under either id fails with ClassCastException at assignment.
                TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
                if (tvSubtitle != null) {
                    id = R.id.tv_title;
                    AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The root must be a FrameLayout for this cast to succeed.
                        return new MenuItemLeftBinding((FrameLayout) rootView, imv, tvSubtitle, tvTitle);
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown with the resource name of the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
