/*
 * Binds the fragment_monitor_pc_pupil layout, whose root is a SwipeRefreshLayout containing a
 * ListView and an included view_base section. bind finds the list and view_base beneath the root
 * and wraps view_base in a ViewBaseBinding. It hands the root itself to the constructor twice,
 * once as the root and once as the swipe-refresh field.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentMonitorPcPupilBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListView fragmentMonitorPupilList;

  /**
   * This field refers to the same object as rootView, so refresh listeners and state set through
   * either one are shared.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentMonitorPupilSwipeRefresh;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMonitorPcPupilBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView fragmentMonitorPupilList,
      @NonNull SwipeRefreshLayout fragmentMonitorPupilSwipeRefresh,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentMonitorPupilList = fragmentMonitorPupilList;
    this.fragmentMonitorPupilSwipeRefresh = fragmentMonitorPupilSwipeRefresh;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorPcPupilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorPcPupilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_monitor_pc_pupil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorPcPupilBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so a single error path can name it.
    int id;
    missingId: {
      id = R.id.fragment_monitor_pupil_list;
      ListView fragmentMonitorPupilList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMonitorPupilList == null) {
        break missingId;
      }

      // The swipe-refresh view is taken by casting the root rather than by a lookup, so it has no
      // id check and cannot reach the missing-view path; a root of any other type throws
      // ClassCastException here.
      SwipeRefreshLayout fragmentMonitorPupilSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentMonitorPcPupilBinding((SwipeRefreshLayout) rootView,
          fragmentMonitorPupilList, fragmentMonitorPupilSwipeRefresh, binding_viewBase);
    }
    // id is the id of the list or of view_base, whichever was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
