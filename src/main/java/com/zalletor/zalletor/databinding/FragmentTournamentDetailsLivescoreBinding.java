/*
 * Collects typed references to the livescore screen's views under a NestedScrollView root: an app
 * bar with toolbar, a category spinner, a swipe-refresh layout, an expandable list, a notification
 * panel, a timer text and two included layouts. Both inflate overloads end in bind, which looks up
 * each id in a fixed order and stops at the first missing one with a NullPointerException naming
 * it. The included banner and base layouts are found as plain views and then handed to their own
 * bind methods, and the resulting nested bindings are kept in the last two fields.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class FragmentTournamentDetailsLivescoreBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts its argument to NestedScrollView, so the layout root must
   * be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ExpandableListView fragmentTournamentDetailsLivescoreList;

  @NonNull
  public final Spinner fragmentTournamentDetailsLivescoreSpinnerCategory;

  @NonNull
  public final SwipeRefreshLayout fragmentTournamentDetailsLivescoreSwipeRefresh;

  @NonNull
  public final LinearLayout pnlNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTimer;

  /**
   * Child binding for the view with id view_banner; views inside the banner are reached through it
   * rather than through fields of this class.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  /**
   * Child binding for the view with id view_base, built the same way as viewBanner.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentTournamentDetailsLivescoreBinding(@NonNull NestedScrollView rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull ExpandableListView fragmentTournamentDetailsLivescoreList,
      @NonNull Spinner fragmentTournamentDetailsLivescoreSpinnerCategory,
      @NonNull SwipeRefreshLayout fragmentTournamentDetailsLivescoreSwipeRefresh,
      @NonNull LinearLayout pnlNotification, @NonNull Toolbar toolbar, @NonNull TextView txtTimer,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.fragmentTournamentDetailsLivescoreList = fragmentTournamentDetailsLivescoreList;
    this.fragmentTournamentDetailsLivescoreSpinnerCategory = fragmentTournamentDetailsLivescoreSpinnerCategory;
    this.fragmentTournamentDetailsLivescoreSwipeRefresh = fragmentTournamentDetailsLivescoreSwipeRefresh;
    this.pnlNotification = pnlNotification;
    this.toolbar = toolbar;
    this.txtTimer = txtTimer;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentDetailsLivescoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentDetailsLivescoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so the result is the scroll view itself
    // while parent still sets its layout params; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_details_livescore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentDetailsLivescoreBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // id is updated before each lookup, so on a break it holds the id that was not found; for
    // example, without a txtTimer view the exception names txtTimer even though the six earlier
    // views were found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_livescore_list;
      ExpandableListView fragmentTournamentDetailsLivescoreList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsLivescoreList == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_livescore_spinner_category;
      Spinner fragmentTournamentDetailsLivescoreSpinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsLivescoreSpinnerCategory == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_livescore_swipe_refresh;
      SwipeRefreshLayout fragmentTournamentDetailsLivescoreSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsLivescoreSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.pnlNotification;
      LinearLayout pnlNotification = ViewBindings.findChildViewById(rootView, id);
      if (pnlNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // Only the presence of the included root is checked here; lookups inside the banner layout
      // are left to ViewBannerBinding.bind.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Bound last, so a missing view_base is reported only when every earlier view, including the
      // banner, was found.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // Nothing is stored before this point, so a failure at any lookup leaves no partly built
      // binding behind.
      return new FragmentTournamentDetailsLivescoreBinding((NestedScrollView) rootView, appBarLayout,
          fragmentTournamentDetailsLivescoreList, fragmentTournamentDetailsLivescoreSpinnerCategory,
          fragmentTournamentDetailsLivescoreSwipeRefresh, pnlNotification, toolbar, txtTimer,
          binding_viewBanner, binding_viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
