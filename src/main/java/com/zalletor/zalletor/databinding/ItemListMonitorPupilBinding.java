/*
 * Wraps a pupil row layout: a LinearLayout root holding a check image, an ImageViewThumbr avatar,
 * a weekday LinearLayout and three TextViews, each exposed as a final field. Both inflate
 * overloads end in bind. bind looks up every child by ID and passes them to the private
 * constructor. Because bind throws as soon as one child is absent, any returned binding has all
 * six views non-null. Callers reach the row itself through getRoot.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class ItemListMonitorPupilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemListMonitorAssistanceIvCheck;

  @NonNull
  public final ImageViewThumbr itemListMonitorPupilIvAvatar;

  @NonNull
  public final LinearLayout itemListMonitorPupilLlWeekdays;

  @NonNull
  public final TextView itemListMonitorPupilTvCategory;

  @NonNull
  public final TextView itemListMonitorPupilTvHour;

  @NonNull
  public final TextView itemListMonitorPupilTvName;

  /**
   * Only bind calls this private constructor, after checking each view, so every field is assigned
   * once with a non-null view.
   */
  private ItemListMonitorPupilBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemListMonitorAssistanceIvCheck,
      @NonNull ImageViewThumbr itemListMonitorPupilIvAvatar,
      @NonNull LinearLayout itemListMonitorPupilLlWeekdays,
      @NonNull TextView itemListMonitorPupilTvCategory, @NonNull TextView itemListMonitorPupilTvHour,
      @NonNull TextView itemListMonitorPupilTvName) {
    this.rootView = rootView;
    this.itemListMonitorAssistanceIvCheck = itemListMonitorAssistanceIvCheck;
    this.itemListMonitorPupilIvAvatar = itemListMonitorPupilIvAvatar;
    this.itemListMonitorPupilLlWeekdays = itemListMonitorPupilLlWeekdays;
    this.itemListMonitorPupilTvCategory = itemListMonitorPupilTvCategory;
    this.itemListMonitorPupilTvHour = itemListMonitorPupilTvHour;
    this.itemListMonitorPupilTvName = itemListMonitorPupilTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMonitorPupilBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout attributes have no container to produce
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMonitorPupilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // without adding the view; the add is done by hand below. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_list_monitor_pupil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMonitorPupilBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.item_list_monitor_assistance_iv_check;
      ImageView itemListMonitorAssistanceIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemListMonitorAssistanceIvCheck == null) {
        break missingId;
      }

      id = R.id.item_list_monitor_pupil_iv_avatar;
      ImageViewThumbr itemListMonitorPupilIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemListMonitorPupilIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_list_monitor_pupil_ll_weekdays;
      LinearLayout itemListMonitorPupilLlWeekdays = ViewBindings.findChildViewById(rootView, id);
      if (itemListMonitorPupilLlWeekdays == null) {
        break missingId;
      }

      id = R.id.item_list_monitor_pupil_tv_category;
      TextView itemListMonitorPupilTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemListMonitorPupilTvCategory == null) {
        break missingId;
      }

      id = R.id.item_list_monitor_pupil_tv_hour;
      TextView itemListMonitorPupilTvHour = ViewBindings.findChildViewById(rootView, id);
      if (itemListMonitorPupilTvHour == null) {
        break missingId;
      }

      id = R.id.item_list_monitor_pupil_tv_name;
      TextView itemListMonitorPupilTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListMonitorPupilTvName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemListMonitorPupilBinding((LinearLayout) rootView,
          itemListMonitorAssistanceIvCheck, itemListMonitorPupilIvAvatar,
          itemListMonitorPupilLlWeekdays, itemListMonitorPupilTvCategory,
          itemListMonitorPupilTvHour, itemListMonitorPupilTvName);
    }
    // Reached only through a break, so id holds the view that was not found. For example, if the
    // avatar is missing, getResourceName turns its ID into the package:id/name form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
