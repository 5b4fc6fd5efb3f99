/*
 * Binds the leagues list layout, whose root is itself a SwipeRefreshLayout, to typed fields. Both
 * inflate methods build the tree from R.layout.fragment_leagues and pass it to bind. bind finds
 * the status spinner and the list, wraps the country filter, banner and base subtrees in their own
 * binding objects, and throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentLeaguesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Spinner fragmentLeagueSpinnerStatus;

  @NonNull
  public final ListView fragmentLeaguesList;

  @NonNull
  public final DialogCountryFilterBinding fragmentLeaguesLlCountryFilter;

  /**
   * Refers to the same object as rootView. bind does not look it up; it casts the root.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentLeaguesSwipeRefresh;

  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentLeaguesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Spinner fragmentLeagueSpinnerStatus, @NonNull ListView fragmentLeaguesList,
      @NonNull DialogCountryFilterBinding fragmentLeaguesLlCountryFilter,
      @NonNull SwipeRefreshLayout fragmentLeaguesSwipeRefresh,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentLeagueSpinnerStatus = fragmentLeagueSpinnerStatus;
    this.fragmentLeaguesList = fragmentLeaguesList;
    this.fragmentLeaguesLlCountryFilter = fragmentLeaguesLlCountryFilter;
    this.fragmentLeaguesSwipeRefresh = fragmentLeaguesSwipeRefresh;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaguesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so the layout root itself is returned. Passing true for
    // attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.fragment_leagues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id on the missing view for the message
    // after the block.
    missingId: {
      id = R.id.fragment_league_spinner_status;
      Spinner fragmentLeagueSpinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueSpinnerStatus == null) {
        break missingId;
      }

      id = R.id.fragment_leagues_list;
      ListView fragmentLeaguesList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeaguesList == null) {
        break missingId;
      }

      id = R.id.fragment_leagues_ll_country_filter;
      View fragmentLeaguesLlCountryFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeaguesLlCountryFilter == null) {
        break missingId;
      }
      // Stored as a DialogCountryFilterBinding built from the found subtree, not as a View. Its
      // inner views are resolved by that class's own bind.
      DialogCountryFilterBinding binding_fragmentLeaguesLlCountryFilter = DialogCountryFilterBinding.bind(fragmentLeaguesLlCountryFilter);

      // No lookup and no id assignment happen here, because the root is the refresh layout. A root
      // of another type fails with ClassCastException here, not with the missing-id error.
      SwipeRefreshLayout fragmentLeaguesSwipeRefresh = (SwipeRefreshLayout) rootView;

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

      return new FragmentLeaguesBinding((SwipeRefreshLayout) rootView,
          fragmentLeagueSpinnerStatus, fragmentLeaguesList, binding_fragmentLeaguesLlCountryFilter,
          fragmentLeaguesSwipeRefresh, binding_viewBanner, binding_viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a binding that is returned never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
