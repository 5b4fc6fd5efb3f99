/*
 * Binds the fragment_monitor_pc_availability layout: a RelativeLayout root with an expandable list
 * and an included view_base section that gets its own ViewBaseBinding. inflate creates the tree
 * detached and can add it to the parent. bind checks the list first, then view_base, and
 * constructs the object only if both exist.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentMonitorPcAvailabilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as the platform android.widget.ExpandableListView. It is looked up by the
   * same id, fragment_monitor_availability_list, as the same-named field in
   * FragmentMonitorAvailabilityBinding, which uses the app's widget class instead.
   */
  @NonNull
  public final ExpandableListView fragmentMonitorAvailabilityList;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMonitorPcAvailabilityBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView fragmentMonitorAvailabilityList,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentMonitorAvailabilityList = fragmentMonitorAvailabilityList;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorPcAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorPcAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_monitor_pc_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorPcAvailabilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can name it.
    int id;
    missingId: {
      id = R.id.fragment_monitor_availability_list;
      ExpandableListView fragmentMonitorAvailabilityList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorAvailabilityList == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so it is built from a view that
      // exists.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new FragmentMonitorPcAvailabilityBinding((RelativeLayout) rootView,
          fragmentMonitorAvailabilityList, binding_viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
