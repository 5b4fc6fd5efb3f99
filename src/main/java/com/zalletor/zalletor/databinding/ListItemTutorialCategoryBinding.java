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

/**
 * The type List item tutorial category binding.
 */
public final class ListItemTutorialCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageViewThumbr itemListShopCategoryIvImage;

    @NonNull
    public final TextView itemListShopCategoryTvName;

    private ListItemTutorialCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageViewThumbr itemListShopCategoryIvImage,
            @NonNull TextView itemListShopCategoryTvName) {
        this.rootView = rootView;
        this.itemListShopCategoryIvImage = itemListShopCategoryIvImage;
        this.itemListShopCategoryTvName = itemListShopCategoryTvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate list item tutorial category binding.
     *
     * @param inflater the inflater
     * @return the list item tutorial category binding
     */
    @NonNull
    public static ListItemTutorialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the root have no parent to build layout
        // params from.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate list item tutorial category binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the list item tutorial category binding
     */
    @NonNull
    public static ListItemTutorialCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the view is added by hand instead. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_tutorial_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind list item tutorial category binding.
     *
     * @param rootView the root view
     * @return the list item tutorial category binding
     */
    @NonNull
    public static ListItemTutorialCategoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on leaving the block it names the first view not found.
        // Lookups stop at the first miss.
        missingId: {
            id = R.id.item_list_shop_category_iv_image;
            ImageViewThumbr itemListShopCategoryIvImage = ViewBindings.findChildViewById(rootView, id);
            if (itemListShopCategoryIvImage != null) {
                id = R.id.item_list_shop_category_tv_name;
                TextView itemListShopCategoryTvName = ViewBindings.findChildViewById(rootView, id);
                if (itemListShopCategoryTvName != null) {
                    // The cast requires the layout root to be a LinearLayout; any other root type
                    // throws ClassCastException.
                    return new ListItemTutorialCategoryBinding((LinearLayout) rootView, itemListShopCategoryIvImage, itemListShopCategoryTvName);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException carrying the resource name, never
        // returned as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
