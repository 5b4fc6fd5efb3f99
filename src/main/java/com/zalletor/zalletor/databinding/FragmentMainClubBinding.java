/*
 * Resolves the fragment_main_club layout into typed fields. inflate creates the view tree and
 * hands its root to bind. bind looks up each required child by id, wraps the three nested layouts
 * in their own binding classes and builds the instance. The first required view that is absent, in
 * lookup order, aborts binding with a NullPointerException naming that view's resource.
 * fragmentClubCoordinator and the root view are the same object.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.GridViewScrollChange;

public final class FragmentMainClubBinding implements ViewBinding {
  /**
   * Returned by getRoot; the constructor receives it cast from the bound view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentClubCoordinator;

  @NonNull
  public final GridViewScrollChange fragmentMainClubListview;

  @NonNull
  public final Spinner fragmentMainClubSpinnerCity;

  @NonNull
  public final SwipeRefreshLayout fragmentMainClubSwipeRefresh;

  @NonNull
  public final AppBarLayout fragmentMainClubViewFilter;

  /**
   * Nested layouts are held as their own bindings rather than as raw views, each built from the
   * child view found for its id.
   */
  @NonNull
  public final DialogCountryFilterBinding fragmentMainClubsLlCountryFilter;

  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMainClubBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentClubCoordinator,
      @NonNull GridViewScrollChange fragmentMainClubListview,
      @NonNull Spinner fragmentMainClubSpinnerCity,
      @NonNull SwipeRefreshLayout fragmentMainClubSwipeRefresh,
      @NonNull AppBarLayout fragmentMainClubViewFilter,
      @NonNull DialogCountryFilterBinding fragmentMainClubsLlCountryFilter,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentClubCoordinator = fragmentClubCoordinator;
    this.fragmentMainClubListview = fragmentMainClubListview;
    this.fragmentMainClubSpinnerCity = fragmentMainClubSpinnerCity;
    this.fragmentMainClubSwipeRefresh = fragmentMainClubSwipeRefresh;
    this.fragmentMainClubViewFilter = fragmentMainClubViewFilter;
    this.fragmentMainClubsLlCountryFilter = fragmentMainClubsLlCountryFilter;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainClubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only when asked. Passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainClubBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // The root itself serves as the coordinator. A root that is not a CoordinatorLayout fails
      // this cast with a ClassCastException before any lookup runs.
      CoordinatorLayout fragmentClubCoordinator = (CoordinatorLayout) rootView;

      id = R.id.fragment_main_club_listview;
      GridViewScrollChange fragmentMainClubListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainClubListview == null) {
        break missingId;
      }

      id = R.id.fragment_main_club_spinner_city;
      Spinner fragmentMainClubSpinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainClubSpinnerCity == null) {
        break missingId;
      }

      id = R.id.fragment_main_club_swipe_refresh;
      SwipeRefreshLayout fragmentMainClubSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainClubSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_main_club_view_filter;
      AppBarLayout fragmentMainClubViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainClubViewFilter == null) {
        break missingId;
      }

      id = R.id.fragment_main_clubs_ll_country_filter;
      View fragmentMainClubsLlCountryFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainClubsLlCountryFilter == null) {
        break missingId;
      }
      // Reached only once the child view exists, so the nested bind always gets a non-null view.
      DialogCountryFilterBinding binding_fragmentMainClubsLlCountryFilter = DialogCountryFilterBinding.bind(fragmentMainClubsLlCountryFilter);

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // Every lookup succeeded, so no break ran and the exception code below is skipped.
      return new FragmentMainClubBinding((CoordinatorLayout) rootView, fragmentClubCoordinator,
          fragmentMainClubListview, fragmentMainClubSpinnerCity, fragmentMainClubSwipeRefresh,
          fragmentMainClubViewFilter, binding_fragmentMainClubsLlCountryFilter, binding_viewBanner,
          binding_viewBase);
    }
    // Turns the failed id into its resource name for the message, for example the view_banner id
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
