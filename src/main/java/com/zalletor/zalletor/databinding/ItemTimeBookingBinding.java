/*
 * Declares the typed view field and the two bindable values, time and selected, for the
 * item_time_booking data-binding layout, and leaves the setters abstract for
 * ItemTimeBookingBindingImpl to fill in. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID. They use
 * DataBindingUtil's default component when none is given.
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

public abstract class ItemTimeBookingBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView3;

  /**
   * Backing field read by the getter and written by the subclass setter, which also marks the
   * value dirty so the view is rebound.
   */
  @Bindable
  protected String mTime;

  @Bindable
  protected Boolean mSelected;

  protected ItemTimeBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView3 = textView3;
  }

  /**
   * Implementations store the value and schedule a rebind, so the text is not updated within this
   * call.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemTimeBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root carries no container layout
    // parameters.
    return ViewDataBinding.<ItemTimeBookingBinding>inflateInternal(inflater, R.layout.item_time_booking, null, false, component);
  }

  @NonNull
  public static ItemTimeBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimeBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTimeBookingBinding>inflateInternal(inflater, R.layout.item_time_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemTimeBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeBookingBinding)bind(component, view, R.layout.item_time_booking);
  }
}
