/*
 * Describes the binding for the reservation dates layout. It holds ten view references, among them
 * three court lists, a weather list, a scroll view and a MotionLayout, plus seven bindable
 * variables: a view model, five click listeners and a nullable noTime flag. Getters return the
 * protected fields, and the setters are abstract, which leaves dirty tracking and rebinding to the
 * implementation. The inflate and bind overloads all resolve to
 * R.layout.fragment_new_reservation_dates, taking the default binding component unless one is
 * passed.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel;

public abstract class FragmentNewReservationDatesBinding extends ViewDataBinding {
  /**
   * Each view reference is set once by the constructor and marked non-null for the binding's
   * lifetime.
   */
  @NonNull
  public final RecyclerView courtList;

  @NonNull
  public final RecyclerView courtListDates;

  @NonNull
  public final RecyclerView courtListTime;

  @NonNull
  public final AppCompatImageView imvClubImg;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final FrameLayout lyTopBar;

  @NonNull
  public final LinearLayoutCompat lyWeather;

  /**
   * Filled from its own constructor argument, separate from the _root view handed to
   * ViewDataBinding.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final RecyclerView rvWeather;

  @NonNull
  public final NestedScrollView scrollView2;

  /**
   * Protected so the implementation's setters can write them.
   */
  @Bindable
  protected BookingViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mBackClick;

  @Bindable
  protected View.OnClickListener mEmailClick;

  @Bindable
  protected View.OnClickListener mPhoneClick;

  @Bindable
  protected View.OnClickListener mWebClick;

  @Bindable
  protected View.OnClickListener mFavouriteClick;

  /**
   * Boxed, so unlike a primitive flag it can be null, which is also its value before any set.
   */
  @Bindable
  protected Boolean mNoTime;

  /**
   * Passes the binding component, the root and the observed-field count up to ViewDataBinding,
   * then stores each view in parameter order.
   */
  protected FragmentNewReservationDatesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView courtList, RecyclerView courtListDates,
      RecyclerView courtListTime, AppCompatImageView imvClubImg, LinearLayout lyContent,
      FrameLayout lyTopBar, LinearLayoutCompat lyWeather, MotionLayout rootView,
      RecyclerView rvWeather, NestedScrollView scrollView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courtList = courtList;
    this.courtListDates = courtListDates;
    this.courtListTime = courtListTime;
    this.imvClubImg = imvClubImg;
    this.lyContent = lyContent;
    this.lyTopBar = lyTopBar;
    this.lyWeather = lyWeather;
    this.rootView = rootView;
    this.rvWeather = rvWeather;
    this.scrollView2 = scrollView2;
  }

  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBackClick(@Nullable View.OnClickListener BackClick);

  @Nullable
  public View.OnClickListener getBackClick() {
    return mBackClick;
  }

  public abstract void setEmailClick(@Nullable View.OnClickListener EmailClick);

  @Nullable
  public View.OnClickListener getEmailClick() {
    return mEmailClick;
  }

  public abstract void setPhoneClick(@Nullable View.OnClickListener PhoneClick);

  @Nullable
  public View.OnClickListener getPhoneClick() {
    return mPhoneClick;
  }

  public abstract void setWebClick(@Nullable View.OnClickListener WebClick);

  @Nullable
  public View.OnClickListener getWebClick() {
    return mWebClick;
  }

  public abstract void setFavouriteClick(@Nullable View.OnClickListener FavouriteClick);

  @Nullable
  public View.OnClickListener getFavouriteClick() {
    return mFavouriteClick;
  }

  /**
   * Abstract like the other setters; getNoTime returns exactly what was last stored, null
   * included.
   */
  public abstract void setNoTime(@Nullable Boolean NoTime);

  @Nullable
  public Boolean getNoTime() {
    return mNoTime;
  }

  /**
   * Inflates a detached view tree using the default component.
   */
  @NonNull
  public static FragmentNewReservationDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned binding's root view.
   */
  @NonNull
  public static FragmentNewReservationDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReservationDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewReservationDatesBinding>inflateInternal(inflater, R.layout.fragment_new_reservation_dates, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters apply.
   */
  @NonNull
  @Deprecated
  public static FragmentNewReservationDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewReservationDatesBinding>inflateInternal(inflater, R.layout.fragment_new_reservation_dates, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentNewReservationDatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewReservationDatesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result to this binding type for the dates layout ID.
    return (FragmentNewReservationDatesBinding)bind(component, view, R.layout.fragment_new_reservation_dates);
  }
}
