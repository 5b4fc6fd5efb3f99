/*
 * Abstract binding for the reservation details layout. It exposes the layout's views as final
 * fields and holds bindable state for a view model, three adapters and three click listeners. The
 * setters are abstract, and the subclass implements them to store a value and schedule a rebind.
 * The getters only return what was last set. The static inflate and bind factories route through
 * ViewDataBinding with the layout fragment_new_reservation_details, so the runtime can create the
 * concrete subclass.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel;
import com.zalletor.zalletor.v2.ui.booking.adapters.CourtsAdapter;
import com.zalletor.zalletor.v2.ui.booking.adapters.DetailsDaysAdapter;
import com.zalletor.zalletor.v2.ui.booking.adapters.TimesBookingAdapter;

public abstract class FragmentNewReservationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imvClubImg;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final FrameLayout lyTopBar;

  @NonNull
  public final ProgressBar pbIsLoading;

  @NonNull
  public final RecyclerView pnlDay;

  @NonNull
  public final RecyclerView pnlTimes;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCourts;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvClubAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvClubName;

  @NonNull
  public final TextView tvNoTimes;

  @Bindable
  protected BookingViewModel mViewModel;

  @Bindable
  protected DetailsDaysAdapter mDaysAdapter;

  @Bindable
  protected TimesBookingAdapter mTimesAdapter;

  @Bindable
  protected CourtsAdapter mCourtsAdapter;

  @Bindable
  protected View.OnClickListener mBackClick;

  @Bindable
  protected View.OnClickListener mCancelationClick;

  @Bindable
  protected View.OnClickListener mBookClick;

  /**
   * Views arrive already mapped by the subclass, and their order must match the subclass's super
   * call. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentNewReservationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnBack,
      androidx.appcompat.widget.AppCompatImageView imvClubImg, LinearLayout lyContent,
      FrameLayout lyTopBar, ProgressBar pbIsLoading, RecyclerView pnlDay, RecyclerView pnlTimes,
      RelativeLayout rootView, RecyclerView rvCourts,
      androidx.appcompat.widget.AppCompatTextView tvClubAddress,
      androidx.appcompat.widget.AppCompatTextView tvClubName, TextView tvNoTimes) {
    // ViewDataBinding sizes its per-field observation state from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imvClubImg = imvClubImg;
    this.lyContent = lyContent;
    this.lyTopBar = lyTopBar;
    this.pbIsLoading = pbIsLoading;
    this.pnlDay = pnlDay;
    this.pnlTimes = pnlTimes;
    this.rootView = rootView;
    this.rvCourts = rvCourts;
    this.tvClubAddress = tvClubAddress;
    this.tvClubName = tvClubName;
    this.tvNoTimes = tvNoTimes;
  }

  /**
   * The concrete subclass implements each abstract setter. Calling a setter updates the bound
   * views only after the scheduled rebind runs.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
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

  public abstract void setCourtsAdapter(@Nullable CourtsAdapter courtsAdapter);

  @Nullable
  public CourtsAdapter getCourtsAdapter() {
    return mCourtsAdapter;
  }

  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  @Nullable
  public View.OnClickListener getBackClick() {
    return mBackClick;
  }

  public abstract void setCancelationClick(@Nullable View.OnClickListener cancelationClick);

  @Nullable
  public View.OnClickListener getCancelationClick() {
    return mCancelationClick;
  }

  public abstract void setBookClick(@Nullable View.OnClickListener bookClick);

  @Nullable
  public View.OnClickListener getBookClick() {
    return mBookClick;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentNewReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overload lets a caller supply a component other than the default.
   */
  @NonNull
  @Deprecated
  public static FragmentNewReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_new_reservation_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static FragmentNewReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached anywhere.
    return ViewDataBinding.<FragmentNewReservationDetailsBinding>inflateInternal(inflater, R.layout.fragment_new_reservation_details, null, false, component);
  }

  /**
   * Binds an already inflated view, which is expected to be the root of
   * fragment_new_reservation_details.
   */
  @NonNull
  public static FragmentNewReservationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReservationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type.
    return (FragmentNewReservationDetailsBinding)bind(component, view, R.layout.fragment_new_reservation_details);
  }
}
