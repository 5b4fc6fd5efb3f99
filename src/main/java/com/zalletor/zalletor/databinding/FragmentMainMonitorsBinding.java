/*
 * Exposes the monitors layout, whose root is a CoordinatorLayout, as typed fields. They are an
 * ExpandableGridView filter, a ListViewScrollChange list, a SwipeRefreshLayout, and nested
 * bindings for the banner and base views. Both inflate overloads inflate the layout and pass its
 * root to bind, which can also be given a view inflated elsewhere. bind first takes the
 * coordinator from the root, then searches five children in a fixed order. It builds both nested
 * bindings only after their child views are found, and throws with the name of the first missing
 * id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ListViewScrollChange;
import com.zalletor.zalletor.widget.ExpandableGridView;

public final class FragmentMainMonitorsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Points to the same object as rootView, because bind obtains it by casting the root rather than
   * by looking up an id.
   */
  @NonNull
  public final CoordinatorLayout fragmentMainMonitorsCoordinator;

  @NonNull
  public final ExpandableGridView fragmentMainMonitorsGridFilter;

  @NonNull
  public final ListViewScrollChange fragmentMainMonitorsList;

  /**
   * Unlike the swipe-refresh views of layouts whose root is the refresh view, this one is a child
   * found by its own id under the coordinator.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentMainMonitorsSwipeRefresh;

  /**
   * Binding for the included view_banner child, built by ViewBannerBinding.bind so that its inner
   * views are reached through it.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMainMonitorsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentMainMonitorsCoordinator,
      @NonNull ExpandableGridView fragmentMainMonitorsGridFilter,
      @NonNull ListViewScrollChange fragmentMainMonitorsList,
      @NonNull SwipeRefreshLayout fragmentMainMonitorsSwipeRefresh,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentMainMonitorsCoordinator = fragmentMainMonitorsCoordinator;
    this.fragmentMainMonitorsGridFilter = fragmentMainMonitorsGridFilter;
    this.fragmentMainMonitorsList = fragmentMainMonitorsList;
    this.fragmentMainMonitorsSwipeRefresh = fragmentMainMonitorsSwipeRefresh;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMonitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMonitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the new root for bind; addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_main_monitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMonitorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before any id is assigned, which is possible because nothing above can break. A root
      // that is not a CoordinatorLayout throws ClassCastException, not the missing-id exception.
      CoordinatorLayout fragmentMainMonitorsCoordinator = (CoordinatorLayout) rootView;

      // The order of the next five lookups fixes which id is reported when several are missing:
      // the grid filter is checked first and view_base last.
      id = R.id.fragment_main_monitors_grid_filter;
      ExpandableGridView fragmentMainMonitorsGridFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainMonitorsGridFilter == null) {
        break missingId;
      }

      id = R.id.fragment_main_monitors_list;
      ListViewScrollChange fragmentMainMonitorsList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainMonitorsList == null) {
        break missingId;
      }

      id = R.id.fragment_main_monitors_swipe_refresh;
      // Found by id here because, in this layout, the refresh view is below the root rather than
      // being the root.
      SwipeRefreshLayout fragmentMainMonitorsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainMonitorsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // The nested banner binding is built before view_base is searched. A missing view_base
      // therefore still throws, after that banner work has already been done.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentMainMonitorsBinding((CoordinatorLayout) rootView,
          fragmentMainMonitorsCoordinator, fragmentMainMonitorsGridFilter, fragmentMainMonitorsList,
          fragmentMainMonitorsSwipeRefresh, binding_viewBanner, binding_viewBase);
    }
    // id holds the id of the lookup that returned null; for example, with the grid, list and
    // refresh views present but view_banner absent, the message names view_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
