/*
 * Wraps the item_spinner_code_phone layout, a LinearLayout root with two TextView children, in
 * typed fields. Each inflate overload builds the tree and hands it to bind. bind looks up both
 * children in a fixed order and only constructs the binding if both are present.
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

public final class ItemSpinnerCodePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSpinnerCodePhoneTv;

  @NonNull
  public final TextView itemSpinnerCountryCodeTv;

  private ItemSpinnerCodePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSpinnerCodePhoneTv, @NonNull TextView itemSpinnerCountryCodeTv) {
    this.rootView = rootView;
    this.itemSpinnerCodePhoneTv = itemSpinnerCodePhoneTv;
    this.itemSpinnerCountryCodeTv = itemSpinnerCountryCodeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCodePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCodePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params while attachToRoot stays false. The optional addView below is
    // the only attach step, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_code_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCodePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.item_spinner_code_phone_tv;
      TextView itemSpinnerCodePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerCodePhoneTv == null) {
        break missingId;
      }

      // Overwriting id before this lookup is what names the right view. If the first TextView was
      // found but this one is missing, the exception names item_spinner_country_code__tv. If the
      // first is missing, this lookup never runs.
      id = R.id.item_spinner_country_code__tv;
      TextView itemSpinnerCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerCountryCodeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The argument order
      // must match the private constructor.
      return new ItemSpinnerCodePhoneBinding((LinearLayout) rootView, itemSpinnerCodePhoneTv,
          itemSpinnerCountryCodeTv);
    }
    // Reached only through a break, with id still holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
