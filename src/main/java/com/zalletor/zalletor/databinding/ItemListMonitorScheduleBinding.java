/*
 * Holds the views of a schedule row: a LinearLayout root with one TextView for hours and one for
 * players. The inflate overloads inflate the row layout and hand its root to bind. bind returns a
 * binding only when both TextViews are found. Otherwise it throws with the missing view's resource
 * name.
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

public final class ItemListMonitorScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListMonitorScheduleTvHours;

  @NonNull
  public final TextView itemListMonitorScheduleTvPlayers;

  private ItemListMonitorScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListMonitorScheduleTvHours,
      @NonNull TextView itemListMonitorScheduleTvPlayers) {
    this.rootView = rootView;
    this.itemListMonitorScheduleTvHours = itemListMonitorScheduleTvHours;
    this.itemListMonitorScheduleTvPlayers = itemListMonitorScheduleTvPlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMonitorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMonitorScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. The view is added by hand only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_list_monitor_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMonitorScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Hours is checked before players, so if both views are missing the exception names the
      // hours view.
      id = R.id.item_list_monitor_schedule_tv_hours;
      TextView itemListMonitorScheduleTvHours = ViewBindings.findChildViewById(rootView, id);
      if (itemListMonitorScheduleTvHours == null) {
        break missingId;
      }

      id = R.id.item_list_monitor_schedule_tv_players;
      TextView itemListMonitorScheduleTvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (itemListMonitorScheduleTvPlayers == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new ItemListMonitorScheduleBinding((LinearLayout) rootView,
          itemListMonitorScheduleTvHours, itemListMonitorScheduleTvPlayers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
