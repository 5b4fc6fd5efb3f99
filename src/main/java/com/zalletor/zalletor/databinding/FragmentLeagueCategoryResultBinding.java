/*
 * Binds the league-category result layout, exposing its expandable list, the swipe-refresh
 * container around it, and a nested binding for the included base view. inflate builds the view
 * tree without attaching it, adds it to the parent only on request, and then calls bind. bind
 * checks the three ids in order and throws for the first absent one. Callers therefore get either
 * a fully populated binding or an exception.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentLeagueCategoryResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView fragmentLeagueCategoryResultList;

  @NonNull
  public final SwipeRefreshLayout fragmentLeagueCategoryResultSwipeRefresh;

  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentLeagueCategoryResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView fragmentLeagueCategoryResultList,
      @NonNull SwipeRefreshLayout fragmentLeagueCategoryResultSwipeRefresh,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentLeagueCategoryResultList = fragmentLeagueCategoryResultList;
    this.fragmentLeagueCategoryResultSwipeRefresh = fragmentLeagueCategoryResultSwipeRefresh;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueCategoryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueCategoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_league_category_result, parent, false);
    // A true attachToParent with a null parent fails on the next line with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueCategoryResultBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_league_category_result_list;
      ExpandableListView fragmentLeagueCategoryResultList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueCategoryResultList == null) {
        break missingId;
      }

      id = R.id.fragment_league_category_result_swipe_refresh;
      SwipeRefreshLayout fragmentLeagueCategoryResultSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueCategoryResultSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // The nested binding is built from the view_base view alone, and any exception from
      // ViewBaseBinding.bind passes out of this method.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentLeagueCategoryResultBinding((RelativeLayout) rootView,
          fragmentLeagueCategoryResultList, fragmentLeagueCategoryResultSwipeRefresh,
          binding_viewBase);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
