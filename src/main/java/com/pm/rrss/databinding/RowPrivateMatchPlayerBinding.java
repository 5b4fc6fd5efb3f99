/*
 * Gives typed access to the row_private_match_player layout as a data binding. Every inflate
 * overload passes that layout id to ViewDataBinding.inflateInternal, and the bind overloads attach
 * to a view already inflated from it. When no component is given, DataBindingUtil's default
 * component is used. No views or variables are exposed through this type, so only the root view is
 * reachable from it.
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

public abstract class RowPrivateMatchPlayerBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for change
   * callbacks.
   */
  protected RowPrivateMatchPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowPrivateMatchPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPrivateMatchPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPrivateMatchPlayerBinding>inflateInternal(inflater, R.layout.row_private_match_player, root, attachToRoot, component);
  }

  @NonNull
  public static RowPrivateMatchPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPrivateMatchPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false yields a root not yet placed in any view
    // group, so its layout params are not resolved against a parent.
    return ViewDataBinding.<RowPrivateMatchPlayerBinding>inflateInternal(inflater, R.layout.row_private_match_player, null, false, component);
  }

  public static RowPrivateMatchPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPrivateMatchPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowPrivateMatchPlayerBinding)bind(component, view, R.layout.row_private_match_player);
  }
}
