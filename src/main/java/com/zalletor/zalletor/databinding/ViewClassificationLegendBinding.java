/*
 * Binds the view_classification_legend layout, which has no required children: the root
 * LinearLayoutCompat is the only view exposed. bind needs only a non-null root of that type, so
 * unlike bindings that look up children, it cannot fail on a missing id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zalletor.zalletor.R;

public final class ViewClassificationLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView, since bind fills both fields from the one root reference.
   */
  @NonNull
  public final LinearLayoutCompat tvClassificationLegend;

  private ViewClassificationLegendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat tvClassificationLegend) {
    this.rootView = rootView;
    this.tvClassificationLegend = tvClassificationLegend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassificationLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassificationLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the legend root itself, and addView then attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.view_classification_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassificationLegendBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is rootView. A
    // non-null root of another type fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayoutCompat tvClassificationLegend = (LinearLayoutCompat) rootView;

    return new ViewClassificationLegendBinding((LinearLayoutCompat) rootView, tvClassificationLegend);
  }
}
