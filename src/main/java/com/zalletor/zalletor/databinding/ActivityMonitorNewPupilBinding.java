/*
 * Binds the views of the activity_monitor_new_pupil layout to typed fields, so callers avoid
 * repeated id lookups and casts. Both inflate overloads build the view tree and hand it to bind.
 * bind looks up six ids in a fixed order, wraps the included view_base subtree in its own
 * ViewBaseBinding, and passes everything to the private constructor. An instance exists only when
 * every lookup succeeded, so each public field is non-null. Otherwise bind throws and names the
 * first id it could not find.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivityMonitorNewPupilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityMonitorNewPupilBtnSelectUser;

  @NonNull
  public final ExpandableListView activityMonitorNewPupilList;

  @NonNull
  public final LinearLayout activityMonitorNewPupilLlUser;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is a nested binding, not a raw View, so the children of view_base are reached through
   * this field's own fields.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private ActivityMonitorNewPupilBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityMonitorNewPupilBtnSelectUser,
      @NonNull ExpandableListView activityMonitorNewPupilList,
      @NonNull LinearLayout activityMonitorNewPupilLlUser, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.activityMonitorNewPupilBtnSelectUser = activityMonitorNewPupilBtnSelectUser;
    this.activityMonitorNewPupilList = activityMonitorNewPupilList;
    this.activityMonitorNewPupilLlUser = activityMonitorNewPupilLlUser;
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
  public static ActivityMonitorNewPupilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorNewPupilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params when inflating with attach false. Attaching
    // by hand afterwards keeps bind working on the layout root, whereas inflating with attach true
    // would return the parent instead. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_monitor_new_pupil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorNewPupilBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The ids are checked in this order, and the first one missing ends the block, so later ids
    // are never looked up. When the block is left, id holds the id that failed.
    missingId: {
      id = R.id.activity_monitor_new_pupil_btn_select_user;
      TextView activityMonitorNewPupilBtnSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorNewPupilBtnSelectUser == null) {
        break missingId;
      }

      id = R.id.activity_monitor_new_pupil_list;
      ExpandableListView activityMonitorNewPupilList = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorNewPupilList == null) {
        break missingId;
      }

      id = R.id.activity_monitor_new_pupil_ll_user;
      LinearLayout activityMonitorNewPupilLlUser = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorNewPupilLlUser == null) {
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
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // This runs only after view_base was found, so the nested bind never receives null.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example when
      // bind is handed a view from a different layout.
      return new ActivityMonitorNewPupilBinding((LinearLayout) rootView,
          activityMonitorNewPupilBtnSelectUser, activityMonitorNewPupilList,
          activityMonitorNewPupilLlUser, appBarLayout, toolbar, binding_viewBase);
    }
    // getResourceName expands the numeric id into its full resource name. For example, a missing
    // toolbar produces a message ending in a name of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
