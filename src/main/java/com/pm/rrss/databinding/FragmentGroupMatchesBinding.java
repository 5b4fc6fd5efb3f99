/*
 * Declares the views and the bindable no-result flag, title and subtitle of the
 * fragment_group_matches layout. The views are action buttons, a filter chip group, a match list
 * inside a swipe-to-refresh container and a progress bar. Getters read the protected fields
 * directly, while the abstract setters are implemented by FragmentGroupMatchesBindingImpl, which
 * marks the value dirty and rebinds. The static inflate and bind overloads all end in a library
 * call with this layout's id, filling in the default component where the caller gives none.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.pm.rrss.R;

public abstract class FragmentGroupMatchesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddMatch;

  /**
   * Here btnFiltrar is a TextView, unlike the LinearLayout of the same name in the challenges
   * binding, so shared code cannot treat the two alike.
   */
  @NonNull
  public final TextView btnFiltrar;

  @NonNull
  public final LinearLayout btnRanking;

  @NonNull
  public final RecyclerView listMatchs;

  @NonNull
  public final HorizontalScrollView pnlActionsMatches;

  @NonNull
  public final ChipGroup pnlFilters;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Null is unboxed as false by the implementing class, which hides the view it drives with GONE.
   */
  @Bindable
  protected Boolean mNoResult;

  /**
   * Title and subtitle are passed to their TextViews unchanged, null included.
   */
  @Bindable
  protected String mNoResultTitle;

  @Bindable
  protected String mNoResultSubtitle;

  /**
   * The parameter order is the field order, not the order of the bindings array slots the
   * implementing class reads them from.
   */
  protected FragmentGroupMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddMatch, TextView btnFiltrar, LinearLayout btnRanking,
      RecyclerView listMatchs, HorizontalScrollView pnlActionsMatches, ChipGroup pnlFilters,
      ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMatch = btnAddMatch;
    this.btnFiltrar = btnFiltrar;
    this.btnRanking = btnRanking;
    this.listMatchs = listMatchs;
    this.pnlActionsMatches = pnlActionsMatches;
    this.pnlFilters = pnlFilters;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so the implementation can pair storing the value with a dirty bit and a rebind
   * request.
   */
  public abstract void setNoResult(@Nullable Boolean noResult);

  @Nullable
  public Boolean getNoResult() {
    return mNoResult;
  }

  public abstract void setNoResultTitle(@Nullable String noResultTitle);

  @Nullable
  public String getNoResultTitle() {
    return mNoResultTitle;
  }

  public abstract void setNoResultSubtitle(@Nullable String noResultSubtitle);

  @Nullable
  public String getNoResultSubtitle() {
    return mNoResultSubtitle;
  }

  @NonNull
  public static FragmentGroupMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_matches, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic type argument makes the library return this binding type directly.
    return ViewDataBinding.<FragmentGroupMatchesBinding>inflateInternal(inflater, R.layout.fragment_group_matches, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGroupMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave the root detached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_matches, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGroupMatchesBinding>inflateInternal(inflater, R.layout.fragment_group_matches, null, false, bindingComponent);
  }

  public static FragmentGroupMatchesBinding bind(@NonNull View view) {
    // Attaches to an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static FragmentGroupMatchesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when the view was inflated from fragment_group_matches.
    return (FragmentGroupMatchesBinding)bind(bindingComponent, view, R.layout.fragment_group_matches);
  }
}
