/*
 * Wraps the item_spinner_filter_booking layout, whose root is a single TextView, so bind just
 * checks and casts the root. Both inflate overloads build the view and route it through bind.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalletor.zalletor.R;

public final class ItemSpinnerFilterBookingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerFilterBookingBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerFilterBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerFilterBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_filter_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerFilterBookingBinding bind(@NonNull View rootView) {
    // Needed because casting null does not fail in Java. Without this check, a null root would
    // produce a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a TextView.
    return new ItemSpinnerFilterBookingBinding((TextView) rootView);
  }
}
