/*
 * Binds the header_view_profile layout, whose LinearLayout root has no child views captured by the
 * binding. The object only carries that root for getRoot, created through inflate or bind like the
 * other bindings.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalletor.zalletor.R;

public final class HeaderViewProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderViewProfileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewProfileBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only null guard. Without it, a null
    // view would pass the cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException results here if the view is not a LinearLayout.
    return new HeaderViewProfileBinding((LinearLayout) rootView);
  }
}
