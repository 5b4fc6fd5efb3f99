/*
 * Declares typed fields for the views of the fragment_confirm_booking layout on top of the data
 * binding base class, plus static factories that inflate or bind. Being abstract, it is never
 * built directly: inflateInternal and bind let the data binding library pick the concrete class
 * registered for that layout id and return it cast to this type. Overloads without a component
 * argument forward to the ones taking DataBindingUtil.getDefaultComponent().
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

public abstract class FragmentConfirmBookingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CheckBox cbPublishMatch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCourt;

  @NonNull
  public final ImageView ivDate;

  /**
   * This is typed as LinearLayoutCompat; the subclass fills it from slot 2 of its lookup array,
   * not from the root.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final ProgressBar pbIsLoading;

  @NonNull
  public final TextView tvCourtName;

  @NonNull
  public final TextView tvCourtType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTimeInMinutes;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Subclasses hand over views they located in the tree. _localFieldCount goes to ViewDataBinding
   * unchanged and sets how many observable fields can be registered.
   */
  protected FragmentConfirmBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnConfirm, CheckBox cbPublishMatch, ImageView ivClose,
      ImageView ivCourt, ImageView ivDate, LinearLayoutCompat llContent, ProgressBar pbIsLoading,
      TextView tvCourtName, TextView tvCourtType, TextView tvDate, TextView tvTimeInMinutes,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cbPublishMatch = cbPublishMatch;
    this.ivClose = ivClose;
    this.ivCourt = ivCourt;
    this.ivDate = ivDate;
    this.llContent = llContent;
    this.pbIsLoading = pbIsLoading;
    this.tvCourtName = tvCourtName;
    this.tvCourtType = tvCourtType;
    this.tvDate = tvDate;
    this.tvTimeInMinutes = tvTimeInMinutes;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static FragmentConfirmBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned binding's root is the layout root
    // on its own.
    return ViewDataBinding.<FragmentConfirmBookingBinding>inflateInternal(inflater, R.layout.fragment_confirm_booking, null, false, component);
  }

  @NonNull
  public static FragmentConfirmBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the library adds the inflated tree to root, while the binding
    // keeps referring to the layout's own top view.
    return ViewDataBinding.<FragmentConfirmBookingBinding>inflateInternal(inflater, R.layout.fragment_confirm_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_confirm_booking, since the library
    // resolves the binding class from this layout id.
    return (FragmentConfirmBookingBinding)bind(component, view, R.layout.fragment_confirm_booking);
  }
}
