/*
 * Typed binding for the toolbar_filters_rrss layout. It holds four views as final fields: the back
 * button, the container, the toolbar and the title text. It also holds three bindable values: a
 * back listener, a title and a done listener. The setters are abstract and the getters return the
 * stored protected field, so what a value does to the views depends on the concrete subclass.
 * Instances come from the static inflate and bind overloads. All of them use the
 * toolbar_filters_rrss layout id and fall back to DataBindingUtil's default component when none is
 * given.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pm.rrss.R;

public abstract class ToolbarFiltersRrssBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbarRRSS;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected View.OnClickListener mBackListener;

  @Bindable
  protected String mTitle;

  @Bindable
  protected View.OnClickListener mDoneListener;

  /**
   * The view fields are final and assigned only here, so for the life of the binding they keep
   * pointing at the same views.
   */
  protected ToolbarFiltersRrssBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack, RelativeLayout rlToolbar, Toolbar toolbarRRSS, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibBack = ibBack;
    this.rlToolbar = rlToolbar;
    this.toolbarRRSS = toolbarRRSS;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setBackListener(@Nullable View.OnClickListener backListener);

  @Nullable
  public View.OnClickListener getBackListener() {
    return mBackListener;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setDoneListener(@Nullable View.OnClickListener doneListener);

  @Nullable
  public View.OnClickListener getDoneListener() {
    return mDoneListener;
  }

  @NonNull
  public static ToolbarFiltersRrssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root with attachToRoot false still lets the inflated root take layout params from
   * that parent without being added to it.
   */
  @NonNull
  @Deprecated
  public static ToolbarFiltersRrssBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarFiltersRrssBinding>inflateInternal(inflater, R.layout.toolbar_filters_rrss, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarFiltersRrssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarFiltersRrssBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarFiltersRrssBinding>inflateInternal(inflater, R.layout.toolbar_filters_rrss, null, false, component);
  }

  public static ToolbarFiltersRrssBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarFiltersRrssBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarFiltersRrssBinding)bind(component, view, R.layout.toolbar_filters_rrss);
  }
}
