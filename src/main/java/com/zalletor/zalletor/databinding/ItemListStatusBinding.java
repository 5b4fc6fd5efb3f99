/*
 * Binds the item_list_status layout to typed fields: a TextView for the name and a plain View,
 * both under a LinearLayout root. Callers inflate or bind, and either way bind resolves each child
 * by id. The first missing child aborts with a NullPointerException naming its resource, so a
 * partly filled binding is never returned.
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

public final class ItemListStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListStatusTvName;

  /**
   * Declared as a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View itemListStatusViewColor;

  private ItemListStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListStatusTvName, @NonNull View itemListStatusViewColor) {
    this.rootView = rootView;
    this.itemListStatusTvName = itemListStatusTvName;
    this.itemListStatusViewColor = itemListStatusViewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. The row is added by hand when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_list_status_tv_name;
      TextView itemListStatusTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListStatusTvName == null) {
        break missingId;
      }

      // Reaching this lookup means the name view was found, so a failure here always reports
      // item_list_status_view_color.
      id = R.id.item_list_status_view_color;
      View itemListStatusViewColor = ViewBindings.findChildViewById(rootView, id);
      if (itemListStatusViewColor == null) {
        break missingId;
      }

      // The unchecked cast requires the root passed to bind to be a LinearLayout.
      return new ItemListStatusBinding((LinearLayout) rootView, itemListStatusTvName,
          itemListStatusViewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
