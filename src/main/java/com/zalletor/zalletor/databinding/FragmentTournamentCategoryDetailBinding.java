/*
 * Declares the abstract data-binding type for the fragment_tournament_category_detail layout,
 * exposing its tabs, navigation buttons, page indicator, pager, spinner, text views, loading bar
 * and an included empty-list binding as final fields. A concrete subclass passes the already-found
 * views to the protected constructor, which forwards the binding component, root and local field
 * count to ViewDataBinding and stores the rest. The static factories build no views themselves:
 * the inflate overloads go through ViewDataBinding.inflateInternal and the bind overloads through
 * ViewDataBinding's bind, always with this layout's id. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and those taking an explicit component are marked
 * deprecated.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Abstract so a concrete binding for this layout supplies the instance; callers use this type's
 * fields and static factories.
 */
public abstract class FragmentTournamentCategoryDetailBinding extends ViewDataBinding {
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
  public final MaterialButton btnPlayoffs;

  @NonNull
  public final MaterialButton btnPositioning;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final MaterialButton btnShowConsolationOrPlayoff;

  @NonNull
  public final ConstraintLayout clPageNavigation;

  /**
   * Page indicator from the scrollingpagerindicator library; the binding stores it and leaves
   * linking it to the pager to the caller.
   */
  @NonNull
  public final ScrollingPagerIndicator cpiPageIndicator;

  @NonNull
  public final ShapeableImageView ivNextPageArrow;

  @NonNull
  public final ShapeableImageView ivPreviousPageArrow;

  @NonNull
  public final ShapeableImageView ivShowDraws;

  @NonNull
  public final ShapeableImageView ivShowList;

  @NonNull
  public final LinearLayoutCompat llCurrentPhaseAndToggleViewModeButtons;

  @NonNull
  public final LinearLayoutCompat llNextPage;

  @NonNull
  public final LinearLayoutCompat llPreviousPage;

  @NonNull
  public final ProgressBar pbIsLoading;

  @NonNull
  public final RelativeLayout rlShowDrawsContainer;

  @NonNull
  public final RelativeLayout rlShowListContainer;

  @NonNull
  public final AppCompatSpinner spCategories;

  @NonNull
  public final MaterialTextView tvCurrentDay;

  @NonNull
  public final MaterialTextView tvCurrentPageFraction;

  @NonNull
  public final MaterialTextView tvCurrentPhase;

  @NonNull
  public final MaterialTextView tvNextPhase;

  @NonNull
  public final MaterialTextView tvPlayoffOrConsolation;

  @NonNull
  public final MaterialTextView tvPreviousPhase;

  @NonNull
  public final TextView tvTitle;

  /**
   * Binding for the included empty-list layout rather than a raw view, so its child views are
   * reached through this field's own fields.
   */
  @NonNull
  public final LayoutEmptyListBinding viewNoMatches;

  /**
   * ViewPager2 that shows the category pages; this class sets no adapter on it.
   */
  @NonNull
  public final ViewPager2 vpPager;

  /**
   * The leading three parameters go to ViewDataBinding unchanged; each remaining parameter is
   * stored in the field of the same name, in declaration order.
   */
  protected FragmentTournamentCategoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, MaterialButtonToggleGroup btgTabs,
      MaterialButton btnBack, MaterialButton btnClassification, MaterialButton btnGroups,
      MaterialButton btnPlayoffs, MaterialButton btnPositioning, MaterialButton btnPrevious,
      MaterialButton btnShowConsolationOrPlayoff, ConstraintLayout clPageNavigation,
      ScrollingPagerIndicator cpiPageIndicator, ShapeableImageView ivNextPageArrow,
      ShapeableImageView ivPreviousPageArrow, ShapeableImageView ivShowDraws,
      ShapeableImageView ivShowList, LinearLayoutCompat llCurrentPhaseAndToggleViewModeButtons,
      LinearLayoutCompat llNextPage, LinearLayoutCompat llPreviousPage, ProgressBar pbIsLoading,
      RelativeLayout rlShowDrawsContainer, RelativeLayout rlShowListContainer,
      AppCompatSpinner spCategories, MaterialTextView tvCurrentDay,
      MaterialTextView tvCurrentPageFraction, MaterialTextView tvCurrentPhase,
      MaterialTextView tvNextPhase, MaterialTextView tvPlayoffOrConsolation,
      MaterialTextView tvPreviousPhase, TextView tvTitle, LayoutEmptyListBinding viewNoMatches,
      ViewPager2 vpPager) {
    // Must run first, as Java requires, so the ViewDataBinding state exists before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btgTabs = btgTabs;
    this.btnBack = btnBack;
    this.btnClassification = btnClassification;
    this.btnGroups = btnGroups;
    this.btnPlayoffs = btnPlayoffs;
    this.btnPositioning = btnPositioning;
    this.btnPrevious = btnPrevious;
    this.btnShowConsolationOrPlayoff = btnShowConsolationOrPlayoff;
    this.clPageNavigation = clPageNavigation;
    this.cpiPageIndicator = cpiPageIndicator;
    this.ivNextPageArrow = ivNextPageArrow;
    this.ivPreviousPageArrow = ivPreviousPageArrow;
    this.ivShowDraws = ivShowDraws;
    this.ivShowList = ivShowList;
    this.llCurrentPhaseAndToggleViewModeButtons = llCurrentPhaseAndToggleViewModeButtons;
    this.llNextPage = llNextPage;
    this.llPreviousPage = llPreviousPage;
    this.pbIsLoading = pbIsLoading;
    this.rlShowDrawsContainer = rlShowDrawsContainer;
    this.rlShowListContainer = rlShowListContainer;
    this.spCategories = spCategories;
    this.tvCurrentDay = tvCurrentDay;
    this.tvCurrentPageFraction = tvCurrentPageFraction;
    this.tvCurrentPhase = tvCurrentPhase;
    this.tvNextPhase = tvNextPhase;
    this.tvPlayoffOrConsolation = tvPlayoffOrConsolation;
    this.tvPreviousPhase = tvPreviousPhase;
    this.tvTitle = tvTitle;
    this.viewNoMatches = viewNoMatches;
    this.vpPager = vpPager;
  }

  /**
   * Non-deprecated entry point: forwards to the four-argument overload with the default component
   * from DataBindingUtil, so both paths end in the same inflateInternal call.
   */
  @NonNull
  public static FragmentTournamentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes the component directly; otherwise it behaves like the
   * three-argument overload.
   */
  @Deprecated
  @NonNull
  public static FragmentTournamentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_tournament_category_detail into root, attaching it when
    // attachToRoot is true, and returns the binding created for that layout, typed here by the
    // explicit type argument.
    return ViewDataBinding.<FragmentTournamentCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_tournament_category_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTournamentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant: delegates with the default component, ending in an inflate with a null
    // root and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTournamentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the inflated tree is not attached and the caller must add getRoot()
    // to a hierarchy.
    return ViewDataBinding.<FragmentTournamentCategoryDetailBinding>inflateInternal(inflater, R.layout.fragment_tournament_category_detail, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component; it does not inflate anything
   * itself.
   */
  @NonNull
  public static FragmentTournamentCategoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTournamentCategoryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind is given this layout's id to pick the binding, and its result is cast
    // to this type.
    return (FragmentTournamentCategoryDetailBinding)bind(component, view, R.layout.fragment_tournament_category_detail);
  }
}
