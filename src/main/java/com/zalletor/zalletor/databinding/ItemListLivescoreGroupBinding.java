/*
 * Holds the single text view of the livescore group list-item layout under a LinearLayout root.
 * The inflate overloads inflate R.layout.item_list_livescore_group and pass the root to bind. bind
 * either finds the text view by id and builds the binding, or throws naming that id.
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

public final class ItemListLivescoreGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListLivescoreGroupTvName;

  private ItemListLivescoreGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListLivescoreGroupTvName) {
    this.rootView = rootView;
    this.itemListLivescoreGroupTvName = itemListLivescoreGroupTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLivescoreGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLivescoreGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added to parent below only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_livescore_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLivescoreGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_list_livescore_group_tv_name;
      TextView itemListLivescoreGroupTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreGroupTvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new ItemListLivescoreGroupBinding((LinearLayout) rootView,
          itemListLivescoreGroupTvName);
    }
    // This line runs only when the lookup above failed. The message then names
    // item_list_livescore_group_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
