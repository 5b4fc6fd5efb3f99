/*
 * Declares typed handles for the item_selectable_date layout, a card and three text views,
 * together with static factories that build or attach the binding. Every inflate overload ends in
 * inflateInternal with this layout id, and bind wraps a view that has already been inflated.
 * Overloads without a component argument pass DataBindingUtil's default component. The concrete
 * subclass hands the views to the protected constructor.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public abstract class ItemSelectableDateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final MaterialTextView tvDayOfMonth;

  @NonNull
  public final MaterialTextView tvDayOfWeekName;

  @NonNull
  public final MaterialTextView tvMonthName;

  /**
   * The fields are final and set only here, so a binding's view references never change after
   * construction.
   */
  protected ItemSelectableDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvRoot, MaterialTextView tvDayOfMonth, MaterialTextView tvDayOfWeekName,
      MaterialTextView tvMonthName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.tvDayOfMonth = tvDayOfMonth;
    this.tvDayOfWeekName = tvDayOfWeekName;
    this.tvMonthName = tvMonthName;
  }

  @NonNull
  public static ItemSelectableDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root supplies layout parameters but the view
    // is not added to it.
    return ViewDataBinding.<ItemSelectableDateBinding>inflateInternal(inflater, R.layout.item_selectable_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSelectableDateBinding>inflateInternal(inflater, R.layout.item_selectable_date, null, false, component);
  }

  public static ItemSelectableDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_selectable_date.
    return (ItemSelectableDateBinding)bind(component, view, R.layout.item_selectable_date);
  }
}
