/*
 * Wraps the item_spinner_code_phone_white layout, a LinearLayout root with two TextView children,
 * in typed fields. The inflate overloads create the tree and delegate to bind. bind resolves the
 * two children one after the other and builds the binding only when both exist, otherwise it
 * throws.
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

public final class ItemSpinnerCodePhoneWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSpinnerCodePhoneTv;

  @NonNull
  public final TextView itemSpinnerCountryCodeTv;

  private ItemSpinnerCodePhoneWhiteBinding(@NonNull LinearLayout rootView,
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
  public static ItemSpinnerCodePhoneWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCodePhoneWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for the root's layout params. The addView
    // below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_spinner_code_phone_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCodePhoneWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.item_spinner_code_phone_tv;
      TextView itemSpinnerCodePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerCodePhoneTv == null) {
        break missingId;
      }

      // id is reassigned before the second lookup. If the first TextView exists and this one does
      // not, the exception names item_spinner_country_code__tv. A missing first view stops the
      // search before this point.
      id = R.id.item_spinner_country_code__tv;
      TextView itemSpinnerCountryCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerCountryCodeTv == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout. The arguments follow the
      // private constructor's order.
      return new ItemSpinnerCodePhoneWhiteBinding((LinearLayout) rootView, itemSpinnerCodePhoneTv,
          itemSpinnerCountryCodeTv);
    }
    // Only reachable through a break, with id set to the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
