/*
 * Holds the three views of the court-and-duration-prices item layout: an arrow image, a nested
 * RecyclerView for duration prices, and a court-name text. A subclass resolves these views and
 * hands them to the protected constructor. The static methods create an instance either by
 * inflating R.layout.item_court_and_duration_prices or by wrapping an existing view. Overloads
 * without a component argument forward the default component.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;

public abstract class ItemCourtAndDurationPricesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrowExpandedState;

  @NonNull
  public final RecyclerView rvDurationPrices;

  @NonNull
  public final TextView tvCourtName;

  /**
   * Each view is assigned once here to a final field, so callers can keep the references for as
   * long as the binding lives.
   */
  protected ItemCourtAndDurationPricesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrowExpandedState, RecyclerView rvDurationPrices, TextView tvCourtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowExpandedState = ivArrowExpandedState;
    this.rvDurationPrices = rvDurationPrices;
    this.tvCourtName = tvCourtName;
  }

  @NonNull
  public static ItemCourtAndDurationPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourtAndDurationPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflating paths end here with the item layout id. When attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemCourtAndDurationPricesBinding>inflateInternal(inflater, R.layout.item_court_and_duration_prices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourtAndDurationPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourtAndDurationPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCourtAndDurationPricesBinding>inflateInternal(inflater, R.layout.item_court_and_duration_prices, null, false, component);
  }

  public static ItemCourtAndDurationPricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourtAndDurationPricesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_court_and_duration_prices.
    return (ItemCourtAndDurationPricesBinding)bind(component, view, R.layout.item_court_and_duration_prices);
  }
}
