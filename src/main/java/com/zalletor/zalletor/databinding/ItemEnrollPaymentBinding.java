/*
 * Holds typed references to the four child views of the item_enroll_payment row under its
 * LinearLayout root: a CheckBox, a ToggleButton and two TextViews. inflate builds the row from the
 * layout resource and hands it to bind. bind looks up each child by id and fails fast if any is
 * absent, so an instance is only created with all four views present.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemEnrollPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox itemEnrollPaymentCheck;

  @NonNull
  public final ToggleButton itemEnrollPaymentIsMemebership;

  @NonNull
  public final TextView itemEnrollPaymentPlayerName;

  @NonNull
  public final TextView itemEnrollPaymentPrice;

  private ItemEnrollPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox itemEnrollPaymentCheck,
      @NonNull ToggleButton itemEnrollPaymentIsMemebership,
      @NonNull TextView itemEnrollPaymentPlayerName, @NonNull TextView itemEnrollPaymentPrice) {
    this.rootView = rootView;
    this.itemEnrollPaymentCheck = itemEnrollPaymentCheck;
    this.itemEnrollPaymentIsMemebership = itemEnrollPaymentIsMemebership;
    this.itemEnrollPaymentPlayerName = itemEnrollPaymentPlayerName;
    this.itemEnrollPaymentPrice = itemEnrollPaymentPrice;
  }

  /**
   * Returns the same object that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnrollPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnrollPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent still supplies layout
    // params. The view is then added by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_enroll_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnrollPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a break leaves the block, id therefore names the
    // first missing view.
    missingId: {
      id = R.id.item_enroll_payment_check;
      CheckBox itemEnrollPaymentCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemEnrollPaymentCheck == null) {
        break missingId;
      }

      id = R.id.item_enroll_payment_is_memebership;
      ToggleButton itemEnrollPaymentIsMemebership = ViewBindings.findChildViewById(rootView, id);
      if (itemEnrollPaymentIsMemebership == null) {
        break missingId;
      }

      id = R.id.item_enroll_payment_player_name;
      TextView itemEnrollPaymentPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (itemEnrollPaymentPlayerName == null) {
        break missingId;
      }

      id = R.id.item_enroll_payment_price;
      TextView itemEnrollPaymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemEnrollPaymentPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemEnrollPaymentBinding((LinearLayout) rootView, itemEnrollPaymentCheck,
          itemEnrollPaymentIsMemebership, itemEnrollPaymentPlayerName, itemEnrollPaymentPrice);
    }
    // getResourceName turns the failing id into a readable package:type/entry name for the
    // message, such as com.zalletor.zalletor:id/item_enroll_payment_price when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
