/*
 * Declares the typed handle for the court-booking duration item, which exposes no views as fields
 * and carries two bindable strings, price and duration. Subclasses implement the setters, and the
 * getters return whatever was last stored. Every inflate and bind overload ends in ViewDataBinding
 * with the item_court_booking_duration layout, falling back to the default binding component when
 * none is given.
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

public abstract class ItemCourtBookingDurationBinding extends ViewDataBinding {
  @Bindable
  protected String mPrice;

  @Bindable
  protected String mDuration;

  /**
   * No views are passed up, because the subclass keeps the layout's bound views in private fields.
   */
  protected ItemCourtBookingDurationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  @NonNull
  public static ItemCourtBookingDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourtBookingDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_court_booking_duration and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCourtBookingDurationBinding>inflateInternal(inflater, R.layout.item_court_booking_duration, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourtBookingDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourtBookingDurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCourtBookingDurationBinding>inflateInternal(inflater, R.layout.item_court_booking_duration, null, false, component);
  }

  public static ItemCourtBookingDurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourtBookingDurationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_court_booking_duration.
    return (ItemCourtBookingDurationBinding)bind(component, view, R.layout.item_court_booking_duration);
  }
}
