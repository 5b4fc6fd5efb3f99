/*
 * Binds the item_payment_history layout, a LinearLayout root that holds five TextViews. Both
 * inflate overloads inflate without attaching, may then add the root to the parent, and hand the
 * root to bind. bind resolves the five children by id in a fixed order. The first child that is
 * not found ends the lookup and raises a NullPointerException naming that id, so a binding it
 * returns never holds a null view.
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

public final class ItemPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPaymentHistoryAmount;

  @NonNull
  public final TextView itemPaymentHistoryDate;

  @NonNull
  public final TextView itemPaymentHistoryDescription;

  @NonNull
  public final TextView itemPaymentHistoryTarget;

  @NonNull
  public final TextView itemPaymentHistoryType;

  private ItemPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPaymentHistoryAmount, @NonNull TextView itemPaymentHistoryDate,
      @NonNull TextView itemPaymentHistoryDescription, @NonNull TextView itemPaymentHistoryTarget,
      @NonNull TextView itemPaymentHistoryType) {
    this.rootView = rootView;
    this.itemPaymentHistoryAmount = itemPaymentHistoryAmount;
    this.itemPaymentHistoryDate = itemPaymentHistoryDate;
    this.itemPaymentHistoryDescription = itemPaymentHistoryDescription;
    this.itemPaymentHistoryTarget = itemPaymentHistoryTarget;
    this.itemPaymentHistoryType = itemPaymentHistoryType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and gets no layout
    // params from a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root. addView then attaches it
    // when requested, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each missing child breaks out of this labeled block with id still set to that child's id,
    // for the error message below. Only a complete lookup returns from inside it.
    missingId: {
      id = R.id.item_payment_history_amount;
      TextView itemPaymentHistoryAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentHistoryAmount == null) {
        break missingId;
      }

      id = R.id.item_payment_history_date;
      TextView itemPaymentHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentHistoryDate == null) {
        break missingId;
      }

      id = R.id.item_payment_history_description;
      TextView itemPaymentHistoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentHistoryDescription == null) {
        break missingId;
      }

      id = R.id.item_payment_history_target;
      TextView itemPaymentHistoryTarget = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentHistoryTarget == null) {
        break missingId;
      }

      id = R.id.item_payment_history_type;
      TextView itemPaymentHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentHistoryType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of another type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemPaymentHistoryBinding((LinearLayout) rootView, itemPaymentHistoryAmount,
          itemPaymentHistoryDate, itemPaymentHistoryDescription, itemPaymentHistoryTarget,
          itemPaymentHistoryType);
    }
    // getResourceName gives the package:type/entry form. For example, a missing date view is
    // reported as "...:id/item_payment_history_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
