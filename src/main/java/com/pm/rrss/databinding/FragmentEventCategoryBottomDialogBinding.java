/*
 * Typed access to the views and variables of R.layout.fragment_event_category_bottom_dialog: the
 * category RecyclerView and the action panel are public final fields, and the cancel and accept
 * click listeners are protected @Bindable fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms supply
 * DataBindingUtil's default component. Setters are abstract, so writes go through
 * FragmentEventCategoryBottomDialogBindingImpl, which flags the change and schedules a rebind,
 * while the getters just return the stored field.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pm.rrss.R;

public abstract class FragmentEventCategoryBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listCategories;

  @NonNull
  public final LinearLayout pnlActions;

  /**
   * Both listener fields start null and hold only what the last setter call stored; the getters
   * return that value even if executeBindings has not yet put it on a button.
   */
  @Bindable
  protected View.OnClickListener mCancelButtonListener;

  @Bindable
  protected View.OnClickListener mAcceptButtonListener;

  protected FragmentEventCategoryBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listCategories, LinearLayout pnlActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listCategories = listCategories;
    this.pnlActions = pnlActions;
  }

  public abstract void setCancelButtonListener(@Nullable View.OnClickListener cancelButtonListener);

  @Nullable
  public View.OnClickListener getCancelButtonListener() {
    return mCancelButtonListener;
  }

  public abstract void setAcceptButtonListener(@Nullable View.OnClickListener acceptButtonListener);

  @Nullable
  public View.OnClickListener getAcceptButtonListener() {
    return mAcceptButtonListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add
   * getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentEventCategoryBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventCategoryBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventCategoryBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_event_category_bottom_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventCategoryBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventCategoryBottomDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventCategoryBottomDialogBinding>inflateInternal(inflater, R.layout.fragment_event_category_bottom_dialog, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentEventCategoryBottomDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventCategoryBottomDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventCategoryBottomDialogBinding)bind(component, view, R.layout.fragment_event_category_bottom_dialog);
  }
}
