/*
 * Binds the fragment_organization_tournaments layout, whose root is a CoordinatorLayout with a
 * ListViewScrollChange list, a status Spinner, a SwipeRefreshLayout, an AppBarLayout and the
 * view_banner and view_base includes below it. Unlike the leagues binding, the SwipeRefreshLayout
 * here is a child found by id, while the root itself fills the coordinator field. inflate passes
 * the new root to bind, which checks each id in order and wraps the two includes in their own
 * bindings. bind then returns an immutable binding, or throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentOrganizationTournamentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final CoordinatorLayout fragmentOrganizationTournamentsCoordinator;

  /**
   * Typed as ListViewScrollChange, so the layout must declare that class for this id; a view of an
   * unrelated class there makes bind fail with ClassCastException.
   */
  @NonNull
  public final ListViewScrollChange fragmentOrganizationTournamentsListview;

  @NonNull
  public final Spinner fragmentOrganizationTournamentsSpinnerStatus;

  @NonNull
  public final SwipeRefreshLayout fragmentOrganizationTournamentsSwipeRefresh;

  @NonNull
  public final AppBarLayout fragmentOrganizationTournamentsViewFilter;

  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentOrganizationTournamentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout fragmentOrganizationTournamentsCoordinator,
      @NonNull ListViewScrollChange fragmentOrganizationTournamentsListview,
      @NonNull Spinner fragmentOrganizationTournamentsSpinnerStatus,
      @NonNull SwipeRefreshLayout fragmentOrganizationTournamentsSwipeRefresh,
      @NonNull AppBarLayout fragmentOrganizationTournamentsViewFilter,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentOrganizationTournamentsCoordinator = fragmentOrganizationTournamentsCoordinator;
    this.fragmentOrganizationTournamentsListview = fragmentOrganizationTournamentsListview;
    this.fragmentOrganizationTournamentsSpinnerStatus = fragmentOrganizationTournamentsSpinnerStatus;
    this.fragmentOrganizationTournamentsSwipeRefresh = fragmentOrganizationTournamentsSwipeRefresh;
    this.fragmentOrganizationTournamentsViewFilter = fragmentOrganizationTournamentsViewFilter;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrganizationTournamentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationTournamentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the CoordinatorLayout root that bind
    // casts, not parent.
    View root = inflater.inflate(R.layout.fragment_organization_tournaments, parent, false);
    // A true flag requires a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationTournamentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast before any lookup, because findChildViewById cannot reach the root itself. If
      // rootView is not a CoordinatorLayout, this throws ClassCastException before any missing id
      // could be reported.
      CoordinatorLayout fragmentOrganizationTournamentsCoordinator = (CoordinatorLayout) rootView;

      id = R.id.fragment_organization_tournaments_listview;
      ListViewScrollChange fragmentOrganizationTournamentsListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrganizationTournamentsListview == null) {
        break missingId;
      }

      id = R.id.fragment_organization_tournaments_spinner_status;
      Spinner fragmentOrganizationTournamentsSpinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrganizationTournamentsSpinnerStatus == null) {
        break missingId;
      }

      // Found by id rather than cast from the root, because in this layout the SwipeRefreshLayout
      // sits below the CoordinatorLayout.
      id = R.id.fragment_organization_tournaments_swipe_refresh;
      SwipeRefreshLayout fragmentOrganizationTournamentsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrganizationTournamentsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_organization_tournaments_view_filter;
      AppBarLayout fragmentOrganizationTournamentsViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrganizationTournamentsViewFilter == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      // The last check; once it passes, every constructor argument is non-null.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // rootView is cast a second time here; both casts act on the same object, so the root and
      // the coordinator field end up identical.
      return new FragmentOrganizationTournamentsBinding((CoordinatorLayout) rootView,
          fragmentOrganizationTournamentsCoordinator, fragmentOrganizationTournamentsListview,
          fragmentOrganizationTournamentsSpinnerStatus, fragmentOrganizationTournamentsSwipeRefresh,
          fragmentOrganizationTournamentsViewFilter, binding_viewBanner, binding_viewBase);
    }
    // id holds the value assigned just before the failing lookup. For example, if only the
    // AppBarLayout is absent, the message ends in
    // id/fragment_organization_tournaments_view_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
