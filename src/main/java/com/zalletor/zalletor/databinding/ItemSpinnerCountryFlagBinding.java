/*
 * Wraps the item_spinner_country_flag layout, a LinearLayout root with one ImageView child, in
 * typed fields. Each inflate overload builds the tree and hands it to bind. bind looks up the
 * ImageView by ID and either builds the binding or throws naming the missing view. It can also be
 * called directly on a tree that already exists.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemSpinnerCountryFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSpinnerCountryFlagIvFlag;

  private ItemSpinnerCountryFlagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSpinnerCountryFlagIvFlag) {
    this.rootView = rootView;
    this.itemSpinnerCountryFlagIvFlag = itemSpinnerCountryFlagIvFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCountryFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCountryFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // attaching it. The addView below attaches it and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_country_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCountryFlagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.item_spinner_country_flag_iv_flag;
      ImageView itemSpinnerCountryFlagIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerCountryFlagIvFlag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ItemSpinnerCountryFlagBinding((LinearLayout) rootView, itemSpinnerCountryFlagIvFlag);
    }
    // Reached only when the ImageView lookup returned null, so id holds
    // item_spinner_country_flag_iv_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
