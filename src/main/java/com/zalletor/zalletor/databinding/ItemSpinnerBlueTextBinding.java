/*
 * Wraps the item_spinner_blue_text layout, whose root is itself a TextView, so getRoot is the only
 * view handle. Inflation always uses attachToRoot false and adds the view by hand when asked, and
 * bind checks for null and then casts the root.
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

public final class ItemSpinnerBlueTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerBlueTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBlueTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBlueTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters, and the explicit addView
    // below handles attaching; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_spinner_blue_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBlueTextBinding bind(@NonNull View rootView) {
    // A null view fails here with a message naming the argument, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails if the given view is not a TextView.
    return new ItemSpinnerBlueTextBinding((TextView) rootView);
  }
}
