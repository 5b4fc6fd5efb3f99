/*
 * Declares the splash layout's views (retry button, two logos, background image and version label)
 * and three bindable variables: a dark-mode flag, a retry click listener and the login view model.
 * The setters are abstract and are implemented by the concrete binding; the getters here return
 * the protected fields. Static inflate and bind hand off to ViewDataBinding with the
 * activity_splash layout id, using DataBindingUtil's default component when none is given.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.login.LoginViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button activitySplashBtnRetry;

  @NonNull
  public final ImageView activitySplashIvLogoFep;

  @NonNull
  public final ImageView imgBackGround;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView lblVersion;

  /**
   * A boxed Boolean, so it stays null until a value is set, and null is distinct from false.
   */
  @Bindable
  protected Boolean mIsDarkMode;

  @Bindable
  protected View.OnClickListener mRetryClick;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, Button activitySplashBtnRetry, ImageView activitySplashIvLogoFep, ImageView imgBackGround, ImageView imgLogo, TextView lblVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySplashBtnRetry = activitySplashBtnRetry;
    this.activitySplashIvLogoFep = activitySplashIvLogoFep;
    this.imgBackGround = imgBackGround;
    this.imgLogo = imgLogo;
    this.lblVersion = lblVersion;
  }

  /**
   * The concrete binding implements each setter; the matching getter returns whatever was last
   * stored in the protected field.
   */
  public abstract void setIsDarkMode(@Nullable Boolean isDarkMode);

  @Nullable
  public Boolean getIsDarkMode() {
    return mIsDarkMode;
  }

  public abstract void setRetryClick(@Nullable View.OnClickListener retryClick);

  @Nullable
  public View.OnClickListener getRetryClick() {
    return mRetryClick;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_splash and returns the binding created for it, attaching
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_splash, because bind() chooses the
    // binding class by that layout id.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
