/*
 * Declares the data-binding holder for the account validation screen, with two views reached by id
 * and one bindable click-listener variable. The static inflate and bind methods go through
 * ViewDataBinding with this layout's id, and that call returns the concrete subclass for the
 * layout. ActivityValidateAccountBindingImpl in this package implements the abstract setter and
 * applies the listener when it rebinds.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public abstract class ActivityValidateAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setter and read by getValidationClick, which returns null until a
   * listener has been set.
   */
  @Bindable
  protected View.OnClickListener mValidationClick;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the Impl passes 0.
   */
  protected ActivityValidateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  /**
   * Setting a listener schedules a rebind instead of touching views at once, so the change shows
   * after the next binding pass.
   */
  public abstract void setValidationClick(@Nullable View.OnClickListener validationClick);

  @Nullable
  public View.OnClickListener getValidationClick() {
    return mValidationClick;
  }

  /**
   * Uses the app-wide default component, which stays null unless
   * DataBindingUtil.setDefaultComponent has been called.
   */
  @NonNull
  public static ActivityValidateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityValidateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding mapped to this layout id,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityValidateAccountBinding>inflateInternal(inflater, R.layout.activity_validate_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityValidateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityValidateAccountBinding>inflateInternal(inflater, R.layout.activity_validate_account, null, false, component);
  }

  @NonNull
  public static ActivityValidateAccountBinding bind(@NonNull View view) {
    // Binds to a view tree that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityValidateAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityValidateAccountBinding)bind(component, view, R.layout.activity_validate_account);
  }
}
