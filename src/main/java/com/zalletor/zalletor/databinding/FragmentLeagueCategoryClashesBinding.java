/*
 * Binds the league-category clashes layout: an ExpandableListView, a SwipeRefreshLayout and an
 * included base view that is wrapped in a ViewBaseBinding. inflate builds the tree detached, adds
 * it to the parent only when asked, then calls bind. bind checks each required id in order and
 * stops at the first one that is absent. The nested base binding is created from its own root view
 * inside bind, so any exception from ViewBaseBinding.bind propagates out of this bind.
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

public final class FragmentLeagueCategoryClashesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ExpandableListView fragmentLeagueCategoryClashesList;

  @NonNull
  public final SwipeRefreshLayout fragmentLeagueCategoryClashesSwipeRefresh;

  /**
   * Binding of the included base layout, built by ViewBaseBinding.bind from the view found under
   * view_base.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentLeagueCategoryClashesBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView fragmentLeagueCategoryClashesList,
      @NonNull SwipeRefreshLayout fragmentLeagueCategoryClashesSwipeRefresh,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentLeagueCategoryClashesList = fragmentLeagueCategoryClashesList;
    this.fragmentLeagueCategoryClashesSwipeRefresh = fragmentLeagueCategoryClashesSwipeRefresh;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueCategoryClashesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueCategoryClashesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the returned view is the layout root, which bind casts to
    // RelativeLayout. Attaching, if requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_league_category_clashes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueCategoryClashesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_league_category_clashes_list;
      ExpandableListView fragmentLeagueCategoryClashesList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueCategoryClashesList == null) {
        break missingId;
      }

      id = R.id.fragment_league_category_clashes_swipe_refresh;
      SwipeRefreshLayout fragmentLeagueCategoryClashesSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueCategoryClashesSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_base;
      // Looked up as a plain View because only its presence is checked here. Its children are
      // resolved by the nested binding.
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      return new FragmentLeagueCategoryClashesBinding((RelativeLayout) rootView,
          fragmentLeagueCategoryClashesList, fragmentLeagueCategoryClashesSwipeRefresh,
          binding_viewBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
