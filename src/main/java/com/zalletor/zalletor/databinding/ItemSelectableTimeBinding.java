/*
 * Declares typed handles for the item_selectable_time layout, a card and a time text view, and
 * static factories that create the binding. Inflate overloads resolve to inflateInternal with this
 * layout id; bind wraps a view inflated elsewhere. Overloads without a component use
 * DataBindingUtil's default component.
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

public abstract class ItemSelectableTimeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final MaterialTextView tvTime;

  /**
   * A subclass passes in the views it resolved from the layout; both fields are final afterwards.
   */
  protected ItemSelectableTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvRoot, MaterialTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSelectableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but the view is not added to it.
    return ViewDataBinding.<ItemSelectableTimeBinding>inflateInternal(inflater, R.layout.item_selectable_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemSelectableTimeBinding>inflateInternal(inflater, R.layout.item_selectable_time, null, false, component);
  }

  public static ItemSelectableTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_selectable_time.
    return (ItemSelectableTimeBinding)bind(component, view, R.layout.item_selectable_time);
  }
}
