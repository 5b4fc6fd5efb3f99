/*
 * Holds the three views of R.layout.generic_list_fragment under a LinearLayoutCompat root. These
 * are a loading progress bar, an empty-list message container and a RecyclerView for items.
 * inflate creates the tree and bind finds each child by id. bind returns a populated instance, or
 * throws with the name of the first id not found.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class GenericListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All three children are plain views with no nested bindings, so bind needs only lookups and
   * null checks.
   */
  @NonNull
  public final ProgressBar pbIsLoading;

  @NonNull
  public final RelativeLayout rlEmptyListMessage;

  @NonNull
  public final RecyclerView rvItemList;

  private GenericListFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar pbIsLoading, @NonNull RelativeLayout rlEmptyListMessage,
      @NonNull RecyclerView rvItemList) {
    this.rootView = rootView;
    this.pbIsLoading = pbIsLoading;
    this.rlEmptyListMessage = rlEmptyListMessage;
    this.rvItemList = rvItemList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; a true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.generic_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order pbIsLoading, rlEmptyListMessage, rvItemList. If the first two exist
    // but the list does not, id ends as R.id.rvItemList and that name goes into the exception.
    missingId: {
      id = R.id.pbIsLoading;
      ProgressBar pbIsLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbIsLoading == null) {
        break missingId;
      }

      id = R.id.rlEmptyListMessage;
      RelativeLayout rlEmptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyListMessage == null) {
        break missingId;
      }

      id = R.id.rvItemList;
      RecyclerView rvItemList = ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat is made last, so a root of another type fails with
      // ClassCastException only after all three children were found.
      return new GenericListFragmentBinding((LinearLayoutCompat) rootView, pbIsLoading,
          rlEmptyListMessage, rvItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
