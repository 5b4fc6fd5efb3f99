/*
 * Holds typed references to the three children of the item_matches_by_group_name layout. Both
 * inflate overloads build the view tree and pass it to bind, which resolves each child by id and
 * either returns a binding with every field set or throws. getRoot returns the same
 * LinearLayoutCompat that bind was given.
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

public final class ItemMatchesByGroupNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final MaterialTextView tvDateRange;

  @NonNull
  public final MaterialTextView tvGroupName;

  private ItemMatchesByGroupNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvItems, @NonNull MaterialTextView tvDateRange,
      @NonNull MaterialTextView tvGroupName) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvDateRange = tvDateRange;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchesByGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no LayoutParams from a container, so use
    // the three-argument form when the target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchesByGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams, and attachToRoot stays false so the
    // view is added by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_matches_by_group_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchesByGroupNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      MaterialTextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      MaterialTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with a ClassCastException instead of
      // the missing-view message.
      return new ItemMatchesByGroupNameBinding((LinearLayoutCompat) rootView, rvItems, tvDateRange,
          tvGroupName);
    }
    // id still holds the id that failed. If rvItems is found but tvDateRange is not, the message
    // names tvDateRange and tvGroupName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
