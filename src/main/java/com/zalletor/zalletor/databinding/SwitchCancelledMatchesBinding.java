/*
 * Wraps the view tree of the switch_cancelled_matches layout and exposes its switch through final
 * fields that bind fills once. Both inflate overloads end in bind. bind requires the root to be a
 * ConstraintLayout and the swCancelledMatches child to exist, and otherwise throws before any
 * binding object is made.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class SwitchCancelledMatchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout object as rootView, because bind takes it from the root by
   * a cast rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clCanceledMatches;

  @NonNull
  public final Switch swCancelledMatches;

  private SwitchCancelledMatchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCanceledMatches, @NonNull Switch swCancelledMatches) {
    this.rootView = rootView;
    this.clCanceledMatches = clCanceledMatches;
    this.swCancelledMatches = swCancelledMatches;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCancelledMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCancelledMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. attachToRoot
    // stays false so inflate returns the layout root, and addView below does the attaching.
    View root = inflater.inflate(R.layout.switch_cancelled_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCancelledMatchesBinding bind(@NonNull View rootView) {
    ConstraintLayout clCanceledMatches = (ConstraintLayout) rootView;

    int id;
    // When a lookup fails, the break skips the return and leaves id holding the missing view's id
    // for the message built after the block.
    missingId: {
      id = R.id.swCancelledMatches;
      Switch swCancelledMatches = ViewBindings.findChildViewById(rootView, id);
      if (swCancelledMatches == null) {
        break missingId;
      }

      return new SwitchCancelledMatchesBinding((ConstraintLayout) rootView, clCanceledMatches, swCancelledMatches);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
