/*
 * Holds typed references to the two required child views of the fragment_categories_store layout,
 * whose root is a FrameLayout. inflate builds the view tree and hands it to bind. bind looks up
 * each view by id and fails on the first id it cannot find.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

/**
 * View binding for the fragment_categories_store layout.
 */
public final class FragmentCategoriesStoreBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewThumbr fragmentCategoriesStoreIvHeaderImage;

  @NonNull
  public final ListView fragmentCategoriesStoreList;

  private FragmentCategoriesStoreBinding(@NonNull FrameLayout rootView,
      @NonNull ImageViewThumbr fragmentCategoriesStoreIvHeaderImage,
      @NonNull ListView fragmentCategoriesStoreList) {
    this.rootView = rootView;
    this.fragmentCategoriesStoreIvHeaderImage = fragmentCategoriesStoreIvHeaderImage;
    this.fragmentCategoriesStoreList = fragmentCategoriesStoreList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so the parent only supplies layout params; when attachToParent
    // is true the view is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_categories_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in a fixed order, so the error names only the first absent view even
    // when later ones are absent too.
    missingId: {
      id = R.id.fragment_categories_store_iv_header_image;
      ImageViewThumbr fragmentCategoriesStoreIvHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategoriesStoreIvHeaderImage == null) {
        break missingId;
      }

      id = R.id.fragment_categories_store_list;
      ListView fragmentCategoriesStoreList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCategoriesStoreList == null) {
        break missingId;
      }

      // The cast expects the root view to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new FragmentCategoriesStoreBinding((FrameLayout) rootView,
          fragmentCategoriesStoreIvHeaderImage, fragmentCategoriesStoreList);
    }
    // Turns the numeric id into its resource name so the message is readable; if only the list is
    // absent, the message ends with the full resource name of fragment_categories_store_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
