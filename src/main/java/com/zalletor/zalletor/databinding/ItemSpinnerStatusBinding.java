/*
 * Wraps the item_spinner_status layout, a LinearLayout root holding a TextView and a plain View,
 * in typed fields. The inflate overloads create the tree and pass it to bind. bind looks up the
 * TextView first and then the background View, and it builds the binding only when both are found.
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

public final class ItemSpinnerStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSpinnerStatusTv;

  /**
   * Typed as a plain View, so the lookup only needs a view with this ID, not any particular widget
   * class.
   */
  @NonNull
  public final View itemSpinnerStatusViewBackground;

  private ItemSpinnerStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSpinnerStatusTv, @NonNull View itemSpinnerStatusViewBackground) {
    this.rootView = rootView;
    this.itemSpinnerStatusTv = itemSpinnerStatusTv;
    this.itemSpinnerStatusViewBackground = itemSpinnerStatusViewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, since attachToRoot is false. The addView below is the
    // attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.item_spinner_status_tv;
      TextView itemSpinnerStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerStatusTv == null) {
        break missingId;
      }

      // The lookups run in a fixed order. If both views are absent, the search stops at
      // item_spinner_status_tv and that is the name reported. If only the background is absent, id
      // has been reassigned here, so its name is reported instead.
      id = R.id.item_spinner_status_view_background;
      View itemSpinnerStatusViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerStatusViewBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. The arguments match
      // the private constructor's order.
      return new ItemSpinnerStatusBinding((LinearLayout) rootView, itemSpinnerStatusTv,
          itemSpinnerStatusViewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
