/*
 * Declares the views and bindable values of the fragment_booking_details layout for a concrete
 * binding class to fill in. The constructor receives each view already found and passes the local
 * field count to ViewDataBinding. Seven @Bindable fields, among them the club, the date, several
 * texts and two click listeners, are read through getters here. Their setters are abstract, so the
 * concrete class decides how each new value reaches the views. Static inflate and bind methods
 * create instances through ViewDataBinding, using the default component unless one is passed in.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ClubBookingDetails;

public abstract class FragmentBookingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton fragmentNewReservationDetailsBtnConfirm;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imvClubImg;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final FrameLayout lyTopBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final AppCompatTextView tvClubAddress;

  @NonNull
  public final AppCompatTextView tvClubName;

  @NonNull
  public final TextView tvCourtDetails;

  @NonNull
  public final TextView tvNameCourt;

  /**
   * These are the values the layout reads. Each stays null until its setter is called, and the
   * getters return the current field unchanged.
   */
  @Bindable
  protected View.OnClickListener mBackClick;

  @Bindable
  protected ClubBookingDetails mClub;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mNameCourt;

  @Bindable
  protected View.OnClickListener mPostMatchClick;

  @Bindable
  protected String mTimeDuration;

  @Bindable
  protected String mTypeCourt;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the concrete class will
   * watch. The views are stored as final fields without any checks.
   */
  protected FragmentBookingDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton fragmentNewReservationDetailsBtnConfirm, ImageView imageView7,
      ImageView imageView8, ImageView imvClubImg, LinearLayout lyContent, FrameLayout lyTopBar,
      RelativeLayout rootView, TextView textView4, TextView textView7,
      AppCompatTextView tvClubAddress, AppCompatTextView tvClubName, TextView tvCourtDetails,
      TextView tvNameCourt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNewReservationDetailsBtnConfirm = fragmentNewReservationDetailsBtnConfirm;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imvClubImg = imvClubImg;
    this.lyContent = lyContent;
    this.lyTopBar = lyTopBar;
    this.rootView = rootView;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.tvClubAddress = tvClubAddress;
    this.tvClubName = tvClubName;
    this.tvCourtDetails = tvCourtDetails;
    this.tvNameCourt = tvNameCourt;
  }

  @Nullable
  public View.OnClickListener getBackClick() {
    return mBackClick;
  }

  /**
   * Left abstract so that the subclass supplies how a new value is stored and applied; the other
   * setters below follow the same pattern.
   */
  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  @Nullable
  public ClubBookingDetails getClub() {
    return mClub;
  }

  public abstract void setClub(@Nullable ClubBookingDetails club);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getTimeDuration() {
    return mTimeDuration;
  }

  public abstract void setTimeDuration(@Nullable String timeDuration);

  @Nullable
  public String getNameCourt() {
    return mNameCourt;
  }

  public abstract void setNameCourt(@Nullable String nameCourt);

  @Nullable
  public String getTypeCourt() {
    return mTypeCourt;
  }

  public abstract void setTypeCourt(@Nullable String typeCourt);

  @Nullable
  public View.OnClickListener getPostMatchClick() {
    return mPostMatchClick;
  }

  public abstract void setPostMatchClick(@Nullable View.OnClickListener postMatchClick);

  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_booking_details and returns the binding built for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentBookingDetailsBinding>inflateInternal(inflater, R.layout.fragment_booking_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingDetailsBinding>inflateInternal(inflater, R.layout.fragment_booking_details, null, false, component);
  }

  @NonNull
  public static FragmentBookingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_booking_details. The layout id lets ViewDataBinding
    // pick the binding class that matches that layout.
    return (FragmentBookingDetailsBinding)bind(component, view, R.layout.fragment_booking_details);
  }
}
