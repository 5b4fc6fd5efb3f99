/*
 * Wraps the item_spinner_town layout, a LinearLayout root with one TextView child, in typed
 * fields. Each inflate overload builds the view tree and hands it to bind. bind looks up the
 * TextView by ID and builds the binding, or throws naming the missing ID. bind can also be used on
 * a tree that was inflated elsewhere.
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

public final class ItemSpinnerTownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSpinnerTownTvName;

  private ItemSpinnerTownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSpinnerTownTvName) {
    this.rootView = rootView;
    this.itemSpinnerTownTvName = itemSpinnerTownTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerTownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerTownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false, so parent only gives the root its layout params. When
    // attachToParent is true, the addView below attaches the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_spinner_town, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerTownBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.item_spinner_town_tv_name;
      TextView itemSpinnerTownTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerTownTvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
      return new ItemSpinnerTownBinding((LinearLayout) rootView, itemSpinnerTownTvName);
    }
    // Reached only after the single lookup returned null, so id holds item_spinner_town_tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
