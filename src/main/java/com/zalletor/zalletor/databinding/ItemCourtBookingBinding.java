/*
 * Declares the typed handle for the court-booking item layout. It exposes the arrow ImageView and
 * the prices RecyclerView as public fields, plus three bindable variables: the court name, the
 * prices adapter and the court availability. A subclass supplies the setters for these variables.
 * Every static inflate and bind overload ends in one of two ViewDataBinding helpers with the
 * item_court_booking layout, using the default binding component unless a component is passed in.
 * The getters only return stored fields, and writes go through the abstract setters, which decide
 * how a change reaches the views.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.AvailabilityCourts;
import com.zalletor.zalletor.v2.ui.booking.adapters.PricesAdapter;

public abstract class ItemCourtBookingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowExpandedState;

  @NonNull
  public final RecyclerView rvPrices;

  /**
   * Written only by the subclass setter; the getter returns the last value set, which may not yet
   * be on screen if a rebind is still pending.
   */
  @Bindable
  protected String mNameCourt;

  @Bindable
  protected PricesAdapter mAdapter;

  @Bindable
  protected AvailabilityCourts mAvailabilityCourts;

  protected ItemCourtBookingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrowExpandedState, RecyclerView rvPrices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowExpandedState = ivArrowExpandedState;
    this.rvPrices = rvPrices;
  }

  public abstract void setNameCourt(@Nullable String nameCourt);

  @Nullable
  public String getNameCourt() {
    return mNameCourt;
  }

  public abstract void setAdapter(@Nullable PricesAdapter adapter);

  @Nullable
  public PricesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAvailabilityCourts(@Nullable AvailabilityCourts availabilityCourts);

  @Nullable
  public AvailabilityCourts getAvailabilityCourts() {
    return mAvailabilityCourts;
  }

  /**
   * Inflates the layout using root for layout parameters and attaches to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemCourtBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourtBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding for R.layout.item_court_booking, and the type argument
    // fixes the returned type.
    return ViewDataBinding.<ItemCourtBookingBinding>inflateInternal(inflater, R.layout.item_court_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourtBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourtBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached and has no layout
    // parameters from a container.
    return ViewDataBinding.<ItemCourtBookingBinding>inflateInternal(inflater, R.layout.item_court_booking, null, false, component);
  }

  public static ItemCourtBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourtBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for a view inflated from
    // item_court_booking.
    return (ItemCourtBookingBinding)bind(component, view, R.layout.item_court_booking);
  }
}
