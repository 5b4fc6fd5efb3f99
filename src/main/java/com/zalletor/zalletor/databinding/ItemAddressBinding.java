/*
 * Declares the abstract data binding type for the item_address layout, exposing one TextView
 * field, tvName. Its static inflate and bind methods hand the layout id to ViewDataBinding, which
 * creates the binding instance. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent, and the overloads that take a component are marked
 * deprecated.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * The first three arguments go to ViewDataBinding unchanged. _localFieldCount sizes the set of
   * observable fields that ViewDataBinding tracks for this binding.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight to the inflater here rather
    // than handled by a separate addView.
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The bind called here is ViewDataBinding's three-argument bind, not this class's overload.
    // Its result is cast to this type, so the view must come from item_address.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
