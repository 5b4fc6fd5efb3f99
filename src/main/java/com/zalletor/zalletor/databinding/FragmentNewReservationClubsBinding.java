/*
 * Describes the binding for the clubs reservation layout. It holds the list, progress bar and
 * swipe-refresh views from that layout, plus the variables the layout binds: a view model, eight
 * click listeners and a searching flag. Each getter returns its protected field. The setters are
 * abstract, so the implementation decides which changes schedule a rebind. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.fragment_new_reservation_clubs, and uses the
 * default binding component when none is given.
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

public abstract class FragmentNewReservationClubsBinding extends ViewDataBinding {
  /**
   * View references are assigned once in the constructor and marked non-null, so callers can use
   * them without checks for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView clubsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Bindable variables are protected so the implementation's setters can store into them; the
   * getters below only read them back.
   */
  @Bindable
  protected BookingViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnSportClick;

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
   * A primitive, so it reads false until set and cannot hold null.
   */
  @Bindable
  protected boolean mIsSearching;

  /**
   * _localFieldCount is the number of observable fields the implementation tracks; it goes
   * straight to ViewDataBinding along with the root view.
   */
  protected FragmentNewReservationClubsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView clubsList, ProgressBar progressBar,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubsList = clubsList;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract so the implementation can mark its own dirty state and request a rebind when the
   * value changes.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnSportClick(@Nullable View.OnClickListener onSportClick);

  @Nullable
  public View.OnClickListener getOnSportClick() {
    return mOnSportClick;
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
   * Inflates a new, unattached view tree for the layout, using the default binding component.
   */
  @NonNull
  public static FragmentNewReservationClubsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentNewReservationClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReservationClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewReservationClubsBinding>inflateInternal(inflater, R.layout.fragment_new_reservation_clubs, root, attachToRoot, component);
  }

  /**
   * Always inflates detached, passing a null parent and false, so the result gets no layout
   * parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewReservationClubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewReservationClubsBinding>inflateInternal(inflater, R.layout.fragment_new_reservation_clubs, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentNewReservationClubsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewReservationClubsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout ID; the cast narrows it to this type.
    return (FragmentNewReservationClubsBinding)bind(component, view, R.layout.fragment_new_reservation_clubs);
  }
}
