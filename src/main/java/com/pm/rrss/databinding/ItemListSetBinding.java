/*
 * Holds the views and bindable variables for one set row built from the item_list_set layout: two
 * counters, each with an add button and a remove button, plus a set number. The twelve view fields
 * are final and filled once by the constructor. There are five bindable fields, four click
 * listeners and one SetMatchEx. Each is written through an abstract setter that the concrete
 * binding implements to schedule a rebind, and the getters here only return the stored value. The
 * static inflate and bind overloads all end in a ViewDataBinding helper with the same layout id,
 * and the shorter ones supply DataBindingUtil's default component.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;
import com.pm.rrss.data.model.SetMatchEx;

public abstract class ItemListSetBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton addT1;

  @NonNull
  public final ImageButton addT2;

  @NonNull
  public final TextView currentT1;

  @NonNull
  public final TextView currentT2;

  @NonNull
  public final RelativeLayout rlSet;

  @NonNull
  public final ImageButton rmT1;

  @NonNull
  public final ImageButton rmT2;

  @NonNull
  public final LinearLayout setValues;

  @NonNull
  public final TextView tvNumberSet;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final RelativeLayout valueT1;

  @NonNull
  public final RelativeLayout valueT2;

  /**
   * One listener per button; the concrete binding attaches each to its own button, and null leaves
   * that button with no listener.
   */
  @Bindable
  protected View.OnClickListener mAddT1ClickListener;

  @Bindable
  protected View.OnClickListener mAddT2ClickListener;

  @Bindable
  protected View.OnClickListener mRmT1ClickListener;

  @Bindable
  protected View.OnClickListener mRmT2ClickListener;

  /**
   * Source of the two counter values and the set number; null is shown as zeros by the concrete
   * binding.
   */
  @Bindable
  protected SetMatchEx mSet;

  /**
   * Argument order must match the field order, because each final field takes the parameter in its
   * position.
   */
  protected ItemListSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton addT1, ImageButton addT2, TextView currentT1, TextView currentT2,
      RelativeLayout rlSet, ImageButton rmT1, ImageButton rmT2, LinearLayout setValues,
      TextView tvNumberSet, TextView tvSet, RelativeLayout valueT1, RelativeLayout valueT2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addT1 = addT1;
    this.addT2 = addT2;
    this.currentT1 = currentT1;
    this.currentT2 = currentT2;
    this.rlSet = rlSet;
    this.rmT1 = rmT1;
    this.rmT2 = rmT2;
    this.setValues = setValues;
    this.tvNumberSet = tvNumberSet;
    this.tvSet = tvSet;
    this.valueT1 = valueT1;
    this.valueT2 = valueT2;
  }

  public abstract void setAddT1ClickListener(@Nullable View.OnClickListener AddT1ClickListener);

  @Nullable
  public View.OnClickListener getAddT1ClickListener() {
    return mAddT1ClickListener;
  }

  public abstract void setAddT2ClickListener(@Nullable View.OnClickListener AddT2ClickListener);

  @Nullable
  public View.OnClickListener getAddT2ClickListener() {
    return mAddT2ClickListener;
  }

  public abstract void setRmT1ClickListener(@Nullable View.OnClickListener RmT1ClickListener);

  @Nullable
  public View.OnClickListener getRmT1ClickListener() {
    return mRmT1ClickListener;
  }

  public abstract void setRmT2ClickListener(@Nullable View.OnClickListener RmT2ClickListener);

  @Nullable
  public View.OnClickListener getRmT2ClickListener() {
    return mRmT2ClickListener;
  }

  /**
   * Abstract so the concrete binding can flag the change and request a rebind instead of only
   * storing the value.
   */
  public abstract void setSet(@Nullable SetMatchEx Set);

  @Nullable
  public SetMatchEx getSet() {
    return mSet;
  }

  /**
   * With attachToRoot true the row is added to root; root may be null.
   */
  @NonNull
  public static ItemListSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @CallSuper
  @Deprecated
  public static ItemListSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSetBinding>inflateInternal(inflater, R.layout.item_list_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @CallSuper
  @Deprecated
  public static ItemListSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached and gets no parent layout params.
    return ViewDataBinding.<ItemListSetBinding>inflateInternal(inflater, R.layout.item_list_set, null, false, component);
  }

  /**
   * The view must be the root of an item_list_set layout, because the lookup is keyed to that
   * layout id.
   */
  public static ItemListSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListSetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListSetBinding)bind(component, view, R.layout.item_list_set);
  }
}
