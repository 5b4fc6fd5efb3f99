/*
 * Holds a typed reference to the single Switch inside the item_list_notification_city row, whose
 * root is a LinearLayout. inflate builds the row, optionally adds it to a parent, and hands it to
 * bind, which throws a NullPointerException carrying the resource name if the switch is absent.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListNotificationCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch itemListNotificationCitySwitch;

  private ItemListNotificationCityBinding(@NonNull LinearLayout rootView,
      @NonNull Switch itemListNotificationCitySwitch) {
    this.rootView = rootView;
    this.itemListNotificationCitySwitch = itemListNotificationCitySwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListNotificationCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListNotificationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_notification_city, parent, false);
    if (attachToParent) {
      // Only reached when the caller asks for attachment, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListNotificationCityBinding bind(@NonNull View rootView) {
    // Look up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_list_notification_city_switch;
      Switch itemListNotificationCitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemListNotificationCitySwitch == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemListNotificationCityBinding((LinearLayout) rootView,
          itemListNotificationCitySwitch);
    }
    // Only reached after the break, so id holds the switch's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
