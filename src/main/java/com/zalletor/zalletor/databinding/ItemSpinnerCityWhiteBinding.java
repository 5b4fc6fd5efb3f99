/*
 * Wraps the item_spinner_city_white layout, a LinearLayout root with one TextView child, in typed
 * fields. Each inflate overload creates the view tree and passes it to bind. bind finds the child
 * by ID and builds the binding, and it also works on a tree inflated elsewhere.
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

public final class ItemSpinnerCityWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSpinnerCityTv;

  private ItemSpinnerCityWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSpinnerCityTv) {
    this.rootView = rootView;
    this.itemSpinnerCityTv = itemSpinnerCityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCityWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCityWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root its layout params. attachToRoot
    // stays false and attaching is done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_city_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCityWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.item_spinner_city_tv;
      TextView itemSpinnerCityTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerCityTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the passed tree is not a LinearLayout.
      return new ItemSpinnerCityWhiteBinding((LinearLayout) rootView, itemSpinnerCityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
