/*
 * Wraps the item_spinner_city layout, a LinearLayout root with one TextView child, in typed
 * fields. Both inflate overloads build the view tree and pass it to bind. bind looks up the child
 * and creates the instance, and it can also be called directly on a tree that already exists.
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

public final class ItemSpinnerCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSpinnerCityTv;

  private ItemSpinnerCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSpinnerCityTv) {
    this.rootView = rootView;
    this.itemSpinnerCityTv = itemSpinnerCityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching, if
    // requested, happens on the next line, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerCityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.item_spinner_city_tv;
      TextView itemSpinnerCityTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpinnerCityTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout. The
      // constructor is private, so bind is the only way to get an instance.
      return new ItemSpinnerCityBinding((LinearLayout) rootView, itemSpinnerCityTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
