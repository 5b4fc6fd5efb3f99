/*
 * Binds the item_my_matches layout, whose children include two nested layouts wrapped as
 * ItemMyMatchesFutureBinding and ItemMyMatchesPastBinding rather than kept as raw views. bind
 * resolves the four plain children first, then finds each nested root and hands it to that class's
 * own bind. A missing view anywhere in this tree ends in a NullPointerException naming its id.
 * Callers reach nested children through the wrapper fields, for example
 * viewFutureMatch.btnOpenChat.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ItemMyMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvPendingActionCircle;

  @NonNull
  public final ShapeableImageView ivIconState;

  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final MaterialTextView tvDateAndTime;

  /**
   * Wraps the view found under R.id.viewFutureMatch, and its getRoot returns that view. Its own
   * fields cover the nested layout's children.
   */
  @NonNull
  public final ItemMyMatchesFutureBinding viewFutureMatch;

  @NonNull
  public final ItemMyMatchesPastBinding viewPastMatch;

  private ItemMyMatchesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvPendingActionCircle, @NonNull ShapeableImageView ivIconState,
      @NonNull LinearLayoutCompat llHeader, @NonNull MaterialTextView tvDateAndTime,
      @NonNull ItemMyMatchesFutureBinding viewFutureMatch,
      @NonNull ItemMyMatchesPastBinding viewPastMatch) {
    this.rootView = rootView;
    this.cvPendingActionCircle = cvPendingActionCircle;
    this.ivIconState = ivIconState;
    this.llHeader = llHeader;
    this.tvDateAndTime = tvDateAndTime;
    this.viewFutureMatch = viewFutureMatch;
    this.viewPastMatch = viewPastMatch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies LayoutParams. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_my_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMatchesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cvPendingActionCircle;
      MaterialCardView cvPendingActionCircle = ViewBindings.findChildViewById(rootView, id);
      if (cvPendingActionCircle == null) {
        break missingId;
      }

      id = R.id.ivIconState;
      ShapeableImageView ivIconState = ViewBindings.findChildViewById(rootView, id);
      if (ivIconState == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayoutCompat llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvDateAndTime;
      MaterialTextView tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.viewFutureMatch;
      // Only the nested root is checked here, as a plain View. A child missing inside it is
      // reported by ItemMyMatchesFutureBinding.bind under the child's id (for example
      // btnOpenChat), not under viewFutureMatch.
      View viewFutureMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewFutureMatch == null) {
        break missingId;
      }
      // This runs before viewPastMatch is looked up. A failure inside the future layout therefore
      // throws before the past layout is checked at all.
      ItemMyMatchesFutureBinding binding_viewFutureMatch = ItemMyMatchesFutureBinding.bind(viewFutureMatch);

      id = R.id.viewPastMatch;
      View viewPastMatch = ViewBindings.findChildViewById(rootView, id);
      if (viewPastMatch == null) {
        break missingId;
      }
      ItemMyMatchesPastBinding binding_viewPastMatch = ItemMyMatchesPastBinding.bind(viewPastMatch);

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException. The nested
      // binds apply the same cast to their own roots.
      return new ItemMyMatchesBinding((LinearLayoutCompat) rootView, cvPendingActionCircle,
          ivIconState, llHeader, tvDateAndTime, binding_viewFutureMatch, binding_viewPastMatch);
    }
    // id holds the id that failed. If all four plain children exist but viewPastMatch does not,
    // the message names viewPastMatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
