/*
 * Declares the typed binding for the generic matches tab layout: four public view fields that the
 * subclass constructor fills once, plus a bindable view-model slot. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_generic_matches_tab, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.match.GenericMatchesTabViewModel;

public abstract class FragmentGenericMatchesTabBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlEmptyMessage;

  @NonNull
  public final RecyclerView rvMatchesList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass setViewModel and returned by getViewModel; it is null until a view
   * model is set.
   */
  @Bindable
  protected GenericMatchesTabViewModel mViewModel;

  /**
   * Only subclasses call this; _localFieldCount tells the base class how many observable fields it
   * tracks.
   */
  protected FragmentGenericMatchesTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RelativeLayout rlEmptyMessage, RecyclerView rvMatchesList,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rlEmptyMessage = rlEmptyMessage;
    this.rvMatchesList = rvMatchesList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable GenericMatchesTabViewModel viewModel);

  @Nullable
  public GenericMatchesTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentGenericMatchesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericMatchesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericMatchesTabBinding>inflateInternal(inflater, R.layout.fragment_generic_matches_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentGenericMatchesTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenericMatchesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGenericMatchesTabBinding>inflateInternal(inflater, R.layout.fragment_generic_matches_tab, null, false, component);
  }

  /**
   * Uses the default component, so it binds the same way as the inflate overloads without a
   * component.
   */
  public static FragmentGenericMatchesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenericMatchesTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGenericMatchesTabBinding)bind(component, view, R.layout.fragment_generic_matches_tab);
  }
}
