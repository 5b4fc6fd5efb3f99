/*
 * Declares typed handles for the item_selectable_time_fillmaxwidth layout, a card and a time text
 * view, and static factories that create the binding. The fields match those of the
 * item_selectable_time binding, but every factory here refers to this layout id. Inflate overloads
 * resolve to inflateInternal, bind wraps an existing view, and overloads without a component use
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

public abstract class ItemSelectableTimeFillmaxwidthBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final MaterialTextView tvTime;

  /**
   * A subclass supplies the resolved views; the fields cannot be reassigned afterwards.
   */
  protected ItemSelectableTimeFillmaxwidthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cvRoot, MaterialTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRoot = cvRoot;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemSelectableTimeFillmaxwidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableTimeFillmaxwidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies layout parameters but the view is not added to it.
    return ViewDataBinding.<ItemSelectableTimeFillmaxwidthBinding>inflateInternal(inflater, R.layout.item_selectable_time_fillmaxwidth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectableTimeFillmaxwidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectableTimeFillmaxwidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attaching the root view is left to the caller.
    return ViewDataBinding.<ItemSelectableTimeFillmaxwidthBinding>inflateInternal(inflater, R.layout.item_selectable_time_fillmaxwidth, null, false, component);
  }

  public static ItemSelectableTimeFillmaxwidthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectableTimeFillmaxwidthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from item_selectable_time_fillmaxwidth.
    return (ItemSelectableTimeFillmaxwidthBinding)bind(component, view, R.layout.item_selectable_time_fillmaxwidth);
  }
}
