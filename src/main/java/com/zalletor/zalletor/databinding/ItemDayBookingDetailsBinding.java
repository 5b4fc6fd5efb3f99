/*
 * Declares the binding for the item_day_booking_details layout. It holds four view references
 * fixed at construction and four bindable values: day, day of week, month and a selected flag. The
 * subclass must supply the setters. The static inflate and bind methods build an instance by
 * inflating that layout or by wrapping a view that is already inflated. Both go through the
 * ViewDataBinding helpers and use the default component unless one is passed in.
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

@SuppressWarnings({"unchecked","deprecation"})
public abstract class ItemDayBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDayOfWeek;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final LinearLayout view;

  // Backing values for the bindable properties. The subclass setters write them and the getters
  // below return them, so a getter returns null until its setter has run.
  @Bindable
  protected String mDay;

  @Bindable
  protected String mDayofWeek;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected String mMonth;

  // Stores view references that the caller has already resolved. The base class receives the
  // component, the root and the count of observed fields.
  protected ItemDayBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDay, TextView txtDayOfWeek, TextView txtMonth, LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDay = txtDay;
    this.txtDayOfWeek = txtDayOfWeek;
    this.txtMonth = txtMonth;
    this.view = view;
  }

  public abstract void setDay(@Nullable String Day);

  @Nullable
  public String getDay() {
    return mDay;
  }

  public abstract void setDayofWeek(@Nullable String DayofWeek);

  @Nullable
  public String getDayofWeek() {
    return mDayofWeek;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setMonth(@Nullable String Month);

  @Nullable
  public String getMonth() {
    return mMonth;
  }

  @NonNull
  public static ItemDayBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDayBookingDetailsBinding>inflateInternal(inflater, R.layout.item_day_booking_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDayBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false. The returned root is detached and gets
    // no layout params from a container.
    return ViewDataBinding.<ItemDayBookingDetailsBinding>inflateInternal(inflater, R.layout.item_day_booking_details, null, false, component);
  }

  @NonNull
  public static ItemDayBookingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDayBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_day_booking_details. The layout id tells the base
    // class which binding to build for this view.
    return (ItemDayBookingDetailsBinding)bind(component, view, R.layout.item_day_booking_details);
  }
}
