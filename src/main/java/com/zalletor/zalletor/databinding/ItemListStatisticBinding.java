/*
 * Gives typed access to the two TextViews in the item_list_statistic layout, a name and a value,
 * under a LinearLayout root. Both inflate forms build the view tree and hand the root to bind.
 * bind looks the views up by id in order and stops at the first one it cannot find, throwing
 * NullPointerException with that view's resource name.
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

public final class ItemListStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListStatisticTvName;

  @NonNull
  public final TextView itemListStatisticTvValue;

  private ItemListStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListStatisticTvName, @NonNull TextView itemListStatisticTvValue) {
    this.rootView = rootView;
    this.itemListStatisticTvName = itemListStatisticTvName;
    this.itemListStatisticTvValue = itemListStatisticTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the row itself. The parent is used only for layout
    // params, and the row is added by hand when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The name view is checked first, so if both views are missing, the error names
      // item_list_statistic_tv_name.
      id = R.id.item_list_statistic_tv_name;
      TextView itemListStatisticTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListStatisticTvName == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that the break leaves the block holding the id that
      // failed.
      id = R.id.item_list_statistic_tv_value;
      TextView itemListStatisticTvValue = ViewBindings.findChildViewById(rootView, id);
      if (itemListStatisticTvValue == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be a LinearLayout.
      return new ItemListStatisticBinding((LinearLayout) rootView, itemListStatisticTvName,
          itemListStatisticTvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
