/*
 * Binds the tournament wall screen: a NestedScrollView root holding a list, a swipe-refresh
 * layout, and included banner and base layouts. Both inflate overloads end in bind, which resolves
 * the four ids in order, wraps the two included views in their own bindings and throws
 * NullPointerException naming the first id it cannot find. The resulting instance is immutable and
 * holds every view it declares.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentTournamentDetailsWallBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so the layout root must be a NestedScrollView; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ListView fragmentTournamentDetailsWallList;

  @NonNull
  public final SwipeRefreshLayout fragmentTournamentDetailsWallSwipeRefresh;

  /**
   * Nested binding over the view with id view_banner, the same binding type the livescore screen
   * uses.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentTournamentDetailsWallBinding(@NonNull NestedScrollView rootView,
      @NonNull ListView fragmentTournamentDetailsWallList,
      @NonNull SwipeRefreshLayout fragmentTournamentDetailsWallSwipeRefresh,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentTournamentDetailsWallList = fragmentTournamentDetailsWallList;
    this.fragmentTournamentDetailsWallSwipeRefresh = fragmentTournamentDetailsWallSwipeRefresh;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentDetailsWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentDetailsWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, then added explicitly, so the return is
    // always the scroll view; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_details_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentDetailsWallBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    // With id set before each lookup, a break leaves it on the failing id; for example, if the
    // list is found but the swipe-refresh layout is not, the message names
    // fragment_tournament_details_wall_swipe_refresh.
    missingId: {
      id = R.id.fragment_tournament_details_wall_list;
      ListView fragmentTournamentDetailsWallList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsWallList == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_wall_swipe_refresh;
      SwipeRefreshLayout fragmentTournamentDetailsWallSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsWallSwipeRefresh == null) {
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
      // view_base is resolved after the banner, so when both are absent only view_banner is
      // reported.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentTournamentDetailsWallBinding((NestedScrollView) rootView,
          fragmentTournamentDetailsWallList, fragmentTournamentDetailsWallSwipeRefresh,
          binding_viewBanner, binding_viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
