/*
 * Holds typed references to the views of the league details info layout, so callers read fields
 * instead of searching the view tree. Both inflate methods build the tree from
 * R.layout.fragment_league_details_info and hand its root to bind. bind looks up each required id
 * in a fixed order, wraps the banner and base subtrees in their own binding objects, and passes
 * everything to the private constructor. Every reference is final and set once, so an instance
 * stays tied to the one tree it was bound to. The first id that cannot be found stops binding with
 * a NullPointerException that names it.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.CustomViewPager;
import com.zalletor.zalletor.widget.ExpandableGridView;
import com.zalletor.zalletor.widget.ImageViewThumbr;

/**
 * Each public field is a view found under the root by its id, or a nested binding for a
 * sub-layout. No field can be null, because bind refuses to build an instance when any lookup
 * fails.
 */
public final class FragmentLeagueDetailsInfoBinding implements ViewBinding {
  /**
   * The top of the bound tree, exposed only through getRoot. It is the same object that was passed
   * to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentLeagueDetailsInfoBtnEnroll;

  @NonNull
  public final Button fragmentLeagueDetailsInfoBtnMoreInfo;

  @NonNull
  public final ExpandableGridView fragmentLeagueDetailsInfoGridCategories;

  @NonNull
  public final ExpandableGridView fragmentLeagueDetailsInfoGridClubs;

  @NonNull
  public final ImageView fragmentLeagueDetailsInfoIvCard;

  @NonNull
  public final ImageViewThumbr fragmentLeagueDetailsInfoIvCartel;

  @NonNull
  public final ImageView fragmentLeagueDetailsInfoIvCash;

  @NonNull
  public final LinearLayout fragmentLeagueDetailsInfoLlDescription;

  @NonNull
  public final LinearLayout fragmentLeagueDetailsInfoLlFirstInscription;

  @NonNull
  public final LinearLayout fragmentLeagueDetailsInfoLlSecondInscription;

  @NonNull
  public final ScrollView fragmentLeagueDetailsInfoScrollView;

  @NonNull
  public final ToggleButton fragmentLeagueDetailsInfoTbCategories;

  @NonNull
  public final ToggleButton fragmentLeagueDetailsInfoTbClubs;

  @NonNull
  public final TextView fragmentLeagueDetailsInfoTvClubsCities;

  @NonNull
  public final TextView fragmentLeagueDetailsInfoTvDescription;

  @NonNull
  public final TextView fragmentLeagueDetailsInfoTvEnrollDate;

  @NonNull
  public final TextView fragmentLeagueDetailsInfoTvFirstInscription;

  @NonNull
  public final TextView fragmentLeagueDetailsInfoTvMonths;

  @NonNull
  public final TextView fragmentLeagueDetailsInfoTvRemainingTime;

  @NonNull
  public final TextView fragmentLeagueDetailsInfoTvSecondInscription;

  @NonNull
  public final TextView fragmentLeagueDetailsInfoTvSeeCartel;

  @NonNull
  public final TextView fragmentLeagueDetailsInfoTvSeeNormative;

  @NonNull
  public final LinearLayout fragmentTournamentDetailsInfoLlEnroll;

  @NonNull
  public final LinearLayout fragmentTournamentDetailsInfoLlPrices;

  @NonNull
  public final CustomViewPager fragmentTournamentDetailsTabPages;

  @NonNull
  public final TabLayout fragmentTournamentDetailsTabs;

  @NonNull
  public final TextView tvCatDescription;

  /**
   * Stored as a nested binding over the banner subtree, not as a plain View, so the banner's own
   * views are reached through this object.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  /**
   * Also a nested binding, built from the view with id view_base in the same way as viewBanner.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor just stores the values and does no checks of its own.
   */
  private FragmentLeagueDetailsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentLeagueDetailsInfoBtnEnroll,
      @NonNull Button fragmentLeagueDetailsInfoBtnMoreInfo,
      @NonNull ExpandableGridView fragmentLeagueDetailsInfoGridCategories,
      @NonNull ExpandableGridView fragmentLeagueDetailsInfoGridClubs,
      @NonNull ImageView fragmentLeagueDetailsInfoIvCard,
      @NonNull ImageViewThumbr fragmentLeagueDetailsInfoIvCartel,
      @NonNull ImageView fragmentLeagueDetailsInfoIvCash,
      @NonNull LinearLayout fragmentLeagueDetailsInfoLlDescription,
      @NonNull LinearLayout fragmentLeagueDetailsInfoLlFirstInscription,
      @NonNull LinearLayout fragmentLeagueDetailsInfoLlSecondInscription,
      @NonNull ScrollView fragmentLeagueDetailsInfoScrollView,
      @NonNull ToggleButton fragmentLeagueDetailsInfoTbCategories,
      @NonNull ToggleButton fragmentLeagueDetailsInfoTbClubs,
      @NonNull TextView fragmentLeagueDetailsInfoTvClubsCities,
      @NonNull TextView fragmentLeagueDetailsInfoTvDescription,
      @NonNull TextView fragmentLeagueDetailsInfoTvEnrollDate,
      @NonNull TextView fragmentLeagueDetailsInfoTvFirstInscription,
      @NonNull TextView fragmentLeagueDetailsInfoTvMonths,
      @NonNull TextView fragmentLeagueDetailsInfoTvRemainingTime,
      @NonNull TextView fragmentLeagueDetailsInfoTvSecondInscription,
      @NonNull TextView fragmentLeagueDetailsInfoTvSeeCartel,
      @NonNull TextView fragmentLeagueDetailsInfoTvSeeNormative,
      @NonNull LinearLayout fragmentTournamentDetailsInfoLlEnroll,
      @NonNull LinearLayout fragmentTournamentDetailsInfoLlPrices,
      @NonNull CustomViewPager fragmentTournamentDetailsTabPages,
      @NonNull TabLayout fragmentTournamentDetailsTabs, @NonNull TextView tvCatDescription,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentLeagueDetailsInfoBtnEnroll = fragmentLeagueDetailsInfoBtnEnroll;
    this.fragmentLeagueDetailsInfoBtnMoreInfo = fragmentLeagueDetailsInfoBtnMoreInfo;
    this.fragmentLeagueDetailsInfoGridCategories = fragmentLeagueDetailsInfoGridCategories;
    this.fragmentLeagueDetailsInfoGridClubs = fragmentLeagueDetailsInfoGridClubs;
    this.fragmentLeagueDetailsInfoIvCard = fragmentLeagueDetailsInfoIvCard;
    this.fragmentLeagueDetailsInfoIvCartel = fragmentLeagueDetailsInfoIvCartel;
    this.fragmentLeagueDetailsInfoIvCash = fragmentLeagueDetailsInfoIvCash;
    this.fragmentLeagueDetailsInfoLlDescription = fragmentLeagueDetailsInfoLlDescription;
    this.fragmentLeagueDetailsInfoLlFirstInscription = fragmentLeagueDetailsInfoLlFirstInscription;
    this.fragmentLeagueDetailsInfoLlSecondInscription = fragmentLeagueDetailsInfoLlSecondInscription;
    this.fragmentLeagueDetailsInfoScrollView = fragmentLeagueDetailsInfoScrollView;
    this.fragmentLeagueDetailsInfoTbCategories = fragmentLeagueDetailsInfoTbCategories;
    this.fragmentLeagueDetailsInfoTbClubs = fragmentLeagueDetailsInfoTbClubs;
    this.fragmentLeagueDetailsInfoTvClubsCities = fragmentLeagueDetailsInfoTvClubsCities;
    this.fragmentLeagueDetailsInfoTvDescription = fragmentLeagueDetailsInfoTvDescription;
    this.fragmentLeagueDetailsInfoTvEnrollDate = fragmentLeagueDetailsInfoTvEnrollDate;
    this.fragmentLeagueDetailsInfoTvFirstInscription = fragmentLeagueDetailsInfoTvFirstInscription;
    this.fragmentLeagueDetailsInfoTvMonths = fragmentLeagueDetailsInfoTvMonths;
    this.fragmentLeagueDetailsInfoTvRemainingTime = fragmentLeagueDetailsInfoTvRemainingTime;
    this.fragmentLeagueDetailsInfoTvSecondInscription = fragmentLeagueDetailsInfoTvSecondInscription;
    this.fragmentLeagueDetailsInfoTvSeeCartel = fragmentLeagueDetailsInfoTvSeeCartel;
    this.fragmentLeagueDetailsInfoTvSeeNormative = fragmentLeagueDetailsInfoTvSeeNormative;
    this.fragmentTournamentDetailsInfoLlEnroll = fragmentTournamentDetailsInfoLlEnroll;
    this.fragmentTournamentDetailsInfoLlPrices = fragmentTournamentDetailsInfoLlPrices;
    this.fragmentTournamentDetailsTabPages = fragmentTournamentDetailsTabPages;
    this.fragmentTournamentDetailsTabs = fragmentTournamentDetailsTabs;
    this.tvCatDescription = tvCatDescription;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same View that bind received, typed as RelativeLayout, which is the view to
    // place on screen for all the fields to be visible.
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that depend on a container are not
   * applied. Use the three-argument form when the target ViewGroup is known.
   */
  @NonNull
  public static FragmentLeagueDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching is
    // still false here so that inflate returns the layout root rather than the parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_league_details_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueDetailsInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after the block can still read the last
    // id that was tried.
    int id;
    // Labeled block: success returns from inside it and any failed lookup breaks out of it.
    // Reaching the code after the block therefore always means some required view was missing.
    missingId: {
      // The id is assigned before each lookup, so after a break it holds the id that failed. For
      // example, if the enroll button exists but the more-info button does not, the last value set
      // is fragment_league_details_info_btn_more_info, and that is the name reported.
      id = R.id.fragment_league_details_info_btn_enroll;
      // findChildViewById returns the match already typed as the variable's declared class. A view
      // that has this id but a different class fails here with ClassCastException instead of the
      // missing-id error.
      Button fragmentLeagueDetailsInfoBtnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoBtnEnroll == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_btn_more_info;
      Button fragmentLeagueDetailsInfoBtnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoBtnMoreInfo == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_grid_categories;
      // Same pattern as above, with the custom grid type. Lookups stop at the first failure, so
      // only the earliest missing id in this order is ever reported.
      ExpandableGridView fragmentLeagueDetailsInfoGridCategories = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoGridCategories == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_grid_clubs;
      ExpandableGridView fragmentLeagueDetailsInfoGridClubs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoGridClubs == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_iv_card;
      ImageView fragmentLeagueDetailsInfoIvCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoIvCard == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_iv_cartel;
      ImageViewThumbr fragmentLeagueDetailsInfoIvCartel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoIvCartel == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_iv_cash;
      ImageView fragmentLeagueDetailsInfoIvCash = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoIvCash == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_ll_description;
      LinearLayout fragmentLeagueDetailsInfoLlDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoLlDescription == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_ll_first_inscription;
      LinearLayout fragmentLeagueDetailsInfoLlFirstInscription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoLlFirstInscription == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_ll_second_inscription;
      LinearLayout fragmentLeagueDetailsInfoLlSecondInscription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoLlSecondInscription == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_scroll_view;
      ScrollView fragmentLeagueDetailsInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_tb_categories;
      ToggleButton fragmentLeagueDetailsInfoTbCategories = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoTbCategories == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_tb_clubs;
      ToggleButton fragmentLeagueDetailsInfoTbClubs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoTbClubs == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_tv_clubs_cities;
      TextView fragmentLeagueDetailsInfoTvClubsCities = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoTvClubsCities == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_tv_description;
      TextView fragmentLeagueDetailsInfoTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoTvDescription == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_tv_enroll_date;
      TextView fragmentLeagueDetailsInfoTvEnrollDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoTvEnrollDate == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_tv_first_inscription;
      TextView fragmentLeagueDetailsInfoTvFirstInscription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoTvFirstInscription == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_tv_months;
      TextView fragmentLeagueDetailsInfoTvMonths = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoTvMonths == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_tv_remaining_time;
      TextView fragmentLeagueDetailsInfoTvRemainingTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoTvRemainingTime == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_tv_second_inscription;
      TextView fragmentLeagueDetailsInfoTvSecondInscription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoTvSecondInscription == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_tv_see_cartel;
      TextView fragmentLeagueDetailsInfoTvSeeCartel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoTvSeeCartel == null) {
        break missingId;
      }

      id = R.id.fragment_league_details_info_tv_see_normative;
      TextView fragmentLeagueDetailsInfoTvSeeNormative = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoTvSeeNormative == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_ll_enroll;
      LinearLayout fragmentTournamentDetailsInfoLlEnroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoLlEnroll == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_ll_prices;
      LinearLayout fragmentTournamentDetailsInfoLlPrices = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoLlPrices == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_tab_pages;
      CustomViewPager fragmentTournamentDetailsTabPages = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsTabPages == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_tabs;
      TabLayout fragmentTournamentDetailsTabs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsTabs == null) {
        break missingId;
      }

      id = R.id.tv_cat_description;
      TextView tvCatDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCatDescription == null) {
        break missingId;
      }

      // For the banner, only the presence of the view is checked here. Its inner views are
      // resolved by ViewBannerBinding.bind on the found subtree, and that call can fail on its own
      // terms after this check passes.
      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // The field stores this wrapper built from the subtree, not the raw View.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      // The last lookup, handled the same way as the banner. It runs only after every earlier view
      // was found.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // Reached only when every lookup above found its view. bind accepts any View, so a root that
      // is not a RelativeLayout fails at this cast with ClassCastException, after all lookups have
      // passed.
      return new FragmentLeagueDetailsInfoBinding((RelativeLayout) rootView,
          fragmentLeagueDetailsInfoBtnEnroll, fragmentLeagueDetailsInfoBtnMoreInfo,
          fragmentLeagueDetailsInfoGridCategories, fragmentLeagueDetailsInfoGridClubs,
          fragmentLeagueDetailsInfoIvCard, fragmentLeagueDetailsInfoIvCartel,
          fragmentLeagueDetailsInfoIvCash, fragmentLeagueDetailsInfoLlDescription,
          fragmentLeagueDetailsInfoLlFirstInscription, fragmentLeagueDetailsInfoLlSecondInscription,
          fragmentLeagueDetailsInfoScrollView, fragmentLeagueDetailsInfoTbCategories,
          fragmentLeagueDetailsInfoTbClubs, fragmentLeagueDetailsInfoTvClubsCities,
          fragmentLeagueDetailsInfoTvDescription, fragmentLeagueDetailsInfoTvEnrollDate,
          fragmentLeagueDetailsInfoTvFirstInscription, fragmentLeagueDetailsInfoTvMonths,
          fragmentLeagueDetailsInfoTvRemainingTime, fragmentLeagueDetailsInfoTvSecondInscription,
          fragmentLeagueDetailsInfoTvSeeCartel, fragmentLeagueDetailsInfoTvSeeNormative,
          fragmentTournamentDetailsInfoLlEnroll, fragmentTournamentDetailsInfoLlPrices,
          fragmentTournamentDetailsTabPages, fragmentTournamentDetailsTabs, tvCatDescription,
          binding_viewBanner, binding_viewBase);
    }
    // Reached only through a break. getResourceName turns the failed id into its package:type/name
    // form, so the message says which view is absent instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the promise of the @NonNull annotations: a returned
    // binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
