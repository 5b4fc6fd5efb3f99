/*
 * Static entry points for the day-separator row; every inflate and bind overload ends in
 * ViewDataBinding with R.layout.item_day_separator, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;

public abstract class ItemDaySeparatorBinding extends ViewDataBinding {
  protected ItemDaySeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDaySeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the row is attached to root at once depends on attachToRoot; root may be null, in
    // which case attachToRoot does nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaySeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDaySeparatorBinding>inflateInternal(inflater, R.layout.item_day_separator, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDaySeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDaySeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is never attached and the caller adds it to a container.
    return ViewDataBinding.<ItemDaySeparatorBinding>inflateInternal(inflater, R.layout.item_day_separator, null, false, component);
  }

  public static ItemDaySeparatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDaySeparatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_day_separator; the cast assumes the binding found for this
    // layout is of this type.
    return (ItemDaySeparatorBinding)bind(component, view, R.layout.item_day_separator);
  }
}
