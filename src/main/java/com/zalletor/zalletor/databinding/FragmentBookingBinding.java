/*
 * Exposes the custom drawer layout, TabLayout and ViewPager2 of fragment_booking as final public
 * fields. Static factories inflate the layout or bind an existing view; the short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component. The
 * class is abstract and declares no bindable variables, so the binding only carries view
 * references.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.CustomDrawerLayout;

public abstract class FragmentBookingBinding extends ViewDataBinding {
  /**
   * Typed as the app's CustomDrawerLayout rather than a platform drawer, so callers get its own
   * methods without casting.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vpTabs;

  /**
   * Assigns the views resolved from the inflated tree; _localFieldCount is forwarded to
   * ViewDataBinding unchanged.
   */
  protected FragmentBookingBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomDrawerLayout drawerLayout, TabLayout tabs, ViewPager2 vpTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.tabs = tabs;
    this.vpTabs = vpTabs;
  }

  /**
   * Default-component form; with attachToRoot true the inflated view is added to root.
   */
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_booking via inflateInternal and returns it typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingBinding>inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingBinding>inflateInternal(inflater, R.layout.fragment_booking, null, false, component);
  }

  /**
   * Binds an already inflated fragment_booking view with the default component.
   */
  public static FragmentBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this class.
   */
  @Deprecated
  public static FragmentBookingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBookingBinding)bind(component, view, R.layout.fragment_booking);
  }
}
