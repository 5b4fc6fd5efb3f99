/*
 * Holds the two text views of the item_list_pupil_hour layout under a LinearLayout root. The views
 * are found by ID in bind, which both inflate overloads call, and bind throws if either view is
 * absent.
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

public final class ItemListPupilHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListPupilHourTvDays;

  @NonNull
  public final TextView itemListPupilHourTvHour;

  private ItemListPupilHourBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListPupilHourTvDays, @NonNull TextView itemListPupilHourTvHour) {
    this.rootView = rootView;
    this.itemListPupilHourTvDays = itemListPupilHourTvDays;
    this.itemListPupilHourTvHour = itemListPupilHourTvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPupilHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPupilHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done by hand so that bind receives the
    // inflated root and not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_list_pupil_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPupilHourBinding bind(@NonNull View rootView) {
    int id;
    // The days view is checked first, so if both views are missing the exception names the days
    // ID.
    missingId: {
      id = R.id.item_list_pupil_hour_tv_days;
      TextView itemListPupilHourTvDays = ViewBindings.findChildViewById(rootView, id);
      if (itemListPupilHourTvDays == null) {
        break missingId;
      }

      id = R.id.item_list_pupil_hour_tv_hour;
      TextView itemListPupilHourTvHour = ViewBindings.findChildViewById(rootView, id);
      if (itemListPupilHourTvHour == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemListPupilHourBinding((LinearLayout) rootView, itemListPupilHourTvDays,
          itemListPupilHourTvHour);
    }
    // Builds the message from the full resource name of the ID that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
