/*
 * Gives typed access to the root LinearLayout of item_list_complaint_type and its single TextView,
 * created either through inflate or by bind on an existing tree.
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

public final class ItemListComplaintTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListComplaintTv;

  private ItemListComplaintTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListComplaintTv) {
    this.rootView = rootView;
    this.itemListComplaintTv = itemListComplaintTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListComplaintTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListComplaintTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params. Attaching is a separate step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_complaint_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListComplaintTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one lookup, a failure here always reports item_list_complaint_tv.
      id = R.id.item_list_complaint_tv;
      TextView itemListComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (itemListComplaintTv == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the tree's root is not a LinearLayout.
      return new ItemListComplaintTypeBinding((LinearLayout) rootView, itemListComplaintTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
