package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pm.rrss.R;

/**
 * Binding for R.layout.activity_filter_event. toolbar is the binding of an included layout, so its
 * views are reached through toolbar rather than as fields here.
 */
public abstract class ActivityFilterEventBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ToolbarFiltersRrssBinding toolbar;

  /**
   * The click handlers are layout variables. Either may be null, and the layout then receives null
   * for that handler.
   */
  @Bindable
  protected View.OnClickListener mBackListener;

  @Bindable
  protected View.OnClickListener mDoneListener;

  @Bindable
  protected String mTitle;

  /**
   * Takes the included toolbar binding ready-made and stores it. It is not inflated here.
   */
  protected ActivityFilterEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainerView, ToolbarFiltersRrssBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainerView = fragmentContainerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can mark the variable dirty and schedule a rebind. Set the fields
   * only through these setters.
   */
  public abstract void setBackListener(@Nullable View.OnClickListener BackListener);

  public abstract void setDoneListener(@Nullable View.OnClickListener DoneListener);

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public View.OnClickListener getBackListener() {
    return mBackListener;
  }

  @Nullable
  public View.OnClickListener getDoneListener() {
    return mDoneListener;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityFilterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(
   *   LayoutInflater inflater, int resId, ViewGroup parent,
   *   boolean attachToParent, DataBindingComponent bindingComponent)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityFilterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterEventBinding>inflateInternal(inflater, R.layout.activity_filter_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(
   *   LayoutInflater inflater, int resId, ViewGroup parent,
   *   boolean attachToParent, DataBindingComponent bindingComponent)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ActivityFilterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached. The caller must place the root view itself.
    return ViewDataBinding.<ActivityFilterEventBinding>inflateInternal(inflater, R.layout.activity_filter_event, null, false, component);
  }

  public static ActivityFilterEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(@NonNull View root, DataBindingComponent
   * bindingComponent)
   * instead.
   */
  @Deprecated
  public static ActivityFilterEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_filter_event layout.
    return (ActivityFilterEventBinding)bind(component, view, R.layout.activity_filter_event);
  }
}
