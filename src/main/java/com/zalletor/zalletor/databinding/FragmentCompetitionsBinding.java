/*
 * Declares typed fields for the views of the fragment_competitions layout on top of the data
 * binding base class, plus static factories that inflate or bind. The class is abstract:
 * inflateInternal and bind ask the data binding library for the concrete class tied to the layout
 * id and return it cast to this type. Overloads without a component argument forward to the
 * matching overload with DataBindingUtil.getDefaultComponent().
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.CustomDrawerLayout;

public abstract class FragmentCompetitionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnFilter;

  /**
   * This is the layout's top view; the subclass fills it from slot 0 of its lookup array.
   */
  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView fcvFilters;

  @NonNull
  public final ImageView ivCountrySelector;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final NavigationView nvFilters;

  @NonNull
  public final Spinner spCountries;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvCompetitions;

  @NonNull
  public final ViewPager2 vpTabs;

  /**
   * Subclasses pass in the views they located. _localFieldCount is the number of observable fields
   * the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected FragmentCompetitionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBack, MaterialButton btnFilter, CustomDrawerLayout drawerLayout,
      FragmentContainerView fcvFilters, ImageView ivCountrySelector, LinearLayoutCompat llTop,
      NavigationView nvFilters, Spinner spCountries, TabLayout tabs, TextView tvCompetitions,
      ViewPager2 vpTabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFilter = btnFilter;
    this.drawerLayout = drawerLayout;
    this.fcvFilters = fcvFilters;
    this.ivCountrySelector = ivCountrySelector;
    this.llTop = llTop;
    this.nvFilters = nvFilters;
    this.spCountries = spCountries;
    this.tabs = tabs;
    this.tvCompetitions = tvCompetitions;
    this.vpTabs = vpTabs;
  }

  @NonNull
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the binding's root is the layout root itself
    // and is not placed in any container.
    return ViewDataBinding.<FragmentCompetitionsBinding>inflateInternal(inflater, R.layout.fragment_competitions, null, false, component);
  }

  @NonNull
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the library adds the inflated tree to root, and the binding still
    // refers to the layout's own top view rather than to root.
    return ViewDataBinding.<FragmentCompetitionsBinding>inflateInternal(inflater, R.layout.fragment_competitions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_competitions. The library chooses the binding class
    // from the layout id given here, not from the view.
    return (FragmentCompetitionsBinding)bind(component, view, R.layout.fragment_competitions);
  }
}
