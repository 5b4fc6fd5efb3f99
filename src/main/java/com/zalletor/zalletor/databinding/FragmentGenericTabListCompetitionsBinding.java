/*
 * Declares the typed binding for the competitions list tab layout: five public view fields,
 * including two PmSwipeRefreshLayout containers and an ExtendedRecyclerView, set once by the
 * subclass constructor. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_generic_tab_list_competitions, and every bind overload wraps a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.util.ExtendedRecyclerView;
import com.zalletor.zalletor.v2.util.PmSwipeRefreshLayout;

public abstract class FragmentGenericTabListCompetitionsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView rlEmptyImage;

  @NonNull
  public final ExtendedRecyclerView rvList;

  @NonNull
  public final PmSwipeRefreshLayout srlIsEmpty;

  @NonNull
  public final PmSwipeRefreshLayout srlList;

  /**
   * Only subclasses call this; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected FragmentGenericTabListCompetitionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, NestedScrollView rlEmptyImage,
      ExtendedRecyclerView rvList, PmSwipeRefreshLayout srlIsEmpty, PmSwipeRefreshLayout srlList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rlEmptyImage = rlEmptyImage;
    this.rvList = rvList;
    this.srlIsEmpty = srlIsEmpty;
    this.srlList = srlList;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentGenericTabListCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericTabListCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericTabListCompetitionsBinding>inflateInternal(inflater, R.layout.fragment_generic_tab_list_competitions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentGenericTabListCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericTabListCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericTabListCompetitionsBinding>inflateInternal(inflater, R.layout.fragment_generic_tab_list_competitions, null, false, component);
  }

  /**
   * Uses the default component, matching the inflate overloads without a component.
   */
  public static FragmentGenericTabListCompetitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenericTabListCompetitionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGenericTabListCompetitionsBinding)bind(component, view, R.layout.fragment_generic_tab_list_competitions);
  }
}
