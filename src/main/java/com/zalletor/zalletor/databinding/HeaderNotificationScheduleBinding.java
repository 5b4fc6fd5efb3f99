/*
 * Binds the header_notification_schedule layout: a LinearLayout root with one required TextView. A
 * binding is obtained either by inflating or by calling bind on a view already inflated from this
 * layout. bind throws NullPointerException with the resource name when the TextView is missing, so
 * getRoot and the field are never null on a returned binding.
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

public final class HeaderNotificationScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and its id use a header_list_notification_schedule_league prefix, although the
   * layout is header_notification_schedule. The two are linked only through the lookup in bind.
   */
  @NonNull
  public final TextView headerListNotificationScheduleLeagueTvText;

  private HeaderNotificationScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerListNotificationScheduleLeagueTvText) {
    this.rootView = rootView;
    this.headerListNotificationScheduleLeagueTvText = headerListNotificationScheduleLeagueTvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNotificationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNotificationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, not parent. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.header_notification_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNotificationScheduleBinding bind(@NonNull View rootView) {
    TextView headerListNotificationScheduleLeagueTvText = ViewBindings.findChildViewById(rootView, R.id.header_list_notification_schedule_league_tv_text);
    if (headerListNotificationScheduleLeagueTvText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.header_list_notification_schedule_league_tv_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // ClassCastException results here if the view passed in is not a LinearLayout, for example a
    // child of the layout rather than its root.
    return new HeaderNotificationScheduleBinding((LinearLayout) rootView,
        headerListNotificationScheduleLeagueTvText);
  }
}
