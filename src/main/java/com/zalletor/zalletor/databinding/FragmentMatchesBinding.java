/*
 * Declares the data-binding type for the fragment_matches layout, whose public final fields expose
 * ten views, among them a DrawerLayout, a TabLayout with a ViewPager2, a NavigationView and a
 * FragmentContainerView. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_matches,
 * differing only in whether the caller supplies a binding component or the one from
 * DataBindingUtil.getDefaultComponent is used. Fields are filled through the protected constructor
 * by a subclass that has already mapped the views.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.R;

public abstract class FragmentMatchesBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnAddMatch;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fcvFilters;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final NavigationView nvFilters;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvMatches;

  @NonNull
  public final ViewPager2 vpTabs;

  /**
   * Protected, so a subclass maps the views and passes them in; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and FragmentMatchesBindingImpl passes 0.
   */
  protected FragmentMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddMatch, MaterialButton btnBack, MaterialButton btnFilter,
      DrawerLayout drawerLayout, FragmentContainerView fcvFilters, LinearLayoutCompat llTop,
      NavigationView nvFilters, TabLayout tabs, TextView tvMatches, ViewPager2 vpTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddMatch = btnAddMatch;
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.drawerLayout = drawerLayout;
    this.fcvFilters = fcvFilters;
    this.llTop = llTop;
    this.nvFilters = nvFilters;
    this.tabs = tabs;
    this.tvMatches = tvMatches;
    this.vpTabs = vpTabs;
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_matches under root, attaching only when
    // attachToRoot is true, and returns its binding; the type argument fixes the result type.
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchesBinding>inflateInternal(inflater, R.layout.fragment_matches, null, false, component);
  }

  /**
   * Binds an already inflated view through the default component; the view should be the root of
   * R.layout.fragment_matches.
   */
  public static FragmentMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects which binding is built for the view, and the cast narrows
    // the library's result to this type.
    return (FragmentMatchesBinding)bind(component, view, R.layout.fragment_matches);
  }
}
