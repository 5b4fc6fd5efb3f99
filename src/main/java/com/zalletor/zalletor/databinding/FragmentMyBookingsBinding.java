/*
 * Abstract binding for the fragment_my_bookings layout. It exposes four views from that layout as
 * final fields and holds nine bindable variables: an adapter, a view model, six click listeners
 * and a searching flag. The setters for these variables are abstract and left to a concrete
 * subclass. The static inflate overloads build the view tree from the layout resource, and the
 * bind overloads wrap an existing view; the overloads without a component argument use
 * DataBindingUtil's default component. The getters only read the protected fields, so each returns
 * whatever the subclass setter last stored.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel;
import com.zalletor.zalletor.v2.ui.booking.adapters.MyBookingAdapter;

public abstract class FragmentMyBookingsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass located. This is the list whose
   * adapter the concrete binding sets whenever the adapter variable changes.
   */
  @NonNull
  public final RecyclerView myBookings;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlIsEmptyMessage;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each bindable field holds the current value of one layout variable. Subclass setters write
   * these fields and the getters below read them back, so a getter returns null until its setter
   * has run.
   */
  @Bindable
  protected MyBookingAdapter mAdapter;

  @Bindable
  protected BookingViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnMyBooksClick;

  @Bindable
  protected View.OnClickListener mTodayClick;

  @Bindable
  protected View.OnClickListener mTomorrowClick;

  @Bindable
  protected View.OnClickListener mDateClick;

  @Bindable
  protected View.OnClickListener mTimeClick;

  @Bindable
  protected View.OnClickListener mSelLocationClick;

  /**
   * A primitive, so getIsSearching returns false until setIsSearching is called.
   */
  @Bindable
  protected boolean mIsSearching;

  /**
   * Receives the views the subclass already found in the layout and stores them unchanged. The
   * local field count tells the base class how many observable fields it may watch.
   */
  protected FragmentMyBookingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myBookings, ProgressBar progressBar, RelativeLayout rlIsEmptyMessage,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myBookings = myBookings;
    this.progressBar = progressBar;
    this.rlIsEmptyMessage = rlIsEmptyMessage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so the concrete binding decides whether a new value marks the layout dirty and
   * schedules a rebind.
   */
  public abstract void setAdapter(@Nullable MyBookingAdapter adapter);

  @Nullable
  public MyBookingAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnMyBooksClick(@Nullable View.OnClickListener onMyBooksClick);

  @Nullable
  public View.OnClickListener getOnMyBooksClick() {
    return mOnMyBooksClick;
  }

  public abstract void setTodayClick(@Nullable View.OnClickListener todayClick);

  @Nullable
  public View.OnClickListener getTodayClick() {
    return mTodayClick;
  }

  public abstract void setTomorrowClick(@Nullable View.OnClickListener tomorrowClick);

  @Nullable
  public View.OnClickListener getTomorrowClick() {
    return mTomorrowClick;
  }

  public abstract void setDateClick(@Nullable View.OnClickListener dateClick);

  @Nullable
  public View.OnClickListener getDateClick() {
    return mDateClick;
  }

  public abstract void setTimeClick(@Nullable View.OnClickListener timeClick);

  @Nullable
  public View.OnClickListener getTimeClick() {
    return mTimeClick;
  }

  public abstract void setSelLocationClick(@Nullable View.OnClickListener selLocationClick);

  @Nullable
  public View.OnClickListener getSelLocationClick() {
    return mSelLocationClick;
  }

  public abstract void setIsSearching(boolean isSearching);

  public boolean getIsSearching() {
    return mIsSearching;
  }

  /**
   * Uses the default component. When attachToRoot is true, the inflated root view is added to
   * root.
   */
  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_my_bookings layout and returns the binding created for
    // its root view.
    return ViewDataBinding.<FragmentMyBookingsBinding>inflateInternal(inflater, R.layout.fragment_my_bookings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBookingsBinding>inflateInternal(inflater, R.layout.fragment_my_bookings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_bookings, using the default component.
   */
  @NonNull
  public static FragmentMyBookingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBookingsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is asked for the fragment_my_bookings layout id, and its result is cast to this type.
    return (FragmentMyBookingsBinding)bind(component, view, R.layout.fragment_my_bookings);
  }
}
