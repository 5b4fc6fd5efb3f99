/*
 * Binds the schedule screen, a LinearLayout root with a ListView, a toolbar and an included
 * view_base section, so callers get typed fields instead of searching by id. Both inflate
 * overloads end in bind. bind looks up the three children in order, wraps the included section in
 * a ViewBaseBinding, and either builds the binding or throws, naming the first missing id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView activityScheduleList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding produced from the view_base child, not the child View itself.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private ActivityScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ListView activityScheduleList, @NonNull Toolbar toolbar,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.activityScheduleList = activityScheduleList;
    this.toolbar = toolbar;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // If the list is present but the toolbar is not, the break after the second lookup leaves id
    // at R.id.toolbar, and the nested ViewBaseBinding.bind is never called.
    missingId: {
      id = R.id.activity_schedule_list;
      ListView activityScheduleList = ViewBindings.findChildViewById(rootView, id);
      if (activityScheduleList == null) {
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
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new ActivityScheduleBinding((LinearLayout) rootView, activityScheduleList, toolbar,
          binding_viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
