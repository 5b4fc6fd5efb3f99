/*
 * Holds typed references for the dialog_bottom_prices layout and static inflate and bind helpers
 * for it. The references are a toggle button group, a close icon, two message TextViews, and a
 * nested binding for an included payment-prices view. The helpers without a component argument
 * call the deprecated ones with DataBindingUtil.getDefaultComponent(), which give the layout id to
 * ViewDataBinding.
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

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zalletor.zalletor.R;

public abstract class DialogBottomPricesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButtonToggleGroup btgTabs;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDiscountMessage;

  @NonNull
  public final TextView tvInscriptionMessage;

  /**
   * A binding object for an included layout, not a View. The views inside that layout are reached
   * through its own fields.
   */
  @NonNull
  public final ViewPaymentPricesInfoBinding viewRegularPaymentPrices;

  /**
   * Stores the pieces the subclass has already cast or bound, after the base constructor.
   */
  protected DialogBottomPricesBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButtonToggleGroup btgTabs, ImageView ivClose, TextView tvDiscountMessage, TextView tvInscriptionMessage, ViewPaymentPricesInfoBinding viewRegularPaymentPrices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btgTabs = btgTabs;
    this.ivClose = ivClose;
    this.tvDiscountMessage = tvDiscountMessage;
    this.tvInscriptionMessage = tvInscriptionMessage;
    this.viewRegularPaymentPrices = viewRegularPaymentPrices;
  }

  @NonNull
  public static DialogBottomPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<DialogBottomPricesBinding>inflateInternal(inflater, R.layout.dialog_bottom_prices, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomPricesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<DialogBottomPricesBinding>inflateInternal(inflater, R.layout.dialog_bottom_prices, null, false, component);
  }

  public static DialogBottomPricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomPricesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for a view of this layout to this type.
    return (DialogBottomPricesBinding)bind(component, view, R.layout.dialog_bottom_prices);
  }
}
