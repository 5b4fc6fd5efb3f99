/*
 * Looks up the three views of the fragment_booking_containter layout by ID and holds them with the
 * root FrameLayout. inflate builds the view tree and hands it to bind, which throws as soon as any
 * of the views is absent.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

public final class FragmentBookingContainterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final LinearLayout llTop;

  private FragmentBookingContainterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull FrameLayout childFragmentContainer,
      @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.childFragmentContainer = childFragmentContainer;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingContainterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingContainterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view manually, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_booking_containter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingContainterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching. A break therefore leaves id naming the first
    // missing view, and the exception message reports it by resource name.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.child_fragment_container;
      FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentBookingContainterBinding((FrameLayout) rootView, btnBack,
          childFragmentContainer, llTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
