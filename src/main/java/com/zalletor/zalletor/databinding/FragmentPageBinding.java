/*
 * Wraps the fragment_page layout, whose LinearLayoutCompat root holds a RecyclerView and a
 * PmSwipeRefreshLayout. Either inflate overload inflates the layout and passes its root to bind,
 * which finds both views by id and returns a binding holding them, or throws naming the first one
 * it could not find.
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

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.util.PmSwipeRefreshLayout;

public final class FragmentPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final PmSwipeRefreshLayout swipeRefreshLayout;

  private FragmentPageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvItemList, @NonNull PmSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rvItemList = rvItemList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToParent is honoured by the addView call
    // instead, so the inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run in field order: if rvItemList is absent, the swipe layout is never searched and
    // the error names rvItemList.
    missingId: {
      id = R.id.rvItemList;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      PmSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a LinearLayoutCompat for the
      // cast to pass.
      return new FragmentPageBinding((LinearLayoutCompat) rootView, rvItemList, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
