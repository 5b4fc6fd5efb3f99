/*
 * Holds typed references to the header text and the nested RecyclerView of the
 * item_header_with_subitems layout, whose root is a LinearLayoutCompat. inflate builds the tree
 * and forwards it to bind. bind looks up the RecyclerView first and then the header, and creates
 * the binding only when both exist; otherwise it throws an exception naming the missing id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ItemHeaderWithSubitemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialTextView tvHeader;

  private ItemHeaderWithSubitemsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvItems, @NonNull MaterialTextView tvHeader) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderWithSubitemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderWithSubitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_with_subitems, parent, false);
    if (attachToParent) {
      // The root is added here by hand because inflation ran with attachToRoot false. A null
      // parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderWithSubitemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If rvItems and tvHeader are both missing, only the rvItems id is reported, because it is
    // checked first.
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      MaterialTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a LinearLayoutCompat.
      return new ItemHeaderWithSubitemsBinding((LinearLayoutCompat) rootView, rvItems, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
