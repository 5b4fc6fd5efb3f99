/*
 * Declares the data-binding type for the item_product_reservation layout, which has a single
 * bindable variable, product, of type Card, and exposes no views by id. The setter is abstract, so
 * the concrete subclass decides how a new card reaches the views; the getter returns the stored
 * field. The static inflate and bind overloads resolve to ViewDataBinding with this layout id,
 * using DataBindingUtil's default component when none is passed.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.Card;

public abstract class ItemProductReservationBinding extends ViewDataBinding {
  @Bindable
  protected Card mProduct;

  protected ItemProductReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(@Nullable Card product);

  @Nullable
  public Card getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding for the new view.
    return ViewDataBinding.<ItemProductReservationBinding>inflateInternal(inflater, R.layout.item_product_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductReservationBinding>inflateInternal(inflater, R.layout.item_product_reservation, null, false, component);
  }

  public static ItemProductReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id, then narrows the result to this
    // type.
    return (ItemProductReservationBinding)bind(component, view, R.layout.item_product_reservation);
  }
}
