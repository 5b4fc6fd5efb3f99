/*
 * Binds the reservations list screen. It exposes a swipe-to-refresh container, a progress bar and
 * two RecyclerViews, one for upcoming and one for past bookings, together with an optional
 * ViewBaseBinding. The screen's data is a BookingViewModel and two click listeners, kept in
 * @Bindable fields that have public getters and abstract setters for a concrete subclass to
 * implement. Instances come from the inflate overloads or from bind, and all of them route through
 * the Data Binding library with R.layout.fragment_reservations.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel;

public abstract class FragmentReservationsBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout lyRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reservationsNewList;

  @NonNull
  public final RecyclerView reservationsOldList;

  @Bindable
  protected BookingViewModel mViewModel;

  /**
   * This listener and mOnOldBookClick switch between the next and old bookings; both are null
   * until a setter assigns them.
   */
  @Bindable
  protected View.OnClickListener mOnNextBookClick;

  @Bindable
  protected View.OnClickListener mOnOldBookClick;

  @Nullable
  public final ViewBaseBinding viewBase;

  /**
   * The view arguments are stored in the order given; viewBase is passed through without a null
   * check.
   */
  protected FragmentReservationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout lyRefresh, ProgressBar progressBar, RecyclerView reservationsNewList,
      RecyclerView reservationsOldList, ViewBaseBinding viewBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyRefresh = lyRefresh;
    this.progressBar = progressBar;
    this.reservationsNewList = reservationsNewList;
    this.reservationsOldList = reservationsOldList;
    this.viewBase = viewBase;
  }

  /**
   * The setter is abstract, so storing the view model and updating the layout are left to the
   * concrete subclass. getViewModel returns the field, which is null until it is set.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnNextBookClick(@Nullable View.OnClickListener onNextBookClick);

  @Nullable
  public View.OnClickListener getOnNextBookClick() {
    return mOnNextBookClick;
  }

  public abstract void setOnOldBookClick(@Nullable View.OnClickListener onOldBookClick);

  @Nullable
  public View.OnClickListener getOnOldBookClick() {
    return mOnOldBookClick;
  }

  /**
   * Supplies the app's default DataBindingComponent and passes on to the deprecated overload
   * below.
   */
  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReservationsBinding>inflateInternal(inflater, R.layout.fragment_reservations, null, false, component);
  }

  /**
   * The view must come from fragment_reservations, because that layout id decides which binding
   * the library creates.
   */
  public static FragmentReservationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReservationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReservationsBinding)bind(component, view, R.layout.fragment_reservations);
  }
}
