/*
 * Declares the binding for the reservation map layout. It holds references to nine views from that
 * layout and eight bindable variables: a view model, six click listeners and a slider touch
 * listener. The setters are abstract, so a concrete subclass decides how each value reaches the
 * views, while each getter here only returns its stored field. The static inflate and bind methods
 * build an instance for R.layout.fragment_new_reservation_map through the data binding library,
 * using the default component unless one is passed.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.booking.BookingViewModel;

public abstract class FragmentNewReservationMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgArrowLoc;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSearchLoc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Slider radiusSlider;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final AppCompatTextView tvRange;

  @NonNull
  public final AppCompatEditText txtAddress;

  /**
   * Bindable fields are protected so the subclass setters can write them; the getters read the
   * same fields.
   */
  @Bindable
  protected BookingViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mNearClick;

  @Bindable
  protected View.OnClickListener mMyClubsClick;

  @Bindable
  protected View.OnClickListener mLocationClick;

  @Bindable
  protected View.OnClickListener mGoToAddressClick;

  @Bindable
  protected View.OnClickListener mShowLocationPanelClick;

  @Bindable
  protected View.OnClickListener mShowClubPanelClick;

  @Bindable
  protected Slider.OnSliderTouchListener mOnSliderTouchListener;

  /**
   * Only stores view references; _localFieldCount tells the base class how many observable fields
   * the subclass tracks.
   */
  protected FragmentNewReservationMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, ImageView imgArrowLoc, ImageView imgSearch,
      ImageView imgSearchLoc, ProgressBar progressBar, Slider radiusSlider,
      RecyclerView rvClubs, AppCompatTextView tvRange, AppCompatEditText txtAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgArrowLoc = imgArrowLoc;
    this.imgSearch = imgSearch;
    this.imgSearchLoc = imgSearchLoc;
    this.progressBar = progressBar;
    this.radiusSlider = radiusSlider;
    this.rvClubs = rvClubs;
    this.tvRange = tvRange;
    this.txtAddress = txtAddress;
  }

  /**
   * getViewModel returns mViewModel, so it reflects a new value only if the subclass setter
   * assigns that field.
   */
  public abstract void setViewModel(@Nullable BookingViewModel viewModel);

  @Nullable
  public BookingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setNearClick(@Nullable View.OnClickListener nearClick);

  @Nullable
  public View.OnClickListener getNearClick() {
    return mNearClick;
  }

  public abstract void setMyClubsClick(@Nullable View.OnClickListener myClubsClick);

  @Nullable
  public View.OnClickListener getMyClubsClick() {
    return mMyClubsClick;
  }

  public abstract void setLocationClick(@Nullable View.OnClickListener locationClick);

  @Nullable
  public View.OnClickListener getLocationClick() {
    return mLocationClick;
  }

  public abstract void setGoToAddressClick(@Nullable View.OnClickListener goToAddressClick);

  @Nullable
  public View.OnClickListener getGoToAddressClick() {
    return mGoToAddressClick;
  }

  public abstract void setShowLocationPanelClick(@Nullable
      View.OnClickListener showLocationPanelClick);

  @Nullable
  public View.OnClickListener getShowLocationPanelClick() {
    return mShowLocationPanelClick;
  }

  public abstract void setShowClubPanelClick(@Nullable
      View.OnClickListener showClubPanelClick);

  @Nullable
  public View.OnClickListener getShowClubPanelClick() {
    return mShowClubPanelClick;
  }

  public abstract void setOnSliderTouchListener(@Nullable
      Slider.OnSliderTouchListener onSliderTouchListener);

  @Nullable
  public Slider.OnSliderTouchListener getOnSliderTouchListener() {
    return mOnSliderTouchListener;
  }

  @NonNull
  public static FragmentNewReservationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component set globally through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReservationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentNewReservationMapBinding>inflateInternal(inflater, R.layout.fragment_new_reservation_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewReservationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewReservationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewReservationMapBinding>inflateInternal(inflater, R.layout.fragment_new_reservation_map, null, false, component);
  }

  public static FragmentNewReservationMapBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewReservationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view; the result is
    // cast to this type.
    return (FragmentNewReservationMapBinding)bind(component, view, R.layout.fragment_new_reservation_map);
  }
}
