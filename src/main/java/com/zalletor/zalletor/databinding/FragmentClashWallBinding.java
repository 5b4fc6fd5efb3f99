/*
 * Binds the fragment_clash_wall layout under a RelativeLayout root: a list, the swipe-refresh
 * container and two included sections, view_banner and view_base, each wrapped in its own binding.
 * bind checks the four ids in order and throws on the first absent one. inflate builds the tree
 * first and then calls bind.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * View binding for the fragment_clash_wall layout.
 */
public final class FragmentClashWallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView fragmentClashWallList;

  /**
   * Typed as SwipeRefreshLayout, so a view of another class under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentClashWallSwipeRefresh;

  /**
   * Nested binding for the included view_banner layout; its inner views are reached through this
   * object.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentClashWallBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView fragmentClashWallList,
      @NonNull SwipeRefreshLayout fragmentClashWallSwipeRefresh,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentClashWallList = fragmentClashWallList;
    this.fragmentClashWallSwipeRefresh = fragmentClashWallSwipeRefresh;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClashWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClashWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clash_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every field lookup happens in bind, so inflate and bind give the same result for the same
    // tree.
    return bind(root);
  }

  @NonNull
  public static FragmentClashWallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_clash_wall_list;
      ListView fragmentClashWallList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClashWallList == null) {
        break missingId;
      }

      id = R.id.fragment_clash_wall_swipe_refresh;
      SwipeRefreshLayout fragmentClashWallSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClashWallSwipeRefresh == null) {
        break missingId;
      }

      // The banner include is found as a plain View because only its root carries this id.
      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // Wrapped only after its root was found, so an absent banner is reported under view_banner
      // and never reaches ViewBannerBinding.bind.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast expects the root view to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new FragmentClashWallBinding((RelativeLayout) rootView, fragmentClashWallList,
          fragmentClashWallSwipeRefresh, binding_viewBanner, binding_viewBase);
    }
    // Names the first absent id, so with both includes absent the message names only view_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
