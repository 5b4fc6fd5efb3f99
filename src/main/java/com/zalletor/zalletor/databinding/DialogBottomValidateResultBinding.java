/*
 * Exposes the accept button, reject button and close image of the dialog_bottom_validate_result
 * layout as final public fields. Static factories inflate the layout or wrap an existing view, and
 * the short forms delegate with DataBindingUtil.getDefaultComponent(). The concrete binding
 * returned is DialogBottomValidateResultBindingImpl.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;

public abstract class DialogBottomValidateResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAcceptResult;

  @NonNull
  public final MaterialButton btnRejectResult;

  @NonNull
  public final ImageView ivClose;

  /**
   * Views come in already resolved by the subclass; _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected DialogBottomValidateResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnAcceptResult, MaterialButton btnRejectResult, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcceptResult = btnAcceptResult;
    this.btnRejectResult = btnRejectResult;
    this.ivClose = ivClose;
  }

  /**
   * Default-component form; when attachToRoot is true the result is added to root.
   */
  @NonNull
  public static DialogBottomValidateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates dialog_bottom_validate_result via inflateInternal and returns the binding typed to
   * this class.
   */
  @NonNull
  @Deprecated
  public static DialogBottomValidateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomValidateResultBinding>inflateInternal(inflater, R.layout.dialog_bottom_validate_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so container layout params are ignored.
   */
  @NonNull
  public static DialogBottomValidateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomValidateResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomValidateResultBinding>inflateInternal(inflater, R.layout.dialog_bottom_validate_result, null, false, component);
  }

  /**
   * Binds a view that was inflated earlier from this layout.
   */
  public static DialogBottomValidateResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result back to this class.
   */
  @Deprecated
  public static DialogBottomValidateResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomValidateResultBinding)bind(component, view, R.layout.dialog_bottom_validate_result);
  }
}
