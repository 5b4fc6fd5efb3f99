/*
 * Builds a typed holder for the fragment_main_store layout. inflate creates the view tree from the
 * layout resource and hands its root to bind. bind finds six required children by id and passes
 * them, with the root, to the private constructor. Because construction only happens through bind,
 * every public field refers to a view that was present; if one is absent, bind throws instead of
 * returning a partial object.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.ListViewScrollChange;

/**
 * Holds the views by reference only; it adds no listeners and keeps no state beyond these final
 * fields.
 */
public final class FragmentMainStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentMainStoreSwipeRefresh;

  @NonNull
  public final ListViewScrollChange fragmentStoreListview;

  @NonNull
  public final Spinner fragmentStoreSpinnerBrands;

  @NonNull
  public final Spinner fragmentStoreSpinnerExpiration;

  @NonNull
  public final AppBarLayout fragmentStoreViewFilter;

  /**
   * Wraps the included view_base subtree as its own binding, built by ViewBaseBinding.bind, rather
   * than as a single view.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentMainStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout fragmentMainStoreSwipeRefresh,
      @NonNull ListViewScrollChange fragmentStoreListview,
      @NonNull Spinner fragmentStoreSpinnerBrands,
      @NonNull Spinner fragmentStoreSpinnerExpiration,
      @NonNull AppBarLayout fragmentStoreViewFilter, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentMainStoreSwipeRefresh = fragmentMainStoreSwipeRefresh;
    this.fragmentStoreListview = fragmentStoreListview;
    this.fragmentStoreSpinnerBrands = fragmentStoreSpinnerBrands;
    this.fragmentStoreSpinnerExpiration = fragmentStoreSpinnerExpiration;
    this.fragmentStoreViewFilter = fragmentStoreViewFilter;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so parent only supplies layout parameters
    // and the view is added below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent id, so when several views are missing
   * only the earliest is reported.
   */
  @NonNull
  public static FragmentMainStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_main_store_swipe_refresh;
      SwipeRefreshLayout fragmentMainStoreSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainStoreSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_store_listview;
      ListViewScrollChange fragmentStoreListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStoreListview == null) {
        break missingId;
      }

      id = R.id.fragment_store_spinner_brands;
      Spinner fragmentStoreSpinnerBrands = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStoreSpinnerBrands == null) {
        break missingId;
      }

      id = R.id.fragment_store_spinner_expiration;
      Spinner fragmentStoreSpinnerExpiration = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStoreSpinnerExpiration == null) {
        break missingId;
      }

      id = R.id.fragment_store_view_filter;
      AppBarLayout fragmentStoreViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStoreViewFilter == null) {
        break missingId;
      }

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Any check inside ViewBaseBinding.bind runs here, so a view missing from the included
      // layout throws from that call rather than from this block's error path.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast assumes the layout's root is a RelativeLayout; a different root type causes a
      // ClassCastException here, after all lookups have passed.
      return new FragmentMainStoreBinding((RelativeLayout) rootView, fragmentMainStoreSwipeRefresh,
          fragmentStoreListview, fragmentStoreSpinnerBrands, fragmentStoreSpinnerExpiration,
          fragmentStoreViewFilter, binding_viewBase);
    }
    // The name has the form package:id/entry, for example
    // com.zalletor.zalletor:id/fragment_store_listview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
