/*
 * Wraps the category row from item_list_category, whose LinearLayout root holds one name TextView.
 * inflate produces the root and passes it to bind. bind finds the TextView by id and throws a
 * NullPointerException naming that id if it is absent.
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

public final class ItemListCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListCategoryTvName;

  private ItemListCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListCategoryTvName) {
    this.rootView = rootView;
    this.itemListCategoryTvName = itemListCategoryTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the row directly. It is added to parent afterwards only when
    // requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the constructor and fall through to building the
    // error message from id.
    missingId: {
      id = R.id.item_list_category_tv_name;
      TextView itemListCategoryTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListCategoryTvName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemListCategoryBinding((LinearLayout) rootView, itemListCategoryTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
