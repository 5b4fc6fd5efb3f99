/*
 * Abstract binding for a counter widget: two ImageFilterView buttons for add and subtract and a
 * value text view. A subclass supplies the views through the constructor. The overloads without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
 * Those in turn call ViewDataBinding.inflateInternal or bind with the component_counter layout.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public abstract class ComponentCounterBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ifvAdd;

  @NonNull
  public final ImageFilterView ifvSubtract;

  @NonNull
  public final TextView tvValue;

  protected ComponentCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView ifvAdd, ImageFilterView ifvSubtract, TextView tvValue) {
    // _localFieldCount comes from the subclass; ComponentCounterBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ifvAdd = ifvAdd;
    this.ifvSubtract = ifvSubtract;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ComponentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ComponentCounterBinding>inflateInternal(inflater, R.layout.component_counter, root, attachToRoot, component);
  }

  @NonNull
  public static ComponentCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a view
    // tree.
    return ViewDataBinding.<ComponentCounterBinding>inflateInternal(inflater, R.layout.component_counter, null, false, component);
  }

  @NonNull
  public static ComponentCounterBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ComponentCounterBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type for the component_counter layout.
    return (ComponentCounterBinding)bind(component, view, R.layout.component_counter);
  }
}
