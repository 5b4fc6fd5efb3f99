package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.RangeSlider;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel;

/**
 * Binding for fragment_booking_preferences. It holds the view references and the last value of
 * each bindable variable. A subclass supplies the setters that push values into the views.
 */
public abstract class FragmentBookingPreferencesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn1h;

  @NonNull
  public final MaterialButton btn1hm;

  @NonNull
  public final MaterialButton btn2h;

  @NonNull
  public final MaterialButton btn2hm;

  @NonNull
  public final MaterialButton btn3h;

  @NonNull
  public final AppCompatSpinner courtList;

  @NonNull
  public final AppCompatSpinner coverList;

  @NonNull
  public final SwitchCompat fragmentNewReservationFiltersTbTimeAny;

  @NonNull
  public final TextView lblMaxPrice;

  @NonNull
  public final TextView lblMinPrice;

  @NonNull
  public final LinearLayout pnlFlexTime;

  @NonNull
  public final RangeSlider priceRangeSlider;

  @NonNull
  public final MaterialButtonToggleGroup togleGroup;

  /**
   * Each variable field is read back unchanged by its getter and is null until its setter runs.
   */
  @Bindable
  protected Float[] mPrices;

  @Bindable
  protected BookingViewModel mViewModel;

  @Bindable
  protected MaterialButtonToggleGroup.OnButtonCheckedListener mChangeDurationListener;

  @Bindable
  protected AdapterView.OnItemSelectedListener mCourtOnClick;

  @Bindable
  protected AdapterView.OnItemSelectedListener mCoverOnClick;

  /**
   * The view arguments arrive in a fixed order, and a subclass must pass them in exactly that
   * order. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected FragmentBookingPreferencesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btn1h, MaterialButton btn1hm, MaterialButton btn2h,
      MaterialButton btn2hm, MaterialButton btn3h, AppCompatSpinner courtList,
      AppCompatSpinner coverList, SwitchCompat fragmentNewReservationFiltersTbTimeAny,
      TextView lblMaxPrice, TextView lblMinPrice, LinearLayout pnlFlexTime,
      RangeSlider priceRangeSlider, MaterialButtonToggleGroup togleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1h = btn1h;
    this.btn1hm = btn1hm;
    this.btn2h = btn2h;
    this.btn2hm = btn2hm;
    this.btn3h = btn3h;
    this.courtList = courtList;
    this.coverList = coverList;
    this.fragmentNewReservationFiltersTbTimeAny = fragmentNewReservationFiltersTbTimeAny;
    this.lblMaxPrice = lblMaxPrice;
    this.lblMinPrice = lblMinPrice;
    this.pnlFlexTime = pnlFlexTime;
    this.priceRangeSlider = priceRangeSlider;
    this.togleGroup = togleGroup;
  }

  @Nullable
  public Float[] getPrices() {
    return mPrices;
  }

  /**
   * Each variable setter is abstract, so storing the value and scheduling the view update happen
   * in the subclass.
   */
  public abstract void setPrices(@Nullable Float[] prices);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public MaterialButtonToggleGroup.OnButtonCheckedListener getChangeDurationListener() {
    return mChangeDurationListener;
  }

  public abstract void setChangeDurationListener(
      @Nullable MaterialButtonToggleGroup.OnButtonCheckedListener changeDurationListener);

  @Nullable
  public AdapterView.OnItemSelectedListener getCourtOnClick() {
    return mCourtOnClick;
  }

  public abstract void setCourtOnClick(@Nullable AdapterView.OnItemSelectedListener courtOnClick);

  @Nullable
  public AdapterView.OnItemSelectedListener getCoverOnClick() {
    return mCoverOnClick;
  }

  public abstract void setCoverOnClick(@Nullable AdapterView.OnItemSelectedListener coverOnClick);

  @NonNull
  public static FragmentBookingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so custom binding adapters come from there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects that don't
   * rely on data binding. These errors occur due to the way Gradle handles circular dependencies.
   * A proper DataBindingComponent interface instance will be passed in.
   *
   * @deprecated  Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentBookingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and which binding type is returned. With
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<FragmentBookingPreferencesBinding>inflateInternal(inflater, R.layout.fragment_booking_preferences, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects that don't
   * rely on data binding. These errors occur due to the way Gradle handles circular dependencies.
   * A proper DataBindingComponent interface instance will be passed in.
   *
   * @deprecated  Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentBookingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the returned root view is detached and the caller must add it to
    // a hierarchy.
    return ViewDataBinding.<FragmentBookingPreferencesBinding>inflateInternal(inflater, R.layout.fragment_booking_preferences, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_booking_preferences layout, not a child view
   * inside it.
   */
  @NonNull
  public static FragmentBookingPreferencesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors in projects that don't
   * rely on data binding. These errors occur due to the way Gradle handles circular dependencies.
   * A proper DataBindingComponent interface instance will be passed in.
   *
   * @deprecated  Use {@link #bind(View)}.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentBookingPreferencesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed here picks this binding type.
    return (FragmentBookingPreferencesBinding)bind(component, view, R.layout.fragment_booking_preferences);
  }
}
