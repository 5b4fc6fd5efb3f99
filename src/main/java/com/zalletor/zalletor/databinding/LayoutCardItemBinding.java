/*
 * Gives typed access to the layout_card_item views: two image views and four text views inside a
 * ConstraintLayout root. Callers either inflate the layout, optionally attaching it to a parent,
 * or bind an existing view. bind looks up the six children by ID in a fixed order and returns the
 * object only when all are found. Otherwise it throws a NullPointerException carrying the resource
 * name of the first missing one.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class LayoutCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView imvDelete;

  @NonNull
  public final AppCompatTextView tvCardBrand;

  @NonNull
  public final AppCompatTextView tvCardDate;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCardType;

  private LayoutCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView imvDelete,
      @NonNull AppCompatTextView tvCardBrand, @NonNull AppCompatTextView tvCardDate,
      @NonNull AppCompatTextView tvCardNumber, @NonNull AppCompatTextView tvCardType) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.imvDelete = imvDelete;
    this.tvCardBrand = tvCardBrand;
    this.tvCardDate = tvCardDate;
    this.tvCardNumber = tvCardNumber;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind. When
    // attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Most IDs here use underscores while the fields use camel case, so an ID renamed in the
      // layout must be matched by the constant used here.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.imv_delete;
      AppCompatImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = R.id.tv_card_brand;
      AppCompatTextView tvCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvCardBrand == null) {
        break missingId;
      }

      id = R.id.tv_card_date;
      AppCompatTextView tvCardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDate == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      AppCompatTextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails, even when all six children exist.
      return new LayoutCardItemBinding((ConstraintLayout) rootView, appCompatImageView2, imvDelete,
          tvCardBrand, tvCardDate, tvCardNumber, tvCardType);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, a
    // layout lacking tv_card_date puts the name of that ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
