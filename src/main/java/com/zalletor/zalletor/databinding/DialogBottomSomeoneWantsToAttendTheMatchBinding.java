/*
 * Exposes the eight views of the dialog_bottom_someone_wants_to_attend_the_match layout as final
 * public fields and offers static factories that return a binding for that layout. The short
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take a component. Those overloads either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap a view that is already inflated. The class is abstract;
 * the instance actually returned is a DialogBottomSomeoneWantsToAttendTheMatchBindingImpl, whose
 * constructor fills every view field exactly once.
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

public abstract class DialogBottomSomeoneWantsToAttendTheMatchBinding extends ViewDataBinding {
  /**
   * All view fields are final and marked non-null, because the subclass constructor resolves them
   * from the inflated tree before the binding is handed out.
   */
  @NonNull
  public final MaterialButton btnAcceptRequest;

  @NonNull
  public final MaterialButton btnRejectRequest;

  @NonNull
  public final MaterialButton btnShowProfile;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlayerImage;

  @NonNull
  public final TextView tvPendingPlayersFraction;

  @NonNull
  public final TextView tvPlayerCategory;

  @NonNull
  public final TextView tvRequestMessage;

  /**
   * The subclass calls this with views already looked up; _localFieldCount is how many observable
   * fields the binding tracks and is passed to ViewDataBinding unchanged.
   */
  protected DialogBottomSomeoneWantsToAttendTheMatchBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAcceptRequest, MaterialButton btnRejectRequest, MaterialButton btnShowProfile, ImageView ivClose, ImageView ivPlayerImage, TextView tvPendingPlayersFraction, TextView tvPlayerCategory, TextView tvRequestMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptRequest = btnAcceptRequest;
    this.btnRejectRequest = btnRejectRequest;
    this.btnShowProfile = btnShowProfile;
    this.ivClose = ivClose;
    this.ivPlayerImage = ivPlayerImage;
    this.tvPendingPlayersFraction = tvPendingPlayersFraction;
    this.tvPlayerCategory = tvPlayerCategory;
    this.tvRequestMessage = tvRequestMessage;
  }

  /**
   * Uses the process-wide default component so callers need not supply one; with attachToRoot true
   * the inflated layout is added to root.
   */
  @NonNull
  public static DialogBottomSomeoneWantsToAttendTheMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the dialog layout and returns its binding, typed to this class through the generic
   * argument.
   */
  @NonNull
  @Deprecated
  public static DialogBottomSomeoneWantsToAttendTheMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSomeoneWantsToAttendTheMatchBinding>inflateInternal(inflater, R.layout.dialog_bottom_someone_wants_to_attend_the_match, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params that would come from a container are not applied to
   * the root view.
   */
  @NonNull
  public static DialogBottomSomeoneWantsToAttendTheMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static DialogBottomSomeoneWantsToAttendTheMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSomeoneWantsToAttendTheMatchBinding>inflateInternal(inflater, R.layout.dialog_bottom_someone_wants_to_attend_the_match, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static DialogBottomSomeoneWantsToAttendTheMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns the base type, so the result is cast back to this class.
   */
  @Deprecated
  public static DialogBottomSomeoneWantsToAttendTheMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSomeoneWantsToAttendTheMatchBinding)bind(component, view, R.layout.dialog_bottom_someone_wants_to_attend_the_match);
  }
}
