/*
 * Binds the fragment_pull_details_wall layout: a RelativeLayout root with a list, a
 * SwipeRefreshLayout and two included layouts, banner and base. bind finds all four by id, wraps
 * the included ones in their own bindings and passes everything to the private constructor, while
 * inflate only builds the tree and calls bind. The list and swipe-refresh ids carry the
 * fragment_tournament_details_wall prefix, and the layout must define exactly those ids for bind
 * to succeed.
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

public final class FragmentPullDetailsWallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView fragmentTournamentDetailsWallList;

  /**
   * Unlike the members layout, this swipe-refresh is a child found by id, not the root, so getRoot
   * returns the RelativeLayout.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentTournamentDetailsWallSwipeRefresh;

  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentPullDetailsWallBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPullDetailsWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullDetailsWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is returned. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_pull_details_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullDetailsWallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: any break goes to the error path with id naming the failed lookup.
    missingId: {
      id = R.id.fragment_tournament_details_wall_list;
      ListView fragmentTournamentDetailsWallList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsWallList == null) {
        break missingId;
      }

      // The assignment types the result as SwipeRefreshLayout, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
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
      // Wraps the included banner view so its children are reached through viewBanner.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // Reached only when all four lookups succeed. The cast throws if the root is not a
      // RelativeLayout.
      return new FragmentPullDetailsWallBinding((RelativeLayout) rootView,
          fragmentTournamentDetailsWallList, fragmentTournamentDetailsWallSwipeRefresh,
          binding_viewBanner, binding_viewBase);
    }
    // For example, a missing list gives "Missing required view with ID:
    // <package>:id/fragment_tournament_details_wall_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
