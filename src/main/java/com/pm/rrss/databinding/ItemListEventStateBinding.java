/*
 * Binds one state row layout: it holds the layout's divider view and state text view, keeps the
 * state, selected state and click listener variables, and has static factories that inflate
 * item_list_event_state or bind to an existing view of it. Setters are left to a subclass, which
 * stores each value in these fields and schedules a view refresh. The getters return the last
 * stored value.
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

public abstract class ItemListEventStateBinding extends ViewDataBinding {
  @NonNull
  public final View pnlLine;

  @NonNull
  public final TextView tvState;

  /**
   * Set by the implementing setter and read by getState; it stays null until assigned.
   */
  @Bindable
  protected String mState;

  @Bindable
  protected String mSelectedState;

  @Bindable
  protected View.OnClickListener mSelectOnClick;

  /**
   * Takes views already found in the inflated layout; _localFieldCount is passed through as the
   * count of observable fields.
   */
  protected ItemListEventStateBinding(Object _bindingComponent, View _root, int _localFieldCount, View pnlLine, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pnlLine = pnlLine;
    this.tvState = tvState;
  }

  public abstract void setState(@Nullable String state);

  @Nullable
  public String getState() {
    return mState;
  }

  public abstract void setSelectedState(@Nullable String selectedState);

  @Nullable
  public String getSelectedState() {
    return mSelectedState;
  }

  public abstract void setSelectOnClick(@Nullable View.OnClickListener selectOnClick);

  @Nullable
  public View.OnClickListener getSelectOnClick() {
    return mSelectOnClick;
  }

  /**
   * Supplies the default binding component so that callers without a custom one can inflate.
   */
  @NonNull
  public static ItemListEventStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEventStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_list_event_state under root, attaching it only if attachToRoot is true, and
    // returns the binding the base class creates.
    return ViewDataBinding.<ItemListEventStateBinding>inflateInternal(inflater, R.layout.item_list_event_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListEventStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEventStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and false, the row is inflated detached from any view group.
    return ViewDataBinding.<ItemListEventStateBinding>inflateInternal(inflater, R.layout.item_list_event_state, null, false, component);
  }

  public static ItemListEventStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEventStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_list_event_state.
    return (ItemListEventStateBinding)bind(component, view, R.layout.item_list_event_state);
  }
}
