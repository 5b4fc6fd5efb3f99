/*
 * Declares the data-binding holder for the item_list_time layout: two view fields plus three
 * observable variables, a click listener, a selected time and a time string. Their setters are
 * left to a subclass, which applies the values to the views. The static inflate and bind helpers
 * all route through ViewDataBinding, with either the default binding component or one the caller
 * supplies. They return whichever concrete subclass ViewDataBinding creates for this layout.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;

public abstract class ItemListTimeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pnlLine;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass setter; the getters read these fields directly, so they return the
   * last value set even before bindings run.
   */
  @Bindable
  protected View.OnClickListener mSelectOnClick;

  @Bindable
  protected String mSelectedTime;

  @Bindable
  protected String mTime;

  /**
   * The int goes straight to ViewDataBinding as the number of observable fields this binding
   * tracks.
   */
  protected ItemListTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pnlLine, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pnlLine = pnlLine;
    this.tvTime = tvTime;
  }

  public abstract void setSelectOnClick(@Nullable View.OnClickListener selectOnClick);

  @Nullable
  public View.OnClickListener getSelectOnClick() {
    return mSelectOnClick;
  }

  public abstract void setSelectedTime(@Nullable String selectedTime);

  @Nullable
  public String getSelectedTime() {
    return mSelectedTime;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemListTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemListTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding rather than a view.
    return ViewDataBinding.<ItemListTimeBinding>inflateInternal(inflater, R.layout.item_list_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemListTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListTimeBinding>inflateInternal(inflater, R.layout.item_list_time, null, false, component);
  }

  public static ItemListTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemListTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding class for this layout id and builds it over the
    // existing view; the result is cast to this type.
    return (ItemListTimeBinding)bind(component, view, R.layout.item_list_time);
  }
}
