/*
 * Binds the item_grid_category row: a LinearLayout root holding an ImageView, a nested
 * LinearLayout and two TextViews. inflate creates the row from the layout and passes it to bind.
 * bind resolves each child by id in a fixed order and throws if one is missing, so a constructed
 * binding has no null public fields.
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

public final class ItemGridCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGridCategoryIvNext;

  /**
   * Held alongside itemGridCategoryTvPrice; both must be present in the layout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout itemGridCategoryLlPrice;

  @NonNull
  public final TextView itemGridCategoryTvPrice;

  @NonNull
  public final TextView itemGridCategoryTvText;

  private ItemGridCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemGridCategoryIvNext, @NonNull LinearLayout itemGridCategoryLlPrice,
      @NonNull TextView itemGridCategoryTvPrice, @NonNull TextView itemGridCategoryTvText) {
    this.rootView = rootView;
    this.itemGridCategoryIvNext = itemGridCategoryIvNext;
    this.itemGridCategoryLlPrice = itemGridCategoryLlPrice;
    this.itemGridCategoryTvPrice = itemGridCategoryTvPrice;
    this.itemGridCategoryTvText = itemGridCategoryTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_category, parent, false);
    // Attaching by hand keeps the inflater's own attach flag false, so bind receives the row root
    // rather than the parent it would otherwise return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first absent id breaks out with id still holding it, and
    // the later checks are skipped.
    missingId: {
      id = R.id.item_grid_category_iv_next;
      ImageView itemGridCategoryIvNext = ViewBindings.findChildViewById(rootView, id);
      if (itemGridCategoryIvNext == null) {
        break missingId;
      }

      id = R.id.item_grid_category_ll_price;
      LinearLayout itemGridCategoryLlPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGridCategoryLlPrice == null) {
        break missingId;
      }

      id = R.id.item_grid_category_tv_price;
      TextView itemGridCategoryTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGridCategoryTvPrice == null) {
        break missingId;
      }

      id = R.id.item_grid_category_tv_text;
      TextView itemGridCategoryTvText = ViewBindings.findChildViewById(rootView, id);
      if (itemGridCategoryTvText == null) {
        break missingId;
      }

      return new ItemGridCategoryBinding((LinearLayout) rootView, itemGridCategoryIvNext,
          itemGridCategoryLlPrice, itemGridCategoryTvPrice, itemGridCategoryTvText);
    }
    // Reached only after a break. It reports the missing view's resource name in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
