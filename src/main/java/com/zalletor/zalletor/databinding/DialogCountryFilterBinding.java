/*
 * Holds the root LinearLayout of dialog_country_filter with its NumberPicker and dismiss Button,
 * found by ID. Both inflate overloads end in bind. bind looks up each required child and throws
 * when one is absent, so a returned binding always has non-null views.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class DialogCountryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker dialogCountryFilter;

  @NonNull
  public final Button dialogCountryFilterDismiss;

  /**
   * Private, so instances come only from bind after every view is found.
   */
  private DialogCountryFilterBinding(@NonNull LinearLayout rootView, @NonNull NumberPicker dialogCountryFilter, @NonNull Button dialogCountryFilterDismiss) {
    this.rootView = rootView;
    this.dialogCountryFilter = dialogCountryFilter;
    this.dialogCountryFilterDismiss = dialogCountryFilterDismiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind sees the layout's own root; attachment is done by
    // hand below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_country_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountryFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path. Because id is set before
    // each lookup, it always names the view that was missing.
    missingId: {
      id = R.id.dialog_country_filter;
      NumberPicker dialogCountryFilter = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountryFilter == null) {
        break missingId;
      }

      id = R.id.dialog_country_filter_dismiss;
      Button dialogCountryFilterDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialogCountryFilterDismiss == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogCountryFilterBinding((LinearLayout) rootView, dialogCountryFilter, dialogCountryFilterDismiss);
    }
    // If, for example, the picker is found but the dismiss button is not, id still holds
    // R.id.dialog_country_filter_dismiss and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
