/*
 * Binds the notification-type layout, keeping references to its settings button, enable switch and
 * name text after checking that all three exist. inflate adds the view to the parent itself when
 * asked, then passes the root to bind. bind throws a NullPointerException naming the first id it
 * could not find.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentNotificationSettingTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fragmentNotificationSettingTypeIbSettings;

  @NonNull
  public final Switch fragmentNotificationSettingTypeSwEnable;

  @NonNull
  public final TextView fragmentNotificationSettingTypeTvName;

  private FragmentNotificationSettingTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentNotificationSettingTypeIbSettings,
      @NonNull Switch fragmentNotificationSettingTypeSwEnable,
      @NonNull TextView fragmentNotificationSettingTypeTvName) {
    this.rootView = rootView;
    this.fragmentNotificationSettingTypeIbSettings = fragmentNotificationSettingTypeIbSettings;
    this.fragmentNotificationSettingTypeSwEnable = fragmentNotificationSettingTypeSwEnable;
    this.fragmentNotificationSettingTypeTvName = fragmentNotificationSettingTypeTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only gives layout parameters; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_notification_setting_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order settings button, switch, name; the first null breaks out with id
    // still set to that view's id.
    missingId: {
      id = R.id.fragment_notification_setting_type_ib_settings;
      ImageButton fragmentNotificationSettingTypeIbSettings = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingTypeIbSettings == null) {
        break missingId;
      }

      id = R.id.fragment_notification_setting_type_sw_enable;
      Switch fragmentNotificationSettingTypeSwEnable = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingTypeSwEnable == null) {
        break missingId;
      }

      id = R.id.fragment_notification_setting_type_tv_name;
      TextView fragmentNotificationSettingTypeTvName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingTypeTvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type throws
      // ClassCastException.
      return new FragmentNotificationSettingTypeBinding((LinearLayout) rootView,
          fragmentNotificationSettingTypeIbSettings, fragmentNotificationSettingTypeSwEnable,
          fragmentNotificationSettingTypeTvName);
    }
    // Turns the numeric id into its resource name for the message; id here is always one of the
    // three ids tried above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
