/*
 * Wraps the item_spinner_string layout, whose root is one TextView, so there are no child lookups.
 * Both inflate overloads build the view and send it to bind, which checks it and wraps it.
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

public final class ItemSpinnerStringBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerStringBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerStringBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a binding with a null root from
    // being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the passed view is not a TextView.
    return new ItemSpinnerStringBinding((TextView) rootView);
  }
}
