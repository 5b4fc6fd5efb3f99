/*
 * Wraps the item_list_schedule layout, a LinearLayout root holding one hour TextView, so callers
 * reach that view through a typed field instead of looking it up. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves the child by id and either returns the
 * binding or throws with the resource name of the missing view.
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

public final class ItemListScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListScheduleTvHour;

  private ItemListScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListScheduleTvHour) {
    this.rootView = rootView;
    this.itemListScheduleTvHour = itemListScheduleTvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given. The parent still supplies
    // layout params, and because attaching is done by hand below, bind always receives the row
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_list_schedule, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_list_schedule_tv_hour;
      TextView itemListScheduleTvHour = ViewBindings.findChildViewById(rootView, id);
      if (itemListScheduleTvHour == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemListScheduleBinding((LinearLayout) rootView, itemListScheduleTvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
