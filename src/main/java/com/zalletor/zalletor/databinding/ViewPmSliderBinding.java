/*
 * Binds view_pm_slider, a MaterialCardView holding a Material Slider and a MaterialTextView.
 * inflate creates the card and passes it to bind, which requires both children. This class sets no
 * listener, so code that holds the binding has to keep tvValue in step with sldValue.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ViewPmSliderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Slider sldValue;

  @NonNull
  public final MaterialTextView tvValue;

  private ViewPmSliderBinding(@NonNull MaterialCardView rootView, @NonNull Slider sldValue,
      @NonNull MaterialTextView tvValue) {
    this.rootView = rootView;
    this.sldValue = sldValue;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPmSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPmSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the card root rather than the parent only because attachToRoot is false
    // here. addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.view_pm_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPmSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sldValue is looked up before tvValue, so when both are missing the message names sldValue.
      id = R.id.sldValue;
      Slider sldValue = ViewBindings.findChildViewById(rootView, id);
      if (sldValue == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MaterialTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ViewPmSliderBinding((MaterialCardView) rootView, sldValue, tvValue);
    }
    // id still holds the last lookup attempted, which is the missing one, because each successful
    // lookup moves on to the next assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
