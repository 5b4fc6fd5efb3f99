/*
 * Declares the views and three bindable no-result values of the fragment_group_challenges layout.
 * The views are action buttons, a filter chip group, a list inside a swipe-to-refresh container
 * and a progress bar. The no-result flag, title and subtitle sit in protected fields that the
 * getters here read directly. Their setters are abstract: FragmentGroupChallengesBindingImpl
 * stores each value, marks it dirty and has it written to the layout on the next rebind. The
 * static inflate and bind methods create or attach a binding, each ending in a library call that
 * carries this layout's id.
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

public abstract class FragmentGroupChallengesBinding extends ViewDataBinding {
  /**
   * btnAddMatch is a TextView, while the other three buttons are LinearLayouts, so code that
   * changes one must use the matching view type.
   */
  @NonNull
  public final TextView btnAddMatch;

  @NonNull
  public final LinearLayout btnFiltrar;

  @NonNull
  public final LinearLayout btnRanking;

  @NonNull
  public final LinearLayout btnReglamento;

  @NonNull
  public final RecyclerView listChallenges;

  @NonNull
  public final HorizontalScrollView pnlActions;

  @NonNull
  public final ChipGroup pnlFilters;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutChallenge;

  /**
   * A null value counts as false when the implementing class unboxes it, which leaves the view it
   * drives GONE.
   */
  @Bindable
  protected Boolean mNoResult;

  /**
   * Null is passed on to the TextView adapter as is; nothing replaces it with a default string.
   */
  @Bindable
  protected String mNoResultTitle;

  @Bindable
  protected String mNoResultSubtitle;

  /**
   * The views arrive in declaration order, which differs from their slot order in the implementing
   * class's bindings array, so both lists must change together when a view is added.
   */
  protected FragmentGroupChallengesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAddMatch, LinearLayout btnFiltrar,
      LinearLayout btnRanking, LinearLayout btnReglamento, RecyclerView listChallenges,
      HorizontalScrollView pnlActions, ChipGroup pnlFilters, ProgressBar progressBar,
      SwipeRefreshLayout swipeRefreshLayoutChallenge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMatch = btnAddMatch;
    this.btnFiltrar = btnFiltrar;
    this.btnRanking = btnRanking;
    this.btnReglamento = btnReglamento;
    this.listChallenges = listChallenges;
    this.pnlActions = pnlActions;
    this.pnlFilters = pnlFilters;
    this.progressBar = progressBar;
    this.swipeRefreshLayoutChallenge = swipeRefreshLayoutChallenge;
  }

  /**
   * Abstract, so the implementation can record a dirty bit and request a rebind as well as store
   * the value; the matching getter only reads the field.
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

  /**
   * Most callers use this form; it adds the default component and delegates.
   */
  @NonNull
  public static FragmentGroupChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_challenges, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic type argument fixes the return type, so no cast is needed on the caller's side.
    return ViewDataBinding.<FragmentGroupChallengesBinding>inflateInternal(inflater, R.layout.fragment_group_challenges, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentGroupChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so layout params from a container are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_group_challenges, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentGroupChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentGroupChallengesBinding>inflateInternal(inflater, R.layout.fragment_group_challenges, null, false, bindingComponent);
  }

  public static FragmentGroupChallengesBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static FragmentGroupChallengesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the view to come from fragment_group_challenges.
    return (FragmentGroupChallengesBinding)bind(bindingComponent, view, R.layout.fragment_group_challenges);
  }
}
