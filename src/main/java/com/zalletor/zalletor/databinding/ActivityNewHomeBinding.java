/*
 * Declares the data-binding type for the activity_new_home layout. It exposes seven views as
 * non-null fields and leaves observable state and bound expressions to ViewDataBinding. Every
 * inflate and bind overload funnels into the ViewDataBinding library methods with
 * R.layout.activity_new_home. The shorter overloads fill in DataBindingUtil's default component.
 * Because the class is abstract, the instance returned by inflate or bind is created by the data
 * binding library for this layout rather than by this class.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalletor.zalletor.R;

/**
 * The class is abstract, so callers never construct it directly and only obtain instances through
 * the static inflate and bind methods.
 */
public abstract class ActivityNewHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final View lineDiv;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final LinearLayout pnlLogo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The first three arguments go straight to ViewDataBinding. The view arguments are stored as the
   * public fields.
   */
  protected ActivityNewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView imgLogo, View lineDiv, BottomNavigationView navView,
      LinearLayout pnlLogo, Toolbar toolbar, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.imgLogo = imgLogo;
    this.lineDiv = lineDiv;
    this.navView = navView;
    this.pnlLogo = pnlLogo;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies whatever default component DataBindingUtil holds, which may be null, and then
    // uses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, honoring attachToRoot, and returns the
    // binding the data binding library creates for that layout.
    return ViewDataBinding.<ActivityNewHomeBinding>inflateInternal(inflater, R.layout.activity_new_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the overload above with a null parent and no attachment, again using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root is neither attached nor given layout params
    // by a container.
    return ViewDataBinding.<ActivityNewHomeBinding>inflateInternal(inflater, R.layout.activity_new_home, null, false, component);
  }

  public static ActivityNewHomeBinding bind(@NonNull View view) {
    // This binds an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind call returns a general ViewDataBinding, and the cast narrows it to this
    // type for the activity_new_home layout.
    return (ActivityNewHomeBinding)bind(component, view, R.layout.activity_new_home);
  }
}
