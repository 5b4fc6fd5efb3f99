/*
 * Declares the data-binding holder for the league-category detail screen. It is an abstract
 * ViewDataBinding subclass holding the app bar, tab toggle buttons, category spinner, page
 * navigation controls, pager, loading indicator and an included empty-list layout. All inflate and
 * bind entry points route to ViewDataBinding's inflateInternal or bind with this layout id, and
 * the data-binding runtime picks the concrete subclass that fills the fields. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class FragmentLeagueCategoryDetailBinding extends ViewDataBinding {
  /**
   * Every field below is assigned once by the constructor from views the subclass has already
   * resolved; none is looked up later.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButtonToggleGroup btgTabs;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnClassification;

  @NonNull
  public final MaterialButton btnGroups;

  @NonNull
  public final MaterialButton btnTeamsOrPairs;

  @NonNull
  public final ConstraintLayout clPageNavigation;

  @NonNull
  public final ScrollingPagerIndicator cpiPageIndicator;

  @NonNull
  public final ShapeableImageView ivNextPageArrow;

  @NonNull
  public final ShapeableImageView ivPreviousPageArrow;

  @NonNull
  public final LinearLayoutCompat llNextPage;

  @NonNull
  public final LinearLayoutCompat llPreviousPage;

  @NonNull
  public final ProgressBar pbIsLoading;

  @NonNull
  public final AppCompatSpinner spCategories;

  @NonNull
  public final TextView tvCurrentDay;

  @NonNull
  public final TextView tvCurrentPageFraction;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the binding of the included empty-list layout, not a view; that layout's views are
   * reached through it.
   */
  @NonNull
  public final LayoutEmptyListBinding viewNoMatches;

  @NonNull
  public final ViewPager2 vpPager;

  /**
   * Stores the views resolved by the subclass. _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field tracking for this binding from it.
   */
  protected FragmentLeagueCategoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButtonToggleGroup btgTabs,
      MaterialButton btnBack, MaterialButton btnClassification, MaterialButton btnGroups,
      MaterialButton btnTeamsOrPairs, ConstraintLayout clPageNavigation,
      ScrollingPagerIndicator cpiPageIndicator, ShapeableImageView ivNextPageArrow,
      ShapeableImageView ivPreviousPageArrow, LinearLayoutCompat llNextPage,
      LinearLayoutCompat llPreviousPage, ProgressBar pbIsLoading, AppCompatSpinner spCategories,
      TextView tvCurrentDay, TextView tvCurrentPageFraction, TextView tvTitle,
      LayoutEmptyListBinding viewNoMatches, ViewPager2 vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btgTabs = btgTabs;
    this.btnBack = btnBack;
    this.btnClassification = btnClassification;
    this.btnGroups = btnGroups;
    this.btnTeamsOrPairs = btnTeamsOrPairs;
    this.clPageNavigation = clPageNavigation;
    this.cpiPageIndicator = cpiPageIndicator;
    this.ivNextPageArrow = ivNextPageArrow;
    this.ivPreviousPageArrow = ivPreviousPageArrow;
    this.llNextPage = llNextPage;
    this.llPreviousPage = llPreviousPage;
    this.pbIsLoading = pbIsLoading;
    this.spCategories = spCategories;
    this.tvCurrentDay = tvCurrentDay;
    this.tvCurrentPageFraction = tvCurrentPageFraction;
    this.tvTitle = tvTitle;
    this.viewNoMatches = viewNoMatches;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentLeagueCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeagueCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding through DataBindingUtil. Here
    // attachment to root is left to the inflater itself, unlike the ViewBinding classes that add
    // the view afterwards.
    return ViewDataBinding.<FragmentLeagueCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_league_category_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLeagueCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLeagueCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout parameters from one and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentLeagueCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_league_category_detail, null, false, component);
  }

  public static FragmentLeagueCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLeagueCategoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of this layout, so that the layout id maps to a
    // subclass of this type.
    return (FragmentLeagueCategoryDetailBinding)bind(component, view, R.layout.fragment_league_category_detail);
  }
}
