/*
 * Typed handle for R.layout.fragment_event_filter that exposes the date-from, date-to and state
 * text views as final fields. It also declares six @Bindable variables: the isOnlyMine flag, three
 * click listeners, an EventsFilterViewModel and the state text. Setters are abstract and left to a
 * subclass; each getter only returns its protected field, which stays null until set. The inflate
 * and bind overloads all hand R.layout.fragment_event_filter to ViewDataBinding, and the shorter
 * ones supply DataBindingUtil's default component.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;
import com.pm.rrss.viewmodels.EventsFilterViewModel;

public abstract class FragmentEventFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDateFrom;

  @NonNull
  public final TextView txtDateTo;

  @NonNull
  public final TextView txtState;

  /**
   * A boxed Boolean, so it can be null as well as true or false; callers reading it through
   * getIsOnlyMine must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsOnlyMine;

  @Bindable
  protected View.OnClickListener mDateFromClickListener;

  @Bindable
  protected View.OnClickListener mDateToClickListener;

  @Bindable
  protected View.OnClickListener mStateClickListener;

  @Bindable
  protected EventsFilterViewModel mViewModel;

  @Bindable
  protected String mStateText;

  /**
   * The three text views come from the inflated layout and are assigned once here; being final,
   * they cannot be replaced afterwards.
   */
  protected FragmentEventFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtDateFrom, TextView txtDateTo, TextView txtState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDateFrom = txtDateFrom;
    this.txtDateTo = txtDateTo;
    this.txtState = txtState;
  }

  public abstract void setIsOnlyMine(@Nullable Boolean isOnlyMine);

  @Nullable
  public Boolean getIsOnlyMine() {
    return mIsOnlyMine;
  }

  public abstract void setDateFromClickListener(@Nullable View.OnClickListener dateFromClickListener);

  @Nullable
  public View.OnClickListener getDateFromClickListener() {
    return mDateFromClickListener;
  }

  public abstract void setDateToClickListener(@Nullable View.OnClickListener dateToClickListener);

  @Nullable
  public View.OnClickListener getDateToClickListener() {
    return mDateToClickListener;
  }

  public abstract void setStateClickListener(@Nullable View.OnClickListener stateClickListener);

  @Nullable
  public View.OnClickListener getStateClickListener() {
    return mStateClickListener;
  }

  public abstract void setViewModel(@Nullable EventsFilterViewModel viewModel);

  @Nullable
  public EventsFilterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setStateText(@Nullable String stateText);

  @Nullable
  public String getStateText() {
    return mStateText;
  }

  /**
   * attachToRoot false means root only contributes layout parameters; the caller must add
   * getRoot() to a parent.
   */
  @NonNull
  public static FragmentEventFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventFilterBinding>inflateInternal(inflater, R.layout.fragment_event_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the layout_ attributes on the layout's root view get no parent to
   * build layout parameters from.
   */
  @NonNull
  @Deprecated
  public static FragmentEventFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventFilterBinding>inflateInternal(inflater, R.layout.fragment_event_filter, null, false, component);
  }

  /**
   * Attaches to an existing view tree from this layout rather than inflating a new one.
   */
  public static FragmentEventFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventFilterBinding)bind(component, view, R.layout.fragment_event_filter);
  }
}
