/*
 * Wraps the fragment_main_pull layout, whose root is a CoordinatorLayout, exposing its children
 * through typed final fields. inflate builds the tree and passes the root to bind. bind looks up
 * each required child by id inside a labeled block, and any null result breaks out to a path that
 * throws with the failing id's name. The root is also exposed as the coordinator field without a
 * lookup. The view_banner and view_base subtrees are wrapped in their own binding classes by
 * calling those classes' bind methods.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ListViewScrollChange;

/**
 * Holds final references only; creating one does not change the view tree.
 */
public final class FragmentMainPullBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button fragmentMainPullBtnEnableLocation;

  /**
   * Refers to the same object as rootView, because bind stores the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final CoordinatorLayout fragmentMainPullCoordinator;

  @NonNull
  public final LinearLayout fragmentMainPullLayoutLocation;

  @NonNull
  public final ListViewScrollChange fragmentMainPullListview;

  @NonNull
  public final Spinner fragmentMainPullSpinnerCategory;

  @NonNull
  public final Spinner fragmentMainPullSpinnerCity;

  @NonNull
  public final SwipeRefreshLayout fragmentMainPullSwipeRefresh;

  @NonNull
  public final AppBarLayout fragmentMainPullViewFilter;

  /**
   * Nested binding built from the view found under view_banner, giving typed access to that
   * included subtree's own children.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMainPullBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button fragmentMainPullBtnEnableLocation,
      @NonNull CoordinatorLayout fragmentMainPullCoordinator,
      @NonNull LinearLayout fragmentMainPullLayoutLocation,
      @NonNull ListViewScrollChange fragmentMainPullListview,
      @NonNull Spinner fragmentMainPullSpinnerCategory, @NonNull Spinner fragmentMainPullSpinnerCity,
      @NonNull SwipeRefreshLayout fragmentMainPullSwipeRefresh,
      @NonNull AppBarLayout fragmentMainPullViewFilter, @NonNull ViewBannerBinding viewBanner,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentMainPullBtnEnableLocation = fragmentMainPullBtnEnableLocation;
    this.fragmentMainPullCoordinator = fragmentMainPullCoordinator;
    this.fragmentMainPullLayoutLocation = fragmentMainPullLayoutLocation;
    this.fragmentMainPullListview = fragmentMainPullListview;
    this.fragmentMainPullSpinnerCategory = fragmentMainPullSpinnerCategory;
    this.fragmentMainPullSpinnerCity = fragmentMainPullSpinnerCity;
    this.fragmentMainPullSwipeRefresh = fragmentMainPullSwipeRefresh;
    this.fragmentMainPullViewFilter = fragmentMainPullViewFilter;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this return the layout root; attaching, if asked
    // for, is done separately so bind gets that root.
    View root = inflater.inflate(R.layout.fragment_main_pull, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPullBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can name whichever lookup failed.
    int id;
    missingId: {
      id = R.id.fragment_main_pull_btn_enable_location;
      Button fragmentMainPullBtnEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainPullBtnEnableLocation == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, before the remaining lookups run.
      CoordinatorLayout fragmentMainPullCoordinator = (CoordinatorLayout) rootView;

      id = R.id.fragment_main_pull_layout_location;
      LinearLayout fragmentMainPullLayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainPullLayoutLocation == null) {
        break missingId;
      }

      id = R.id.fragment_main_pull_listview;
      // The field type is the app's own view class; a view with this id but of another class fails
      // with ClassCastException at this assignment.
      ListViewScrollChange fragmentMainPullListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainPullListview == null) {
        break missingId;
      }

      id = R.id.fragment_main_pull_spinner_category;
      Spinner fragmentMainPullSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainPullSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.fragment_main_pull_spinner_city;
      Spinner fragmentMainPullSpinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainPullSpinnerCity == null) {
        break missingId;
      }

      id = R.id.fragment_main_pull_swipe_refresh;
      SwipeRefreshLayout fragmentMainPullSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainPullSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_main_pull_view_filter;
      AppBarLayout fragmentMainPullViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainPullViewFilter == null) {
        break missingId;
      }

      id = R.id.view_banner;
      // Fetched as a plain View because the typed access comes from the nested binding created
      // next.
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // Any exception thrown by ViewBannerBinding.bind propagates out of this method unchanged and
      // does not pass through the missingId path below.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Bound only after view_banner succeeded, so if both subtrees are missing, only view_banner
      // is reported.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // Receives the nested bindings rather than the raw included views, so callers reach the
      // banner and base children through viewBanner and viewBase.
      return new FragmentMainPullBinding((CoordinatorLayout) rootView,
          fragmentMainPullBtnEnableLocation, fragmentMainPullCoordinator, fragmentMainPullLayoutLocation,
          fragmentMainPullListview, fragmentMainPullSpinnerCategory, fragmentMainPullSpinnerCity,
          fragmentMainPullSwipeRefresh, fragmentMainPullViewFilter, binding_viewBanner, binding_viewBase);
    }
    // Example: if the city spinner is missing, id still holds
    // R.id.fragment_main_pull_spinner_city, and the message carries that entry's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
