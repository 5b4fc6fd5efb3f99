/*
 * Holds typed references to five views of the fragment_confirm_cancel_booking layout as final
 * fields, and offers static inflate and bind entry points that all resolve to that one layout
 * resource. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads that take one. Those hand the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. FragmentConfirmCancelBookingBindingImpl locates the views and passes
 * them to the constructor, so this abstract type only stores what it is given.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;

public abstract class FragmentConfirmCancelBookingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancelBooking;

  @NonNull
  public final MaterialButton btnReject;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final LinearLayoutCompat llValidateResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each field is assigned exactly once here. _localFieldCount goes to ViewDataBinding unchanged,
   * and the Impl passes 0.
   */
  protected FragmentConfirmCancelBookingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancelBooking, MaterialButton btnReject,
      ShapeableImageView ivClose, LinearLayoutCompat llValidateResult, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelBooking = btnCancelBooking;
    this.btnReject = btnReject;
    this.ivClose = ivClose;
    this.llValidateResult = llValidateResult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentConfirmCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives callers without a custom DataBindingComponent the same path as the deprecated
    // overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_confirm_cancel_booking into root, attaching only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentConfirmCancelBookingBinding>inflateInternal(inflater, R.layout.fragment_confirm_cancel_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is left unattached and the caller must
    // place getRoot() itself.
    return ViewDataBinding.<FragmentConfirmCancelBookingBinding>inflateInternal(inflater, R.layout.fragment_confirm_cancel_booking, null, false, component);
  }

  public static FragmentConfirmCancelBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmCancelBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_confirm_cancel_booking. The layout id tells the
    // binding lookup which layout to match.
    return (FragmentConfirmCancelBookingBinding)bind(component, view, R.layout.fragment_confirm_cancel_booking);
  }
}
