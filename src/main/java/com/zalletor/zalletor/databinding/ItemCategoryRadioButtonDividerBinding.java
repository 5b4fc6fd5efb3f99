/*
 * Wraps the divider layout, whose root is its only view, so the class exposes no view fields and
 * consists only of inflate and bind factories. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, and only the deprecated
 * overloads name R.layout.item_category_radio_button_divider.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public abstract class ItemCategoryRadioButtonDividerBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight to ViewDataBinding; there are no views to store.
   */
  protected ItemCategoryRadioButtonDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCategoryRadioButtonDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRadioButtonDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryRadioButtonDividerBinding>inflateInternal(inflater, R.layout.item_category_radio_button_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryRadioButtonDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryRadioButtonDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryRadioButtonDividerBinding>inflateInternal(inflater, R.layout.item_category_radio_button_divider, null, false, component);
  }

  /**
   * Wraps a view already inflated from the divider layout. The cast in the two-argument form
   * assumes that layout.
   */
  public static ItemCategoryRadioButtonDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryRadioButtonDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryRadioButtonDividerBinding)bind(component, view, R.layout.item_category_radio_button_divider);
  }
}
