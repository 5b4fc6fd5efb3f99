/*
 * Wraps the info-slider view tree and exposes four of its child views as final fields. Both
 * inflate overloads build the layout without attaching it, add it to the parent only when asked,
 * and pass the root to bind. bind looks up each child by id in a fixed order. It then either
 * builds the binding from the root and those children or throws with the name of the first id it
 * could not find.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

public final class FragmentInfoSliderBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts whatever view it receives to this type, so
   * a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llButton;

  private FragmentInfoSliderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout btnContinue, @NonNull MaterialButton btnDownload,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat llButton) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDownload = btnDownload;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llButton = llButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout parameters and returns the
    // layout's own root. Attaching is done separately below, so bind always receives that root and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_info_slider, parent, false);
    // When attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoSliderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnContinue;
      LinearLayout btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayoutCompat llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      return new FragmentInfoSliderBinding((LinearLayoutCompat) rootView, btnContinue, btnDownload,
          linearLayoutCompat, llButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
