/*
 * Binds the item_list_string layout, a LinearLayout root holding one TextView, to a holder:
 * inflate builds the tree and passes its root to bind, which finds the text view by id or throws.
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

public final class ItemListStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child view; bind throws rather than leave it null.
   */
  @NonNull
  public final TextView itemListStringTvText;

  private ItemListStringBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListStringTvText) {
    this.rootView = rootView;
    this.itemListStringTvText = itemListStringTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so parent's layout params apply; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStringBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out means the lookup failed and id still holds that id; the message then reports
    // its resource name.
    missingId: {
      id = R.id.item_list_string_tv_text;
      TextView itemListStringTvText = ViewBindings.findChildViewById(rootView, id);
      if (itemListStringTvText == null) {
        break missingId;
      }

      return new ItemListStringBinding((LinearLayout) rootView, itemListStringTvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
