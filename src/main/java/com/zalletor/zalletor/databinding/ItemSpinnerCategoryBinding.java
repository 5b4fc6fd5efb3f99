/*
 * Wraps the item_spinner_category layout: a LinearLayout root holding a text view that is found by
 * id. The root view is exposed a second time as the background field. bind looks up the child
 * inside a labelled block; if it is found the binding is returned, otherwise control breaks out
 * and an exception naming the missing resource is thrown. Both inflate overloads go through bind,
 * so the same check runs for every binding created here.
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

public final class ItemSpinnerCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSpinnerCategoryTv;

  @NonNull
  public final LinearLayout itemSpinnerCategoryViewBackground;

  private ItemSpinnerCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSpinnerCategoryTv,
      @NonNull LinearLayout itemSpinnerCategoryViewBackground) {
    this.rootView = rootView;
    this.itemSpinnerCategoryTv = itemSpinnerCategoryTv;
    this.itemSpinnerCategoryViewBackground = itemSpinnerCategoryViewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_spinner_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return, leaving id set to the lookup that
    // failed for the error message.
    missingId: {
      id = R.id.item_spinner_category_tv;
      // The lookup searches only within rootView; returning null means the layout lacks the id.
      TextView itemSpinnerCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerCategoryTv == null) {
        break missingId;
      }

      // The root layout doubles as the background view.
      LinearLayout itemSpinnerCategoryViewBackground = (LinearLayout) rootView;

      // The cast requires the root to be a LinearLayout, and the same object is passed twice, once
      // as root and once as background.
      return new ItemSpinnerCategoryBinding((LinearLayout) rootView, itemSpinnerCategoryTv,
          itemSpinnerCategoryViewBackground);
    }
    // The numeric id is turned into its resource name so the exception identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
