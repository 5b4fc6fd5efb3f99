/*
 * Holds typed references to five views of the dialog_bottom_generic_accept_or_reject layout, a
 * title and message, two buttons and a close icon, and exposes static inflate and bind helpers.
 * Each helper without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin gives the layout id to ViewDataBinding to build
 * the concrete binding.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

public abstract class DialogBottomGenericAcceptOrRejectBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAcceptInvitation;

  @NonNull
  public final MaterialButton btnRejectInvitation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already cast by the subclass and are stored once, after the base constructor
   * runs.
   */
  protected DialogBottomGenericAcceptOrRejectBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAcceptInvitation, MaterialButton btnRejectInvitation, ImageView ivClose, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptInvitation = btnAcceptInvitation;
    this.btnRejectInvitation = btnRejectInvitation;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBottomGenericAcceptOrRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomGenericAcceptOrRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<DialogBottomGenericAcceptOrRejectBinding>inflateInternal(inflater, R.layout.dialog_bottom_generic_accept_or_reject, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomGenericAcceptOrRejectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomGenericAcceptOrRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned unattached.
    return ViewDataBinding.<DialogBottomGenericAcceptOrRejectBinding>inflateInternal(inflater, R.layout.dialog_bottom_generic_accept_or_reject, null, false, component);
  }

  public static DialogBottomGenericAcceptOrRejectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomGenericAcceptOrRejectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding built for a view of this layout to this type.
    return (DialogBottomGenericAcceptOrRejectBinding)bind(component, view, R.layout.dialog_bottom_generic_accept_or_reject);
  }
}
