/*
 * Declares the binding for a brand list row: a public title TextView captured at construction and
 * one nullable Brand variable. The implementation subclass stores that variable and uses it to
 * fill the title. Instances come from the inflate or bind factories, all tied to the
 * item_list_brand layout, and getBrand returns only what setBrand last stored, which is null
 * before the first call.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.Brand;

@SuppressWarnings("unchecked")
public abstract class ItemListBrandBinding extends ViewDataBinding {
  /**
   * Public so callers can reach the view directly; the subclass passes it in from the mapped
   * views.
   */
  @NonNull
  public final TextView title;

  @Bindable
  protected Brand mBrand;

  protected ItemListBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implemented to store the brand and schedule a rebind rather than write the title right away.
   */
  public abstract void setBrand(@Nullable Brand brand);

  @Nullable
  public Brand getBrand() {
    return mBrand;
  }

  @NonNull
  public static ItemListBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListBrandBinding>inflateInternal(inflater, R.layout.item_list_brand, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the inflated row has no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemListBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListBrandBinding>inflateInternal(inflater, R.layout.item_list_brand, null, false, component);
  }

  public static ItemListBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_list_brand layout, because the result is cast to this type.
    return (ItemListBrandBinding)bind(component, view, R.layout.item_list_brand);
  }
}
