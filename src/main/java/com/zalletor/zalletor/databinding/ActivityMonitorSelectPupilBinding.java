/*
 * Binds the views of the activity_monitor_select_pupil layout, which are a name text field, a
 * list, a toolbar and an included base view, to typed fields under a LinearLayout root. Both
 * inflate overloads build the tree and call bind. bind looks up four ids in order, wraps view_base
 * in its own ViewBaseBinding, and constructs the object only when every view is present. If one is
 * missing, bind throws and names the first missing id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ListViewScrollChange;

public final class ActivityMonitorSelectPupilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText activityMonitorSelectPupilEtName;

  /**
   * The list field is typed as the project's ListViewScrollChange class, so the list view in the
   * layout must be of that class for the typed lookup to hold.
   */
  @NonNull
  public final ListViewScrollChange activityMonitorSelectPupilList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewBaseBinding viewBase;

  private ActivityMonitorSelectPupilBinding(@NonNull LinearLayout rootView,
      @NonNull EditText activityMonitorSelectPupilEtName,
      @NonNull ListViewScrollChange activityMonitorSelectPupilList, @NonNull Toolbar toolbar,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.activityMonitorSelectPupilEtName = activityMonitorSelectPupilEtName;
    this.activityMonitorSelectPupilList = activityMonitorSelectPupilList;
    this.toolbar = toolbar;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorSelectPupilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorSelectPupilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout root, which bind needs. A
    // non-null parent still supplies layout params. attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_monitor_select_pupil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorSelectPupilBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // The lookups run in order, and the first null leaves the block, so later ids are not checked.
    // When the block is left, id holds the id that failed.
    missingId: {
      id = R.id.activity_monitor_select_pupil_et_name;
      EditText activityMonitorSelectPupilEtName = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorSelectPupilEtName == null) {
        break missingId;
      }

      id = R.id.activity_monitor_select_pupil_list;
      ListViewScrollChange activityMonitorSelectPupilList = ViewBindings.findChildViewById(rootView, id);
      if (activityMonitorSelectPupilList == null) {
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
      // This is reached only after view_base was found, so the nested bind never gets null.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new ActivityMonitorSelectPupilBinding((LinearLayout) rootView,
          activityMonitorSelectPupilEtName, activityMonitorSelectPupilList, toolbar,
          binding_viewBase);
    }
    // For example, a missing view_base gives a message ending in a name of the form
    // package:id/view_base.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
