/*
 * Wraps a notification list row, a LinearLayout holding one image and two text views, and gives
 * typed references to those children. Both inflate overloads inflate the item_list_notification
 * layout and pass the result to bind. bind finds each child by ID and builds the holder, or throws
 * naming the first ID it could not find, so a holder never exists with a missing child.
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

public final class ItemListNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemListNotificationIvImage;

  @NonNull
  public final TextView itemListNotificationTvDate;

  @NonNull
  public final TextView itemListNotificationTvText;

  private ItemListNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemListNotificationIvImage,
      @NonNull TextView itemListNotificationTvDate, @NonNull TextView itemListNotificationTvText) {
    this.rootView = rootView;
    this.itemListNotificationIvImage = itemListNotificationIvImage;
    this.itemListNotificationTvDate = itemListNotificationTvDate;
    this.itemListNotificationTvText = itemListNotificationTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row's root gets no parent-derived layout params and is left
   * detached.
   */
  @NonNull
  public static ItemListNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the row; parent here only supplies layout params, and attachment happens
    // explicitly below.
    View root = inflater.inflate(R.layout.item_list_notification, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNotificationBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_list_notification_iv_image;
      ImageView itemListNotificationIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemListNotificationIvImage == null) {
        break missingId;
      }

      id = R.id.item_list_notification_tv_date;
      TextView itemListNotificationTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemListNotificationTvDate == null) {
        break missingId;
      }

      id = R.id.item_list_notification_tv_text;
      TextView itemListNotificationTvText = ViewBindings.findChildViewById(rootView, id);
      if (itemListNotificationTvText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, since any other root type fails this cast with
      // ClassCastException.
      return new ItemListNotificationBinding((LinearLayout) rootView, itemListNotificationIvImage,
          itemListNotificationTvDate, itemListNotificationTvText);
    }
    // getResourceName gives the full name, e.g.
    // "com.zalletor.zalletor:id/item_list_notification_tv_date" when the date view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
