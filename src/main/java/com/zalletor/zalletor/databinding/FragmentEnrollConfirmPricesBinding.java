/*
 * Wraps the fragment_enroll_confirm_prices layout, which exposes no child views, so the
 * RelativeLayout root is the only state kept. inflate builds the layout without letting the
 * inflater attach it, adds it to the parent only on request, and bind wraps the root in a new
 * instance.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalletor.zalletor.R;

/**
 * View binding for the fragment_enroll_confirm_prices layout.
 */
public final class FragmentEnrollConfirmPricesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentEnrollConfirmPricesBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnrollConfirmPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnrollConfirmPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_enroll_confirm_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnrollConfirmPricesBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. The RelativeLayout cast below
    // throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentEnrollConfirmPricesBinding((RelativeLayout) rootView);
  }
}
