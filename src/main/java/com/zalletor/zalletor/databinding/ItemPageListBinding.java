/*
 * Binds the item_page_list layout, whose root view is itself the RecyclerView, so bind has no
 * children to look up.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalletor.zalletor.R;

public final class ItemPageListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvItemList;

  private ItemPageListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvItemList) {
    this.rootView = rootView;
    this.rvItemList = rvItemList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating, so bind always receives the RecyclerView
    // root.
    View root = inflater.inflate(R.layout.item_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageListBinding bind(@NonNull View rootView) {
    // This explicit check gives a named exception for a null view, before the cast below is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvItemList and rootView end up as the same object. A root of any other type fails this cast
    // with ClassCastException.
    RecyclerView rvItemList = (RecyclerView) rootView;

    return new ItemPageListBinding((RecyclerView) rootView, rvItemList);
  }
}
