/*
 * Wraps the fragment_main_ranking layout, whose root is a RelativeLayout, exposing seventeen
 * children through typed final fields. inflate builds the tree and passes its root to bind. bind
 * looks the children up by id in a fixed order inside a labeled block, and the first null result
 * breaks out to a path that throws with that id's resource name. Three of the looked-up views are
 * wrapped in nested binding classes by calling their bind methods, so their own children are
 * reached through those objects.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

/**
 * Immutable once built: every field is final and assigned only by the private constructor.
 */
public final class FragmentMainRankingBinding implements ViewBinding {
  /**
   * bind's final cast sets this type, so a root that is not a RelativeLayout fails with
   * ClassCastException after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the ids as written, which mix camelCase ids such as etSearch and rlSearch
   * with underscore ids such as imv_close; the names change only if those ids are renamed.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Button fragmentMainRankingBtnEnableLocation;

  @NonNull
  public final LinearLayout fragmentMainRankingLayoutLocation;

  @NonNull
  public final RecyclerView fragmentMainRankingListview;

  /**
   * Typed as a nested binding, not a LinearLayout: it wraps the view found under
   * fragment_main_ranking_ll_filter.
   */
  @NonNull
  public final ViewRankingFilterBinding fragmentMainRankingLlFilter;

  @NonNull
  public final LinearLayout fragmentMainRankingLlSeeFilters;

  @NonNull
  public final SwipeRefreshLayout fragmentMainRankingSwipeRefresh;

  @NonNull
  public final TextView fragmentMainRankingTvFilter;

  @NonNull
  public final AppBarLayout fragmentMainRankingViewFilter;

  @NonNull
  public final AppCompatImageView imvClose;

  @NonNull
  public final AppCompatImageView imvSearch;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lyFilter;

  @NonNull
  public final MotionLayout lyMotion;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ViewBannerBinding viewBanner;

  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private, so bind is the only way in; by the time it runs, every argument has passed its null
   * check.
   */
  private FragmentMainRankingBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull Button fragmentMainRankingBtnEnableLocation,
      @NonNull LinearLayout fragmentMainRankingLayoutLocation,
      @NonNull RecyclerView fragmentMainRankingListview,
      @NonNull ViewRankingFilterBinding fragmentMainRankingLlFilter,
      @NonNull LinearLayout fragmentMainRankingLlSeeFilters,
      @NonNull SwipeRefreshLayout fragmentMainRankingSwipeRefresh,
      @NonNull TextView fragmentMainRankingTvFilter,
      @NonNull AppBarLayout fragmentMainRankingViewFilter, @NonNull AppCompatImageView imvClose,
      @NonNull AppCompatImageView imvSearch, @NonNull LinearLayout lyContainer,
      @NonNull LinearLayout lyFilter, @NonNull MotionLayout lyMotion,
      @NonNull RelativeLayout rlSearch, @NonNull ViewBannerBinding viewBanner,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fragmentMainRankingBtnEnableLocation = fragmentMainRankingBtnEnableLocation;
    this.fragmentMainRankingLayoutLocation = fragmentMainRankingLayoutLocation;
    this.fragmentMainRankingListview = fragmentMainRankingListview;
    this.fragmentMainRankingLlFilter = fragmentMainRankingLlFilter;
    this.fragmentMainRankingLlSeeFilters = fragmentMainRankingLlSeeFilters;
    this.fragmentMainRankingSwipeRefresh = fragmentMainRankingSwipeRefresh;
    this.fragmentMainRankingTvFilter = fragmentMainRankingTvFilter;
    this.fragmentMainRankingViewFilter = fragmentMainRankingViewFilter;
    this.imvClose = imvClose;
    this.imvSearch = imvSearch;
    this.lyContainer = lyContainer;
    this.lyFilter = lyFilter;
    this.lyMotion = lyMotion;
    this.rlSearch = rlSearch;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root without any lookup.
    return rootView;
  }

  @NonNull
  public static FragmentMainRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_main_ranking, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainRankingBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing: only the first null
      // in this sequence reaches the error message.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fragment_main_ranking_btn_enable_location;
      Button fragmentMainRankingBtnEnableLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainRankingBtnEnableLocation == null) {
        break missingId;
      }

      id = R.id.fragment_main_ranking_layout_location;
      LinearLayout fragmentMainRankingLayoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainRankingLayoutLocation == null) {
        break missingId;
      }

      id = R.id.fragment_main_ranking_listview;
      RecyclerView fragmentMainRankingListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainRankingListview == null) {
        break missingId;
      }

      id = R.id.fragment_main_ranking_ll_filter;
      // Fetched as a plain View because typed access to this subtree comes from
      // ViewRankingFilterBinding, built next.
      View fragmentMainRankingLlFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainRankingLlFilter == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from ViewRankingFilterBinding.bind
      // propagates out before views later in the sequence are checked.
      ViewRankingFilterBinding binding_fragmentMainRankingLlFilter = ViewRankingFilterBinding.bind(fragmentMainRankingLlFilter);

      id = R.id.fragment_main_ranking_ll_see_filters;
      LinearLayout fragmentMainRankingLlSeeFilters = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainRankingLlSeeFilters == null) {
        break missingId;
      }

      id = R.id.fragment_main_ranking_swipe_refresh;
      SwipeRefreshLayout fragmentMainRankingSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainRankingSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.fragment_main_ranking_tv_filter;
      TextView fragmentMainRankingTvFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainRankingTvFilter == null) {
        break missingId;
      }

      id = R.id.fragment_main_ranking_view_filter;
      AppBarLayout fragmentMainRankingViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainRankingViewFilter == null) {
        break missingId;
      }

      // The generic result is assigned without a checked cast; a view with this id but of another
      // class fails with ClassCastException at this assignment.
      id = R.id.imv_close;
      AppCompatImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_search;
      AppCompatImageView imvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imvSearch == null) {
        break missingId;
      }

      id = R.id.ly_container;
      LinearLayout lyContainer = ViewBindings.findChildViewById(rootView, id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.ly_filter;
      LinearLayout lyFilter = ViewBindings.findChildViewById(rootView, id);
      if (lyFilter == null) {
        break missingId;
      }

      id = R.id.ly_motion;
      // MotionLayout comes from the ConstraintLayout library; like the other children, it is only
      // looked up and stored here.
      MotionLayout lyMotion = ViewBindings.findChildViewById(rootView, id);
      if (lyMotion == null) {
        break missingId;
      }

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Same nested pattern as the filter: look up as View, null-check, then wrap it in the
      // included layout's own binding.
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

      // Argument order must match the constructor's parameter order; several parameters share a
      // type, such as LinearLayout, so a swap would still compile but fill the wrong fields.
      return new FragmentMainRankingBinding((RelativeLayout) rootView, etSearch,
          fragmentMainRankingBtnEnableLocation, fragmentMainRankingLayoutLocation,
          fragmentMainRankingListview, binding_fragmentMainRankingLlFilter,
          fragmentMainRankingLlSeeFilters, fragmentMainRankingSwipeRefresh,
          fragmentMainRankingTvFilter, fragmentMainRankingViewFilter, imvClose, imvSearch,
          lyContainer, lyFilter, lyMotion, rlSearch, binding_viewBanner, binding_viewBase);
    }
    // Example: if imv_search is missing, id still holds R.id.imv_search, and the
    // NullPointerException message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
