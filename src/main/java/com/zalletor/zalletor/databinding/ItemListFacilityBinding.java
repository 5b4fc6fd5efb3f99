/*
 * Binds the item_list_facility layout: its LinearLayout root and one TextView in a final field,
 * created through inflate or bind.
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

public final class ItemListFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListFacilityTvName;

  /**
   * Private; bind calls it only after the TextView lookup has succeeded, so the field is never
   * null.
   */
  private ItemListFacilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListFacilityTvName) {
    this.rootView = rootView;
    this.itemListFacilityTvName = itemListFacilityTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step parent only informs layout params. It receives the view through addView below
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_list_facility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFacilityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_list_facility_tv_name;
      // Searches the views under rootView for the id. A null result sends control to the throw
      // below, which names item_list_facility_tv_name.
      TextView itemListFacilityTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListFacilityTvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException.
      return new ItemListFacilityBinding((LinearLayout) rootView, itemListFacilityTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
