/*
 * Binds the assistance screen's views to typed fields. `inflate` builds
 * R.layout.activity_monitor_assistance and passes the root to `bind`. `bind` resolves six required
 * children in a fixed order and either returns one binding holding them all or throws a
 * NullPointerException naming the first id it could not find. The view_base child is wrapped in
 * its own ViewBaseBinding, so lookups for that layout's children happen inside
 * ViewBaseBinding.bind.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivityMonitorAssistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView activityMonitorAssistanceList;

  @NonNull
  public final TextView activityMonitorAssistanceTvDate;

  @NonNull
  public final TextView activityMonitorAssistanceTvHour;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a nested binding for the included view_base layout rather than a plain View, so that
   * layout's children are reached through viewBase's own fields.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private ActivityMonitorAssistanceBinding(@NonNull LinearLayout rootView,
      @NonNull ListView activityMonitorAssistanceList,
      @NonNull TextView activityMonitorAssistanceTvDate,
      @NonNull TextView activityMonitorAssistanceTvHour, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.activityMonitorAssistanceList = activityMonitorAssistanceList;
    this.activityMonitorAssistanceTvDate = activityMonitorAssistanceTvDate;
    this.activityMonitorAssistanceTvHour = activityMonitorAssistanceTvHour;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which `bind` needs, while parent
    // still supplies layout params; when attachToParent is true the root is added below with
    // addView, giving the same end state as inflating with attach set to true.
    View root = inflater.inflate(R.layout.activity_monitor_assistance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorAssistanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the view that
    // failed. For example, if the list and both text views exist but app_bar_layout does not, the
    // message names app_bar_layout and the toolbar and view_base lookups never run.
    missingId: {
      id = R.id.activity_monitor_assistance_list;
      ListView activityMonitorAssistanceList = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorAssistanceList == null) {
        break missingId;
      }

      id = R.id.activity_monitor_assistance_tv_date;
      TextView activityMonitorAssistanceTvDate = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorAssistanceTvDate == null) {
        break missingId;
      }

      id = R.id.activity_monitor_assistance_tv_hour;
      TextView activityMonitorAssistanceTvHour = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorAssistanceTvHour == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_base;
      // This is looked up as a plain View because it is the root of an included layout;
      // ViewBaseBinding.bind then resolves that layout's own children.
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityMonitorAssistanceBinding((LinearLayout) rootView,
          activityMonitorAssistanceList, activityMonitorAssistanceTvDate,
          activityMonitorAssistanceTvHour, appBarLayout, toolbar, binding_viewBase);
    }
    // This is reached only by a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
