/*
 * Declares the data-binding contract for R.layout.fragment_timer_selecter: five child views as
 * final fields, plus four bindable variables, two click listeners and two adapters, held in
 * protected fields. The setters are abstract and are implemented by the concrete subclass, which
 * records changes and schedules rebinding. The getters only read the fields back. The static
 * inflate and bind overloads go through ViewDataBinding, passing either a caller-supplied
 * component or DataBindingUtil's default one, and cast the result to this type.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.adapters.DetailsDaysAdapter;
import com.zalletor.zalletor.v2.ui.booking.adapters.TimesBookingAdapter;

public abstract class FragmentTimerSelecterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fragmentNewReservationDetailsBtnConfirm;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final RecyclerView pnlDay;

  @NonNull
  public final RecyclerView pnlTimes;

  @NonNull
  public final TextView textView8;

  /**
   * The four variable fields are written only by the subclass setters; the getters return them
   * directly, so a value reads back at once, before any pending binding has been applied to the
   * views.
   */
  @Bindable
  protected View.OnClickListener mAcceptButtonListener;

  @Bindable
  protected View.OnClickListener mCancelButtonListener;

  @Bindable
  protected DetailsDaysAdapter mDaysAdapter;

  @Bindable
  protected TimesBookingAdapter mTimesAdapter;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the concrete subclass
   * passes 0.
   */
  protected FragmentTimerSelecterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragmentNewReservationDetailsBtnConfirm, ImageView imageView11,
      RecyclerView pnlDay, RecyclerView pnlTimes, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNewReservationDetailsBtnConfirm = fragmentNewReservationDetailsBtnConfirm;
    this.imageView11 = imageView11;
    this.pnlDay = pnlDay;
    this.pnlTimes = pnlTimes;
    this.textView8 = textView8;
  }

  public abstract void setAcceptButtonListener(@Nullable View.OnClickListener acceptButtonListener);

  @Nullable
  public View.OnClickListener getAcceptButtonListener() {
    return mAcceptButtonListener;
  }

  public abstract void setCancelButtonListener(@Nullable View.OnClickListener cancelButtonListener);

  @Nullable
  public View.OnClickListener getCancelButtonListener() {
    return mCancelButtonListener;
  }

  public abstract void setDaysAdapter(@Nullable DetailsDaysAdapter daysAdapter);

  @Nullable
  public DetailsDaysAdapter getDaysAdapter() {
    return mDaysAdapter;
  }

  public abstract void setTimesAdapter(@Nullable TimesBookingAdapter timesAdapter);

  @Nullable
  public TimesBookingAdapter getTimesAdapter() {
    return mTimesAdapter;
  }

  @NonNull
  public static FragmentTimerSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overload supplies DataBindingUtil's default component, so callers never
    // pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding from its root, attaching that
    // root to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentTimerSelecterBinding>inflateInternal(inflater, R.layout.fragment_timer_selecter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimerSelecterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerSelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimerSelecterBinding>inflateInternal(inflater, R.layout.fragment_timer_selecter, null, false, component);
  }

  @NonNull
  public static FragmentTimerSelecterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimerSelecterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the result from ViewDataBinding is cast to this
    // abstract type, and at run time it is the concrete subclass for this layout.
    return (FragmentTimerSelecterBinding)bind(component, view, R.layout.fragment_timer_selecter);
  }
}
