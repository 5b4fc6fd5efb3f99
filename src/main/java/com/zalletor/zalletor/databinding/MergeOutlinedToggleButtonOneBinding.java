/*
 * Gives typed access to a layout whose root is a single MaterialButton, with no child views to
 * look up. inflate inflates detached and then optionally adds the button to the parent, and bind
 * only null-checks and casts the root.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

public final class MergeOutlinedToggleButtonOneBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  private MergeOutlinedToggleButtonOneBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeOutlinedToggleButtonOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeOutlinedToggleButtonOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the button itself, which is what bind casts.
    View root = inflater.inflate(R.layout.merge_outlined_toggle_button_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeOutlinedToggleButtonOneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException.
    return new MergeOutlinedToggleButtonOneBinding((MaterialButton) rootView);
  }
}
