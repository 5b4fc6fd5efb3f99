/*
 * Wraps the fragment_monitor_availability layout, a RelativeLayout root holding an expandable list
 * and an included section with id view_base. bind checks both views in order and wraps the
 * included section in its own ViewBaseBinding, so callers reach that section's views through the
 * viewBase field. Both inflate overloads end in bind.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ExpandableListView;

public final class FragmentMonitorAvailabilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView fragmentMonitorAvailabilityList;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMonitorAvailabilityBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMonitorAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monitor_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorAvailabilityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can name it.
    int id;
    missingId: {
      id = R.id.fragment_monitor_availability_list;
      // The list is typed as the app's own ExpandableListView from the widget package, so the view
      // at this id must be of that class or the assignment from the generic lookup throws
      // ClassCastException.
      ExpandableListView fragmentMonitorAvailabilityList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorAvailabilityList == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // The nested layout is bound only after its root is found, so ViewBaseBinding.bind is never
      // handed null.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentMonitorAvailabilityBinding((RelativeLayout) rootView,
          fragmentMonitorAvailabilityList, binding_viewBase);
    }
    // id names whichever lookup failed first: if the list is present but view_base is missing, id
    // was reassigned to view_base before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
