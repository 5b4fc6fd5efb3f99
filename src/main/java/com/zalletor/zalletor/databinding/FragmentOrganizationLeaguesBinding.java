/*
 * Binds the fragment_organization_leagues layout, whose root is itself a SwipeRefreshLayout with a
 * ListView, a status Spinner and two included layouts below it. bind looks up the list and the
 * spinner, reuses the root view as the swipe-refresh field, then binds view_banner and view_base
 * through their own binding classes. The first id that is not found is reported in a
 * NullPointerException, and nothing is returned in that case.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentOrganizationLeaguesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ListView fragmentOrganizationLeaguesList;

  @NonNull
  public final Spinner fragmentOrganizationLeaguesSpinnerStatus;

  /**
   * The same object as rootView: getRoot() and this field return one instance, so a listener set
   * through either one reaches the same widget.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentOrganizationLeaguesSwipeRefresh;

  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentOrganizationLeaguesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ListView fragmentOrganizationLeaguesList,
      @NonNull Spinner fragmentOrganizationLeaguesSpinnerStatus,
      @NonNull SwipeRefreshLayout fragmentOrganizationLeaguesSwipeRefresh,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentOrganizationLeaguesList = fragmentOrganizationLeaguesList;
    this.fragmentOrganizationLeaguesSpinnerStatus = fragmentOrganizationLeaguesSpinnerStatus;
    this.fragmentOrganizationLeaguesSwipeRefresh = fragmentOrganizationLeaguesSwipeRefresh;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the SwipeRefreshLayout root that bind casts,
    // not parent.
    View root = inflater.inflate(R.layout.fragment_organization_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationLeaguesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_organization_leagues_list;
      ListView fragmentOrganizationLeaguesList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrganizationLeaguesList == null) {
        break missingId;
      }

      id = R.id.fragment_organization_leagues_spinner_status;
      Spinner fragmentOrganizationLeaguesSpinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrganizationLeaguesSpinnerStatus == null) {
        break missingId;
      }

      // No id lookup here, because findChildViewById only searches below rootView and cannot find
      // the root by its own id. A root of another type throws ClassCastException at this point,
      // after the list and spinner lookups have already succeeded.
      SwipeRefreshLayout fragmentOrganizationLeaguesSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // view_banner and view_base are each wrapped in a nested binding. view_banner is checked
      // first, so when both are absent the message names view_banner.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentOrganizationLeaguesBinding((SwipeRefreshLayout) rootView,
          fragmentOrganizationLeaguesList, fragmentOrganizationLeaguesSpinnerStatus,
          fragmentOrganizationLeaguesSwipeRefresh, binding_viewBanner, binding_viewBase);
    }
    // Reached only by a break; id names the first missing view in the order list, spinner,
    // view_banner, view_base.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
