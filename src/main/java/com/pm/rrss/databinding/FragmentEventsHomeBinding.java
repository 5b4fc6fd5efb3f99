/*
 * Gives typed access to the TabLayout and ViewPager2 of the fragment_events_home layout, plus
 * static methods that create or attach it. Every inflate overload ends in the library's
 * inflateInternal with this layout's id. The short forms supply DataBindingUtil's default
 * component, and the one-argument form also uses a null parent with attachToRoot false. The bind
 * overloads wrap a view tree that already exists and cast the library's result to this type.
 */
package com.pm.rrss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pm.rrss.R;

public abstract class FragmentEventsHomeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Subclasses pass in both views after finding them in the inflated tree; the fields are final,
   * so they point at the same views for the life of the binding.
   */
  protected FragmentEventsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentEventsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers that have no custom binding component need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_events_home, root, attachToRoot, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentEventsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEventsHomeBinding>inflateInternal(inflater, R.layout.fragment_events_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEventsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is unattached and the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_events_home, null, false, bindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentEventsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEventsHomeBinding>inflateInternal(inflater, R.layout.fragment_events_home, null, false, bindingComponent);
  }

  public static FragmentEventsHomeBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate shortcuts, then defers to the two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static FragmentEventsHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from fragment_events_home, the layout id handed to the
    // library here.
    return (FragmentEventsHomeBinding)bind(bindingComponent, view, R.layout.fragment_events_home);
  }
}
