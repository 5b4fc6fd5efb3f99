/*
 * Exposes the views of the item_duration_price layout as final fields of a ViewDataBinding that
 * has no bindable variables. These are a MaterialCardView root, a LinearLayout, and two
 * MaterialTextViews for duration and price. The inflate overloads build the binding from the
 * layout resource, and the bind overloads wrap an existing view. Both default to DataBindingUtil's
 * default component.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ItemDurationPriceBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvRoot;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvDuration;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView tvPrice;

  @NonNull
  public final LinearLayout view;

  // The parameter order differs from the lookup slots. The subclass maps slot 0 to cvRoot, 3 to
  // tvDuration, 2 to tvPrice and 1 to view.
  protected ItemDurationPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cvRoot,
      com.google.android.material.textview.MaterialTextView tvDuration,
      com.google.android.material.textview.MaterialTextView tvPrice, LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.tvDuration = tvDuration;
    this.tvPrice = tvPrice;
    this.view = view;
  }

  @NonNull
  public static ItemDurationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without their own binding adapters can inflate
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDurationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDurationPriceBinding>inflateInternal(inflater, R.layout.item_duration_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDurationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDurationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attach set to false, so the card is returned detached, with no
    // parent-derived layout params.
    return ViewDataBinding.<ItemDurationPriceBinding>inflateInternal(inflater, R.layout.item_duration_price, null, false, component);
  }

  @NonNull
  public static ItemDurationPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDurationPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_duration_price.
    return (ItemDurationPriceBinding)bind(component, view, R.layout.item_duration_price);
  }
}
