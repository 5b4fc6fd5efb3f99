/*
 * Holds typed references to the four id-bearing views of the
 * dialog_bottom_do_you_want_to_attend_this_match layout and offers static inflate and bind entry
 * points for it. Each entry point without a component argument calls its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins pass the layout id to ViewDataBinding, which
 * builds the concrete binding.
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

public abstract class DialogBottomDoYouWantToAttendThisMatchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAcceptInvitation;

  @NonNull
  public final MaterialButton btnRejectInvitation;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  /**
   * Called by the concrete subclass with views already cast from mapped slots. It only stores
   * them, after the base constructor has run.
   */
  protected DialogBottomDoYouWantToAttendThisMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAcceptInvitation, MaterialButton btnRejectInvitation, ImageView ivClose, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptInvitation = btnAcceptInvitation;
    this.btnRejectInvitation = btnRejectInvitation;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogBottomDoYouWantToAttendThisMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomDoYouWantToAttendThisMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<DialogBottomDoYouWantToAttendThisMatchBinding>inflateInternal(inflater, R.layout.dialog_bottom_do_you_want_to_attend_this_match, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomDoYouWantToAttendThisMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomDoYouWantToAttendThisMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the view comes back detached, with no parent layout
    // parameters.
    return ViewDataBinding.<DialogBottomDoYouWantToAttendThisMatchBinding>inflateInternal(inflater, R.layout.dialog_bottom_do_you_want_to_attend_this_match, null, false, component);
  }

  public static DialogBottomDoYouWantToAttendThisMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomDoYouWantToAttendThisMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout and casts the resulting binding to this type.
    return (DialogBottomDoYouWantToAttendThisMatchBinding)bind(component, view, R.layout.dialog_bottom_do_you_want_to_attend_this_match);
  }
}
