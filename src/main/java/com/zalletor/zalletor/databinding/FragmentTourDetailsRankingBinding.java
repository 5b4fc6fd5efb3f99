/*
 * Binds the views of the fragment_tour_details_ranking layout into typed final fields, so callers
 * reach the list, category spinner, swipe-refresh container, filter app bar, toolbar and two
 * included sub-layouts without repeated lookups. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and hand the root to bind. bind looks up each
 * required view by id in a fixed order and wraps the banner and base includes in their own
 * bindings before constructing the instance. If any id is absent, bind stops at the first missing
 * one and throws NullPointerException naming that resource.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ListViewScrollChange;

/**
 * Layout binding for the tournament rankings.
 */
public final class FragmentTourDetailsRankingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to RelativeLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListViewScrollChange fragmentTourDetailsRankingList;

  @NonNull
  public final Spinner fragmentTourDetailsRankingSpinnerCategory;

  @NonNull
  public final SwipeRefreshLayout fragmentTourDetailsRankingSwipeRefresh;

  @NonNull
  public final AppBarLayout fragmentTourDetailsRankingViewFilter;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included view_banner view, built by ViewBannerBinding.bind on the found
   * view rather than holding the raw View.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private so instances come only from bind, which passes a value for every argument only after
   * each lookup has succeeded.
   */
  private FragmentTourDetailsRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull ListViewScrollChange fragmentTourDetailsRankingList,
      @NonNull Spinner fragmentTourDetailsRankingSpinnerCategory,
      @NonNull SwipeRefreshLayout fragmentTourDetailsRankingSwipeRefresh,
      @NonNull AppBarLayout fragmentTourDetailsRankingViewFilter,
      @NonNull Toolbar toolbar, @NonNull ViewBannerBinding viewBanner,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentTourDetailsRankingList = fragmentTourDetailsRankingList;
    this.fragmentTourDetailsRankingSpinnerCategory = fragmentTourDetailsRankingSpinnerCategory;
    this.fragmentTourDetailsRankingSwipeRefresh = fragmentTourDetailsRankingSwipeRefresh;
    this.fragmentTourDetailsRankingViewFilter = fragmentTourDetailsRankingViewFilter;
    this.toolbar = toolbar;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params for the root from its parent, and
   * the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentTourDetailsRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTourDetailsRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true the inflater would return the parent instead of the layout
    // root, and bind would then search the wrong view. The parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_tour_details_ranking, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTourDetailsRankingBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; only a run
    // where all seven lookups succeed reaches the return. For example, a missing spinner breaks
    // with id equal to R.id.fragment_tour_details_ranking_spinner_category.
    missingId: {
      id = R.id.fragment_tour_details_ranking_list;
      ListViewScrollChange fragmentTourDetailsRankingList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTourDetailsRankingList == null) {
        break missingId;
      }

      id = R.id.fragment_tour_details_ranking_spinner_category;
      Spinner fragmentTourDetailsRankingSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTourDetailsRankingSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.fragment_tour_details_ranking_swipe_refresh;
      SwipeRefreshLayout fragmentTourDetailsRankingSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTourDetailsRankingSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_tour_details_ranking_view_filter;
      AppBarLayout fragmentTourDetailsRankingViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTourDetailsRankingViewFilter == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // The include is handed to ViewBannerBinding.bind, which applies its own required-view
      // lookups to the included view.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentTourDetailsRankingBinding((RelativeLayout) rootView,
          fragmentTourDetailsRankingList, fragmentTourDetailsRankingSpinnerCategory,
          fragmentTourDetailsRankingSwipeRefresh, fragmentTourDetailsRankingViewFilter, toolbar,
          binding_viewBanner, binding_viewBase);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
