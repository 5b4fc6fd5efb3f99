/*
 * Gives typed access to the views of the fragment_my_events layout and holds five bindable values:
 * a public-match flag, a no-result flag with its title and subtitle, and a filter click listener.
 * A concrete subclass turns these values into view updates. Callers get an instance from the
 * static inflate or bind factories, which hand the layout id to ViewDataBinding. The setters are
 * abstract, so the subclass decides how each value reaches the views, while each getter here just
 * returns the last value held in its protected field.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;
import com.pm.rrss.R;

/**
 * The six view fields are final and are filled once, in the constructor, so a binding keeps the
 * same view objects for its whole life.
 */
public abstract class FragmentMyEventsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddPrivateMatch;

  @NonNull
  public final RecyclerView listMyEvents;

  @NonNull
  public final HorizontalScrollView pnlActionsMatches;

  @NonNull
  public final ChipGroup pnlFilters;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * These bindable fields start as null and are written through the subclass setters, so a getter
   * called before its setter returns null.
   */
  @Bindable
  protected Boolean mIsPublicMatch;

  @Bindable
  protected Boolean mNoResult;

  @Bindable
  protected String mNoResultTitle;

  @Bindable
  protected String mNoResultSubtitle;

  @Bindable
  protected View.OnClickListener mOnFilterListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the six view arguments must already be
   * resolved from the inflated layout, as the subclass does from its bindings array.
   */
  protected FragmentMyEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddPrivateMatch, RecyclerView listMyEvents,
      HorizontalScrollView pnlActionsMatches, ChipGroup pnlFilters, ProgressBar progressBar,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPrivateMatch = btnAddPrivateMatch;
    this.listMyEvents = listMyEvents;
    this.pnlActionsMatches = pnlActionsMatches;
    this.pnlFilters = pnlFilters;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setIsPublicMatch(@Nullable Boolean IsPublicMatch);

  public Boolean getIsPublicMatch() {
    return mIsPublicMatch;
  }

  public abstract void setNoResult(@Nullable Boolean NoResult);

  public Boolean getNoResult() {
    return mNoResult;
  }

  public abstract void setNoResultTitle(@Nullable String NoResultTitle);

  public String getNoResultTitle() {
    return mNoResultTitle;
  }

  public abstract void setNoResultSubtitle(@Nullable String NoResultSubtitle);

  public String getNoResultSubtitle() {
    return mNoResultSubtitle;
  }

  public abstract void setOnFilterListener(@Nullable View.OnClickListener OnFilterListener);

  public View.OnClickListener getOnFilterListener() {
    return mOnFilterListener;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, attachToRoot true adds the
   * inflated layout to root, and false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_my_events and returns the binding made for that layout,
    // typed as this class.
    return ViewDataBinding.<FragmentMyEventsBinding>inflateInternal(inflater, R.layout.fragment_my_events, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMyEventsBinding>inflateInternal(inflater, R.layout.fragment_my_events, null, false, component);
  }

  public static FragmentMyEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the view was inflated from
    // fragment_my_events.
    return (FragmentMyEventsBinding)bind(component, view, R.layout.fragment_my_events);
  }
}
