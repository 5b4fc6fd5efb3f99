/*
 * Wraps the fragment_organization_tours layout: bind looks up a list, a status spinner, a
 * swipe-refresh container and two included layouts under a RelativeLayout root, and keeps them as
 * final fields. Both inflate overloads end in bind, so every instance comes from a view tree whose
 * lookups all succeeded. The included views are wrapped by their own binding classes, so
 * viewBanner and viewBase expose child bindings rather than raw views.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentOrganizationToursBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView ffragmentOrganizationToursList;

  @NonNull
  public final Spinner fragmentOrganizationToursSpinnerStatus;

  @NonNull
  public final SwipeRefreshLayout fragmentOrganizationToursSwipeRefresh;

  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private, so bind, which has checked every view, is the only place instances are made.
   */
  private FragmentOrganizationToursBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView ffragmentOrganizationToursList,
      @NonNull Spinner fragmentOrganizationToursSpinnerStatus,
      @NonNull SwipeRefreshLayout fragmentOrganizationToursSwipeRefresh,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.ffragmentOrganizationToursList = ffragmentOrganizationToursList;
    this.fragmentOrganizationToursSpinnerStatus = fragmentOrganizationToursSpinnerStatus;
    this.fragmentOrganizationToursSwipeRefresh = fragmentOrganizationToursSwipeRefresh;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationToursBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationToursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so the inflater can build layout
    // params for the root from it; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_organization_tours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationToursBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below with id
    // still naming the absent view; reaching the return means all five were found.
    missingId: {
      id = R.id.ffragment_organization_tours_list;
      ListView ffragmentOrganizationToursList = ViewBindings.findChildViewById(rootView, id);
      if (ffragmentOrganizationToursList == null) {
        break missingId;
      }

      id = R.id.fragment_organization_tours_spinner_status;
      Spinner fragmentOrganizationToursSpinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrganizationToursSpinnerStatus == null) {
        break missingId;
      }

      id = R.id.fragment_organization_tours_swipe_refresh;
      SwipeRefreshLayout fragmentOrganizationToursSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrganizationToursSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // Hands the included root to its own binding's bind, which checks that layout's children in
      // turn and can throw for them.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentOrganizationToursBinding((RelativeLayout) rootView,
          ffragmentOrganizationToursList, fragmentOrganizationToursSpinnerStatus,
          fragmentOrganizationToursSwipeRefresh, binding_viewBanner, binding_viewBase);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
