/*
 * Wraps the league details community layout in one object of typed references: a RelativeLayout
 * holding a ListView, a SwipeRefreshLayout, and the banner and base views. Inflation and binding
 * form a single path, since both inflate overloads call bind on the new root. bind either resolves
 * all four ids and calls the private constructor, or throws naming the first id it could not find.
 * getRoot returns the same RelativeLayout that was passed to bind.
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
 * All references are final and assigned once in the constructor, so they never change after bind
 * returns.
 */
public final class FragmentLeagueDetailsCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView fragmentLeagueDetailsCommunityList;

  @NonNull
  public final SwipeRefreshLayout fragmentLeagueDetailsCommunitySwipeRefresh;

  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentLeagueDetailsCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView fragmentLeagueDetailsCommunityList,
      @NonNull SwipeRefreshLayout fragmentLeagueDetailsCommunitySwipeRefresh,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentLeagueDetailsCommunityList = fragmentLeagueDetailsCommunityList;
    this.fragmentLeagueDetailsCommunitySwipeRefresh = fragmentLeagueDetailsCommunitySwipeRefresh;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueDetailsCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueDetailsCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root even when a
    // parent is given; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_league_details_community, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so if a required view is missing, the root stays added to
      // the parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueDetailsCommunityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Each lookup overwrites id before searching, so when a lookup fails, id names that view. For
    // example, a missing swipe refresh view leaves id set to
    // fragment_league_details_community_swipe_refresh.
    missingId: {
      id = R.id.fragment_league_details_community_list;
      ListView fragmentLeagueDetailsCommunityList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsCommunityList == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_community_swipe_refresh;
      SwipeRefreshLayout fragmentLeagueDetailsCommunitySwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsCommunitySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // The nested banner binding is built before view_base is searched, so the banner is
      // processed even when the base view later turns out to be missing.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The root is cast to RelativeLayout; binding a view of another class throws
      // ClassCastException instead of returning.
      return new FragmentLeagueDetailsCommunityBinding((RelativeLayout) rootView,
          fragmentLeagueDetailsCommunityList, fragmentLeagueDetailsCommunitySwipeRefresh,
          binding_viewBanner, binding_viewBase);
    }
    // The resource name gives a readable message in place of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
