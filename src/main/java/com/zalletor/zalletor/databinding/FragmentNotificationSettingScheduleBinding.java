/*
 * Binds the notification schedule layout by looking up its five required child views once and
 * keeping direct references to them. inflate builds the view tree, adds it to the parent itself
 * when asked, then hands the root to bind. bind checks the ids in a fixed order and either returns
 * a binding holding every view or throws naming the first id that was not found.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentNotificationSettingScheduleBinding implements ViewBinding {
  /**
   * Root of the layout, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentNotificationSettingsScheduleBtnAllSelected;

  @NonNull
  public final Button fragmentNotificationSettingsScheduleBtnNoneSelected;

  @NonNull
  public final ImageButton fragmentNotificationSettingsScheduleIbCloseHelp;

  @NonNull
  public final ExpandableListView fragmentNotificationSettingsScheduleList;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsScheduleLlHelp;

  private FragmentNotificationSettingScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentNotificationSettingsScheduleBtnAllSelected,
      @NonNull Button fragmentNotificationSettingsScheduleBtnNoneSelected,
      @NonNull ImageButton fragmentNotificationSettingsScheduleIbCloseHelp,
      @NonNull ExpandableListView fragmentNotificationSettingsScheduleList,
      @NonNull LinearLayout fragmentNotificationSettingsScheduleLlHelp) {
    this.rootView = rootView;
    this.fragmentNotificationSettingsScheduleBtnAllSelected = fragmentNotificationSettingsScheduleBtnAllSelected;
    this.fragmentNotificationSettingsScheduleBtnNoneSelected = fragmentNotificationSettingsScheduleBtnNoneSelected;
    this.fragmentNotificationSettingsScheduleIbCloseHelp = fragmentNotificationSettingsScheduleIbCloseHelp;
    this.fragmentNotificationSettingsScheduleList = fragmentNotificationSettingsScheduleList;
    this.fragmentNotificationSettingsScheduleLlHelp = fragmentNotificationSettingsScheduleLlHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Has no parent and never attaches, so the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters; attaching
    // happens through addView below, which throws NullPointerException if attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_notification_setting_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor; id still holds the id
    // being searched, so the error below names exactly that view.
    missingId: {
      id = R.id.fragment_notification_settings_schedule_btn_all_selected;
      // findChildViewById searches the children of rootView for the id and returns null when none
      // matches.
      Button fragmentNotificationSettingsScheduleBtnAllSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsScheduleBtnAllSelected == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_schedule_btn_none_selected;
      Button fragmentNotificationSettingsScheduleBtnNoneSelected = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsScheduleBtnNoneSelected == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_schedule_ib_close_help;
      ImageButton fragmentNotificationSettingsScheduleIbCloseHelp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsScheduleIbCloseHelp == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_schedule_list;
      ExpandableListView fragmentNotificationSettingsScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsScheduleList == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_schedule_ll_help;
      LinearLayout fragmentNotificationSettingsScheduleLlHelp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsScheduleLlHelp == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new FragmentNotificationSettingScheduleBinding((LinearLayout) rootView,
          fragmentNotificationSettingsScheduleBtnAllSelected,
          fragmentNotificationSettingsScheduleBtnNoneSelected,
          fragmentNotificationSettingsScheduleIbCloseHelp, fragmentNotificationSettingsScheduleList,
          fragmentNotificationSettingsScheduleLlHelp);
    }
    // Example: if the close-help button is absent, id is
    // R.id.fragment_notification_settings_schedule_ib_close_help here, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
