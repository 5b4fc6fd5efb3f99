/*
 * Binds the views of R.layout.fragment_tours into one object for the tours screen. These are a
 * list, a status spinner, a swipe-refresh container, and three included sections, each wrapped in
 * its own binding. inflate builds the tree and passes the root to bind. bind resolves the six
 * required children in a fixed order and, if any is absent, throws with the first missing id's
 * resource name.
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

public final class FragmentToursBinding implements ViewBinding {
  /**
   * The RelativeLayout root has no separate named field; bind casts rootView to fill it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView fragmentToursList;

  @NonNull
  public final DialogCountryFilterBinding fragmentToursLlCountryFilter;

  @NonNull
  public final Spinner fragmentToursSpinnerStatus;

  @NonNull
  public final SwipeRefreshLayout fragmentToursSwipeRefresh;

  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentToursBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView fragmentToursList,
      @NonNull DialogCountryFilterBinding fragmentToursLlCountryFilter,
      @NonNull Spinner fragmentToursSpinnerStatus,
      @NonNull SwipeRefreshLayout fragmentToursSwipeRefresh, @NonNull ViewBannerBinding viewBanner,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentToursList = fragmentToursList;
    this.fragmentToursLlCountryFilter = fragmentToursLlCountryFilter;
    this.fragmentToursSpinnerStatus = fragmentToursSpinnerStatus;
    this.fragmentToursSwipeRefresh = fragmentToursSwipeRefresh;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from parent;
    // attaching happens below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToursBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // No lookup is made for the root here, so the cast to RelativeLayout happens only when the
    // result is built, after all six children are found.
    missingId: {
      id = R.id.fragment_tours_list;
      ListView fragmentToursList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToursList == null) {
        break missingId;
      }

      id = R.id.fragment_tours_ll_country_filter;
      View fragmentToursLlCountryFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToursLlCountryFilter == null) {
        break missingId;
      }
      // The sub-binding is created only once the child is known to be non-null.
      DialogCountryFilterBinding binding_fragmentToursLlCountryFilter = DialogCountryFilterBinding.bind(fragmentToursLlCountryFilter);

      id = R.id.fragment_tours_spinner_status;
      Spinner fragmentToursSpinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToursSpinnerStatus == null) {
        break missingId;
      }

      id = R.id.fragment_tours_swipe_refresh;
      SwipeRefreshLayout fragmentToursSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToursSwipeRefresh == null) {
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

      // Reached only when every lookup found its view; each included section is passed as its
      // binding, not as the raw View.
      return new FragmentToursBinding((RelativeLayout) rootView, fragmentToursList,
          binding_fragmentToursLlCountryFilter, fragmentToursSpinnerStatus,
          fragmentToursSwipeRefresh, binding_viewBanner, binding_viewBase);
    }
    // id holds the last value assigned before the break. For example, it is
    // R.id.fragment_tours_spinner_status when the list and country filter were found but the
    // spinner was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
