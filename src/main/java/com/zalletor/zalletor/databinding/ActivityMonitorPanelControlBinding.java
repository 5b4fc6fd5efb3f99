/*
 * Binds the views of the activity_monitor_panel_control layout, including a bottom navigation bar
 * and a content frame, to typed fields. Both inflate overloads build the tree and call bind. bind
 * looks up five ids in order and constructs the object only when all of them are present, so each
 * public field is non-null afterwards. Every field is a plain view found under the root
 * LinearLayout, with no nested binding.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalletor.zalletor.R;

public final class ActivityMonitorPanelControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMonitorPanelControlBtnSchedule;

  @NonNull
  public final FrameLayout activityMonitorPanelControlFrameContent;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it calls this
   * only after every lookup has succeeded.
   */
  private ActivityMonitorPanelControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMonitorPanelControlBtnSchedule,
      @NonNull FrameLayout activityMonitorPanelControlFrameContent,
      @NonNull AppBarLayout appBarLayout, @NonNull BottomNavigationView bottomNav,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityMonitorPanelControlBtnSchedule = activityMonitorPanelControlBtnSchedule;
    this.activityMonitorPanelControlFrameContent = activityMonitorPanelControlFrameContent;
    this.appBarLayout = appBarLayout;
    this.bottomNav = bottomNav;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorPanelControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorPanelControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false so that inflate returns the layout root rather than
    // the parent. The root is then added by hand only when asked, which requires a non-null
    // parent. A non-null parent still provides layout params during inflation.
    View root = inflater.inflate(R.layout.activity_monitor_panel_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorPanelControlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The lookups run in declaration order, and the first null breaks out of the block. Only that
    // id is reported, and the remaining ids are not checked.
    missingId: {
      id = R.id.activity_monitor_panel_control_btn_schedule;
      LinearLayout activityMonitorPanelControlBtnSchedule = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorPanelControlBtnSchedule == null) {
        break missingId;
      }

      id = R.id.activity_monitor_panel_control_frame_content;
      FrameLayout activityMonitorPanelControlFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorPanelControlFrameContent == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityMonitorPanelControlBinding((LinearLayout) rootView,
          activityMonitorPanelControlBtnSchedule, activityMonitorPanelControlFrameContent,
          appBarLayout, bottomNav, toolbar);
    }
    // The id still holds the failed lookup. For example, with bottom_nav absent, the message names
    // the resource in the form package:id/bottom_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
