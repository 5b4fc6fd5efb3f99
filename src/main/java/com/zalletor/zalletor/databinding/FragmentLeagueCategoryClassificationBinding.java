/*
 * Binds the league-category classification layout, exposing a list, its swipe-refresh container,
 * and bindings for two included layouts: a banner and a base view. inflate creates the tree
 * detached from the parent, adds it only when asked, and passes the root to bind. bind resolves
 * ids in a fixed order (list, swipe refresh, banner, base), so when several are absent the error
 * names the earliest. Each included view is wrapped in its own binding right after it is found.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentLeagueCategoryClassificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView fragmentLeagueCategoryClassificationList;

  @NonNull
  public final SwipeRefreshLayout fragmentLeagueCategoryClassificationSwipeRefresh;

  /**
   * Binding of the included banner layout. It is created before the base view is looked up, so
   * ViewBannerBinding.bind runs even when view_base turns out to be missing.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentLeagueCategoryClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView fragmentLeagueCategoryClassificationList,
      @NonNull SwipeRefreshLayout fragmentLeagueCategoryClassificationSwipeRefresh,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentLeagueCategoryClassificationList = fragmentLeagueCategoryClassificationList;
    this.fragmentLeagueCategoryClassificationSwipeRefresh = fragmentLeagueCategoryClassificationSwipeRefresh;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueCategoryClassificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueCategoryClassificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. With attachToParent true and parent null,
    // parent.addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_league_category_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueCategoryClassificationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_league_category_classification_list;
      ExpandableListView fragmentLeagueCategoryClassificationList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueCategoryClassificationList == null) {
        break missingId;
      }

      id = R.id.fragment_league_category_classification_swipe_refresh;
      SwipeRefreshLayout fragmentLeagueCategoryClassificationSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueCategoryClassificationSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      // Checked last. If only this id is absent, the exception names it after the banner binding
      // has already been built and then dropped.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // rootView must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all lookups have succeeded.
      return new FragmentLeagueCategoryClassificationBinding((RelativeLayout) rootView,
          fragmentLeagueCategoryClassificationList, fragmentLeagueCategoryClassificationSwipeRefresh,
          binding_viewBanner, binding_viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
