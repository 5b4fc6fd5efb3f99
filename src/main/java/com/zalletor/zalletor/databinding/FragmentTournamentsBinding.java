/*
 * Builds a typed holder for the tournaments screen's views from the R.layout.fragment_tournaments
 * layout. The inflate overloads create the view tree and pass its root to bind. bind looks up each
 * required child by id and wraps the included sections in their own binding classes. It then
 * returns a fully populated instance, or throws naming the first id it could not find. All fields
 * are final and set once in the private constructor, so callers get instances only through inflate
 * or bind.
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
import com.zalletor.zalletor.view.ListViewScrollChange;

public final class FragmentTournamentsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind sets it to the same object as
   * fragmentTournamentsCoordinator, because both come from the one rootView argument.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout fragmentTournamentsCoordinator;

  @NonNull
  public final ListViewScrollChange fragmentTournamentsListview;

  /**
   * Wraps the child with id fragment_tournaments_ll_country_filter in its own binding, so its
   * inner views are reached through this field rather than as a plain View.
   */
  @NonNull
  public final DialogCountryFilterBinding fragmentTournamentsLlCountryFilter;

  @NonNull
  public final Spinner fragmentTournamentsSpinnerCity;

  @NonNull
  public final Spinner fragmentTournamentsSpinnerStatus;

  @NonNull
  public final SwipeRefreshLayout fragmentTournamentsSwipeRefresh;

  @NonNull
  public final AppBarLayout fragmentTournamentsViewFilter;

  /**
   * The banner and base sections are binding objects, built by passing the found child views to
   * their own bind methods.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentTournamentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentTournamentsCoordinator,
      @NonNull ListViewScrollChange fragmentTournamentsListview,
      @NonNull DialogCountryFilterBinding fragmentTournamentsLlCountryFilter,
      @NonNull Spinner fragmentTournamentsSpinnerCity,
      @NonNull Spinner fragmentTournamentsSpinnerStatus,
      @NonNull SwipeRefreshLayout fragmentTournamentsSwipeRefresh,
      @NonNull AppBarLayout fragmentTournamentsViewFilter, @NonNull ViewBannerBinding viewBanner,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentTournamentsCoordinator = fragmentTournamentsCoordinator;
    this.fragmentTournamentsListview = fragmentTournamentsListview;
    this.fragmentTournamentsLlCountryFilter = fragmentTournamentsLlCountryFilter;
    this.fragmentTournamentsSpinnerCity = fragmentTournamentsSpinnerCity;
    this.fragmentTournamentsSpinnerStatus = fragmentTournamentsSpinnerStatus;
    this.fragmentTournamentsSwipeRefresh = fragmentTournamentsSwipeRefresh;
    this.fragmentTournamentsViewFilter = fragmentTournamentsViewFilter;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from parent
    // without adding the view; attaching is done below instead. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tournaments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. Breaking out of this block therefore
    // leaves id set to the first required view that was missing, and the later lookups are
    // skipped.
    missingId: {
      // The root itself is the coordinator, so this is a cast, not a lookup. A root of another
      // type throws ClassCastException here, before any child is checked.
      CoordinatorLayout fragmentTournamentsCoordinator = (CoordinatorLayout) rootView;

      // findChildViewById searches below rootView and yields null when no view has the id. Its
      // result takes the declared type through generic inference.
      id = R.id.fragment_tournaments_listview;
      ListViewScrollChange fragmentTournamentsListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentsListview == null) {
        break missingId;
      }

      id = R.id.fragment_tournaments_ll_country_filter;
      View fragmentTournamentsLlCountryFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentsLlCountryFilter == null) {
        break missingId;
      }
      // The sub-binding is built only after the null check, so it is never handed a null view.
      DialogCountryFilterBinding binding_fragmentTournamentsLlCountryFilter = DialogCountryFilterBinding.bind(fragmentTournamentsLlCountryFilter);

      id = R.id.fragment_tournaments_spinner_city;
      Spinner fragmentTournamentsSpinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentsSpinnerCity == null) {
        break missingId;
      }

      id = R.id.fragment_tournaments_spinner_status;
      Spinner fragmentTournamentsSpinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentsSpinnerStatus == null) {
        break missingId;
      }

      id = R.id.fragment_tournaments_swipe_refresh;
      SwipeRefreshLayout fragmentTournamentsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_tournaments_view_filter;
      AppBarLayout fragmentTournamentsViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentsViewFilter == null) {
        break missingId;
      }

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

      // Reached only when all eight lookups succeeded. rootView fills both the root field and the
      // coordinator field.
      return new FragmentTournamentsBinding((CoordinatorLayout) rootView,
          fragmentTournamentsCoordinator, fragmentTournamentsListview,
          binding_fragmentTournamentsLlCountryFilter, fragmentTournamentsSpinnerCity,
          fragmentTournamentsSpinnerStatus, fragmentTournamentsSwipeRefresh,
          fragmentTournamentsViewFilter, binding_viewBanner, binding_viewBase);
    }
    // getResourceName gives the full name, such as "com.zalletor.zalletor:id/view_banner",
    // so the message names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
