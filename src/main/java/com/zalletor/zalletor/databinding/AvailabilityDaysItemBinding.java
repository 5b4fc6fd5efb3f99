/*
 * Declares the abstract data-binding base for the availability day item layout: three text views
 * plus five bindable variables for day text, day number, month text, selection state and a click
 * listener. Setters are abstract and left to a concrete subclass, while getters return the
 * protected fields. Each static inflate and bind overload either supplies DataBindingUtil's
 * default component or takes one, and delegates to ViewDataBinding with this layout's id.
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

@SuppressWarnings("unused")
public abstract class AvailabilityDaysItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDayText;

    @NonNull
    public final TextView tvMonth;

    /**
     * Read by the getters below; only a subclass, through the abstract setters, writes these
     * fields.
     */
    @Bindable
    protected String mDayText;

    @Bindable
    protected String mDayNumber;

    @Bindable
    protected String mMonthText;

    /**
     * Boxed Boolean, so the state can be null as well as true or false.
     */
    @Bindable
    protected Boolean mIsSelected;

    @Bindable
    protected View.OnClickListener mSelectDate;

    /**
     * _localFieldCount is passed through to ViewDataBinding unchanged; the three views are stored
     * as final fields.
     */
    protected AvailabilityDaysItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvDay, TextView tvDayText, TextView tvMonth) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tvDay = tvDay;
      this.tvDayText = tvDayText;
      this.tvMonth = tvMonth;
    }

    /**
     * Abstract: the concrete subclass stores the value and decides what rebinding it triggers.
     */
    public abstract void setDayText(@Nullable String dayText);

    @Nullable
    public String getDayText() {
      return mDayText;
    }

    public abstract void setDayNumber(@Nullable String dayNumber);

    @Nullable
    public String getDayNumber() {
      return mDayNumber;
    }

    public abstract void setMonthText(@Nullable String monthText);

    @Nullable
    public String getMonthText() {
      return mMonthText;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    @Nullable
    public Boolean getIsSelected() {
      return mIsSelected;
    }

    public abstract void setSelectDate(@Nullable View.OnClickListener selectDate);

    @Nullable
    public View.OnClickListener getSelectDate() {
      return mSelectDate;
    }

    @NonNull
    public static AvailabilityDaysItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      // Fills in the default binding component, then uses the deprecated overload that takes it.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvailabilityDaysItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates availability_days_item into root and returns the binding typed as
      // this class.
      return ViewDataBinding.<AvailabilityDaysItemBinding>inflateInternal(inflater, R.layout.availability_days_item, root, attachToRoot, component);
    }

    @NonNull
    public static AvailabilityDaysItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvailabilityDaysItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Uses a null parent and attach false, so the returned layout is unattached.
      return ViewDataBinding.<AvailabilityDaysItemBinding>inflateInternal(inflater, R.layout.availability_days_item, null, false, component);
    }

    public static AvailabilityDaysItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvailabilityDaysItemBinding bind(@NonNull View view, @Nullable Object component) {
      // The layout id tells ViewDataBinding's bind which layout the view belongs to; the result is
      // cast to this type.
      return (AvailabilityDaysItemBinding)bind(component, view, R.layout.availability_days_item);
    }
  }
