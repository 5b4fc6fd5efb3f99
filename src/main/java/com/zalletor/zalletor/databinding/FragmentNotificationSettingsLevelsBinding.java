/*
 * Binds the fragment_notification_settings_levels layout: a LinearLayout root with an ImageButton,
 * a LinearLayout, a ListView and the view_base include below it. inflate produces the root and
 * passes it to bind, which finds each child by id in that order, wraps view_base in its own
 * ViewBaseBinding and builds the immutable binding. The first id that is not found ends the
 * search, and bind throws a NullPointerException naming it.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentNotificationSettingsLevelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton fragmentNotificationSettingsLevelsIbCloseHelp;

  @NonNull
  public final LinearLayout fragmentNotificationSettingsLevelsLlHelp;

  @NonNull
  public final ListView fragmentNotificationSettingsLevelsLvLevels;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentNotificationSettingsLevelsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton fragmentNotificationSettingsLevelsIbCloseHelp,
      @NonNull LinearLayout fragmentNotificationSettingsLevelsLlHelp,
      @NonNull ListView fragmentNotificationSettingsLevelsLvLevels, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentNotificationSettingsLevelsIbCloseHelp = fragmentNotificationSettingsLevelsIbCloseHelp;
    this.fragmentNotificationSettingsLevelsLlHelp = fragmentNotificationSettingsLevelsLlHelp;
    this.fragmentNotificationSettingsLevelsLvLevels = fragmentNotificationSettingsLevelsLvLevels;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than parent; parent
    // only supplies the new root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_notification_settings_levels, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsLevelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the checks below decides which id the exception names when several are missing:
    // the ImageButton is reported before the help layout, and the help layout before the list.
    missingId: {
      id = R.id.fragment_notification_settings_levels_ib_close_help;
      ImageButton fragmentNotificationSettingsLevelsIbCloseHelp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLevelsIbCloseHelp == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_levels_ll_help;
      LinearLayout fragmentNotificationSettingsLevelsLlHelp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLevelsLlHelp == null) {
        break missingId;
      }

      id = R.id.fragment_notification_settings_levels_lv_levels;
      ListView fragmentNotificationSettingsLevelsLvLevels = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNotificationSettingsLevelsLvLevels == null) {
        break missingId;
      }

      // view_base is checked last, so a layout missing only the include fails with its id after
      // the three widgets above were found.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The root is cast only after all lookups succeed, so a non-LinearLayout root surfaces as
      // ClassCastException.
      return new FragmentNotificationSettingsLevelsBinding((LinearLayout) rootView,
          fragmentNotificationSettingsLevelsIbCloseHelp, fragmentNotificationSettingsLevelsLlHelp,
          fragmentNotificationSettingsLevelsLvLevels, binding_viewBase);
    }
    // id is whichever resource id was assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
