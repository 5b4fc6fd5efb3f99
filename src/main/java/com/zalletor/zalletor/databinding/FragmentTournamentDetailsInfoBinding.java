/*
 * Connects the fragment_tournament_details_info layout to typed Java fields. inflate builds the
 * view tree from the layout resource, optionally adds it to a parent, and hands the root to bind.
 * bind looks up each required child by id, wraps the views found under view_banner and view_base
 * in their own bindings, and passes everything to the private constructor. The object carries no
 * state beyond those final references, all fixed at construction. If any expected id is absent,
 * bind throws instead of returning a partly filled object, so no field is ever null.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.view.CustomViewPager;
import com.zalletor.zalletor.widget.ExpandableGridView;
import com.zalletor.zalletor.widget.ImageViewThumbr;

/**
 * Every public field points into the tree under rootView, so the references belong to that one
 * inflated tree; each new inflate call produces a separate tree and a separate binding.
 */
public final class FragmentTournamentDetailsInfoBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot is the only way out, which is why bind must
   * cast the root view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the two toggle buttons below keep the league prefix of their layout ids, but
   * bind finds and checks them exactly like the tournament-prefixed views.
   */
  @NonNull
  public final ExpandableGridView fragmentLeagueDetailsInfoGridClubs;

  @NonNull
  public final ToggleButton fragmentLeagueDetailsInfoTbCategories;

  @NonNull
  public final ToggleButton fragmentLeagueDetailsInfoTbClubs;

  /**
   * The five buttons below are plain references; this class attaches no listeners, so any click
   * handling must be set by whoever holds the binding.
   */
  @NonNull
  public final Button fragmentTournamentDetailsInfoBtnEnroll;

  @NonNull
  public final Button fragmentTournamentDetailsInfoBtnGoToClub;

  @NonNull
  public final Button fragmentTournamentDetailsInfoBtnMoreInfo;

  @NonNull
  public final Button fragmentTournamentDetailsInfoBtnSeeCartel;

  @NonNull
  public final Button fragmentTournamentDetailsInfoBtnSeeNormative;

  @NonNull
  public final ExpandableGridView fragmentTournamentDetailsInfoGridCategories;

  @NonNull
  public final ImageView fragmentTournamentDetailsInfoIvCard;

  @NonNull
  public final ImageView fragmentTournamentDetailsInfoIvCartel;

  @NonNull
  public final ImageView fragmentTournamentDetailsInfoIvCash;

  /**
   * Declared as ImageViewThumbr, so the view registered under
   * fragment_tournament_details_info_iv_tour must be that class or a subclass; otherwise bind
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageViewThumbr fragmentTournamentDetailsInfoIvTour;

  @NonNull
  public final LinearLayout fragmentTournamentDetailsInfoLlCategories;

  @NonNull
  public final LinearLayout fragmentTournamentDetailsInfoLlDescription;

  @NonNull
  public final LinearLayout fragmentTournamentDetailsInfoLlEnroll;

  @NonNull
  public final LinearLayout fragmentTournamentDetailsInfoLlFirstInscription;

  @NonNull
  public final LinearLayout fragmentTournamentDetailsInfoLlInscriptions;

  @NonNull
  public final LinearLayout fragmentTournamentDetailsInfoLlPrices;

  @NonNull
  public final LinearLayout fragmentTournamentDetailsInfoLlSecondInscription;

  @NonNull
  public final LinearLayout fragmentTournamentDetailsInfoLlTour;

  @NonNull
  public final NestedScrollView fragmentTournamentDetailsInfoScrollView;

  @NonNull
  public final TextView fragmentTournamentDetailsInfoTvClubName;

  @NonNull
  public final TextView fragmentTournamentDetailsInfoTvDate;

  @NonNull
  public final TextView fragmentTournamentDetailsInfoTvDaysReamaining;

  @NonNull
  public final TextView fragmentTournamentDetailsInfoTvDescription;

  @NonNull
  public final TextView fragmentTournamentDetailsInfoTvFirstInscription;

  @NonNull
  public final TextView fragmentTournamentDetailsInfoTvFirstInscriptionTitle;

  @NonNull
  public final TextView fragmentTournamentDetailsInfoTvName;

  @NonNull
  public final TextView fragmentTournamentDetailsInfoTvSecondInscription;

  @NonNull
  public final TextView fragmentTournamentDetailsInfoTvTour;

  /**
   * The pager and the tab strip are both found in this same layout, but this class does not link
   * them, so pairing tabs with pages is left to the code using the binding.
   */
  @NonNull
  public final CustomViewPager fragmentTournamentDetailsTabPages;

  @NonNull
  public final TabLayout fragmentTournamentDetailsTabs;

  @NonNull
  public final TextView tvCatDescription;

  /**
   * Not a View but the binding built by ViewBannerBinding.bind from the view found under
   * view_banner; that view's contents are reached through this object rather than through fields
   * here.
   */
  @NonNull
  public final ViewBannerBinding viewBanner;

  /**
   * Same arrangement as viewBanner: a ViewBaseBinding built from the view found under view_base.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  private FragmentTournamentDetailsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableGridView fragmentLeagueDetailsInfoGridClubs,
      @NonNull ToggleButton fragmentLeagueDetailsInfoTbCategories,
      @NonNull ToggleButton fragmentLeagueDetailsInfoTbClubs,
      @NonNull Button fragmentTournamentDetailsInfoBtnEnroll,
      @NonNull Button fragmentTournamentDetailsInfoBtnGoToClub,
      @NonNull Button fragmentTournamentDetailsInfoBtnMoreInfo,
      @NonNull Button fragmentTournamentDetailsInfoBtnSeeCartel,
      @NonNull Button fragmentTournamentDetailsInfoBtnSeeNormative,
      @NonNull ExpandableGridView fragmentTournamentDetailsInfoGridCategories,
      @NonNull ImageView fragmentTournamentDetailsInfoIvCard,
      @NonNull ImageView fragmentTournamentDetailsInfoIvCartel,
      @NonNull ImageView fragmentTournamentDetailsInfoIvCash,
      @NonNull ImageViewThumbr fragmentTournamentDetailsInfoIvTour,
      @NonNull LinearLayout fragmentTournamentDetailsInfoLlCategories,
      @NonNull LinearLayout fragmentTournamentDetailsInfoLlDescription,
      @NonNull LinearLayout fragmentTournamentDetailsInfoLlEnroll,
      @NonNull LinearLayout fragmentTournamentDetailsInfoLlFirstInscription,
      @NonNull LinearLayout fragmentTournamentDetailsInfoLlInscriptions,
      @NonNull LinearLayout fragmentTournamentDetailsInfoLlPrices,
      @NonNull LinearLayout fragmentTournamentDetailsInfoLlSecondInscription,
      @NonNull LinearLayout fragmentTournamentDetailsInfoLlTour,
      @NonNull NestedScrollView fragmentTournamentDetailsInfoScrollView,
      @NonNull TextView fragmentTournamentDetailsInfoTvClubName,
      @NonNull TextView fragmentTournamentDetailsInfoTvDate,
      @NonNull TextView fragmentTournamentDetailsInfoTvDaysReamaining,
      @NonNull TextView fragmentTournamentDetailsInfoTvDescription,
      @NonNull TextView fragmentTournamentDetailsInfoTvFirstInscription,
      @NonNull TextView fragmentTournamentDetailsInfoTvFirstInscriptionTitle,
      @NonNull TextView fragmentTournamentDetailsInfoTvName,
      @NonNull TextView fragmentTournamentDetailsInfoTvSecondInscription,
      @NonNull TextView fragmentTournamentDetailsInfoTvTour,
      @NonNull CustomViewPager fragmentTournamentDetailsTabPages,
      @NonNull TabLayout fragmentTournamentDetailsTabs, @NonNull TextView tvCatDescription,
      @NonNull ViewBannerBinding viewBanner, @NonNull ViewBaseBinding viewBase) {
    // Plain one-to-one copies; the parameter order must match the argument order in bind's final
    // call, since many neighbouring parameters share a type and a swap would still compile.
    this.rootView = rootView;
    this.fragmentLeagueDetailsInfoGridClubs = fragmentLeagueDetailsInfoGridClubs;
    this.fragmentLeagueDetailsInfoTbCategories = fragmentLeagueDetailsInfoTbCategories;
    this.fragmentLeagueDetailsInfoTbClubs = fragmentLeagueDetailsInfoTbClubs;
    this.fragmentTournamentDetailsInfoBtnEnroll = fragmentTournamentDetailsInfoBtnEnroll;
    this.fragmentTournamentDetailsInfoBtnGoToClub = fragmentTournamentDetailsInfoBtnGoToClub;
    this.fragmentTournamentDetailsInfoBtnMoreInfo = fragmentTournamentDetailsInfoBtnMoreInfo;
    this.fragmentTournamentDetailsInfoBtnSeeCartel = fragmentTournamentDetailsInfoBtnSeeCartel;
    this.fragmentTournamentDetailsInfoBtnSeeNormative = fragmentTournamentDetailsInfoBtnSeeNormative;
    this.fragmentTournamentDetailsInfoGridCategories = fragmentTournamentDetailsInfoGridCategories;
    this.fragmentTournamentDetailsInfoIvCard = fragmentTournamentDetailsInfoIvCard;
    this.fragmentTournamentDetailsInfoIvCartel = fragmentTournamentDetailsInfoIvCartel;
    this.fragmentTournamentDetailsInfoIvCash = fragmentTournamentDetailsInfoIvCash;
    this.fragmentTournamentDetailsInfoIvTour = fragmentTournamentDetailsInfoIvTour;
    this.fragmentTournamentDetailsInfoLlCategories = fragmentTournamentDetailsInfoLlCategories;
    this.fragmentTournamentDetailsInfoLlDescription = fragmentTournamentDetailsInfoLlDescription;
    this.fragmentTournamentDetailsInfoLlEnroll = fragmentTournamentDetailsInfoLlEnroll;
    this.fragmentTournamentDetailsInfoLlFirstInscription = fragmentTournamentDetailsInfoLlFirstInscription;
    this.fragmentTournamentDetailsInfoLlInscriptions = fragmentTournamentDetailsInfoLlInscriptions;
    this.fragmentTournamentDetailsInfoLlPrices = fragmentTournamentDetailsInfoLlPrices;
    this.fragmentTournamentDetailsInfoLlSecondInscription = fragmentTournamentDetailsInfoLlSecondInscription;
    this.fragmentTournamentDetailsInfoLlTour = fragmentTournamentDetailsInfoLlTour;
    this.fragmentTournamentDetailsInfoScrollView = fragmentTournamentDetailsInfoScrollView;
    this.fragmentTournamentDetailsInfoTvClubName = fragmentTournamentDetailsInfoTvClubName;
    this.fragmentTournamentDetailsInfoTvDate = fragmentTournamentDetailsInfoTvDate;
    this.fragmentTournamentDetailsInfoTvDaysReamaining = fragmentTournamentDetailsInfoTvDaysReamaining;
    this.fragmentTournamentDetailsInfoTvDescription = fragmentTournamentDetailsInfoTvDescription;
    this.fragmentTournamentDetailsInfoTvFirstInscription = fragmentTournamentDetailsInfoTvFirstInscription;
    this.fragmentTournamentDetailsInfoTvFirstInscriptionTitle = fragmentTournamentDetailsInfoTvFirstInscriptionTitle;
    this.fragmentTournamentDetailsInfoTvName = fragmentTournamentDetailsInfoTvName;
    this.fragmentTournamentDetailsInfoTvSecondInscription = fragmentTournamentDetailsInfoTvSecondInscription;
    this.fragmentTournamentDetailsInfoTvTour = fragmentTournamentDetailsInfoTvTour;
    this.fragmentTournamentDetailsTabPages = fragmentTournamentDetailsTabPages;
    this.fragmentTournamentDetailsTabs = fragmentTournamentDetailsTabs;
    this.tvCatDescription = tvCatDescription;
    this.viewBanner = viewBanner;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call; it is the layout's own root, never the parent it may
    // have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentTournamentDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it;
    // attachToRoot stays false so inflate returns the layout's own root instead of the parent,
    // which bind needs for its lookups and its RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_tournament_details_info, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind, possibly after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in the order written below and stops at the first absent one, so the error
   * names only the earliest missing view: if both fragment_tournament_details_info_tv_date and
   * fragment_tournament_details_tabs are absent, only the tv_date id is reported. A root from
   * another layout fails at the first id it lacks.
   */
  @NonNull
  public static FragmentTournamentDetailsInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its id below.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just returned null.
    missingId: {
      id = R.id.fragment_league_details_info_grid_clubs;
      // findChildViewById is generic, so the cast to ExpandableGridView happens at this
      // assignment; a view of a different class under this id throws ClassCastException here,
      // before the null check is reached.
      ExpandableGridView fragmentLeagueDetailsInfoGridClubs = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeagueDetailsInfoGridClubs == null) {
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

      id = R.id.fragment_tournament_details_info_btn_enroll;
      Button fragmentTournamentDetailsInfoBtnEnroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoBtnEnroll == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_btn_go_to_club;
      Button fragmentTournamentDetailsInfoBtnGoToClub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoBtnGoToClub == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_btn_more_info;
      Button fragmentTournamentDetailsInfoBtnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoBtnMoreInfo == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_btn_see_cartel;
      Button fragmentTournamentDetailsInfoBtnSeeCartel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoBtnSeeCartel == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_btn_see_normative;
      Button fragmentTournamentDetailsInfoBtnSeeNormative = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoBtnSeeNormative == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_grid_categories;
      ExpandableGridView fragmentTournamentDetailsInfoGridCategories = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoGridCategories == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_iv_card;
      ImageView fragmentTournamentDetailsInfoIvCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoIvCard == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_iv_cartel;
      ImageView fragmentTournamentDetailsInfoIvCartel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoIvCartel == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_iv_cash;
      ImageView fragmentTournamentDetailsInfoIvCash = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoIvCash == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_iv_tour;
      ImageViewThumbr fragmentTournamentDetailsInfoIvTour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoIvTour == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_ll_categories;
      LinearLayout fragmentTournamentDetailsInfoLlCategories = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoLlCategories == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_ll_description;
      LinearLayout fragmentTournamentDetailsInfoLlDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoLlDescription == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_ll_enroll;
      LinearLayout fragmentTournamentDetailsInfoLlEnroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoLlEnroll == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_ll_first_inscription;
      LinearLayout fragmentTournamentDetailsInfoLlFirstInscription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoLlFirstInscription == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_ll_inscriptions;
      LinearLayout fragmentTournamentDetailsInfoLlInscriptions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoLlInscriptions == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_ll_prices;
      LinearLayout fragmentTournamentDetailsInfoLlPrices = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoLlPrices == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_ll_second_inscription;
      LinearLayout fragmentTournamentDetailsInfoLlSecondInscription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoLlSecondInscription == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_ll_tour;
      LinearLayout fragmentTournamentDetailsInfoLlTour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoLlTour == null) {
        break missingId;
      }

      // Each lookup searches the subtrees of rootView's children, not just the direct children, so
      // views nested inside the scroll view or the linear layouts are found the same way; the root
      // itself is never matched.
      id = R.id.fragment_tournament_details_info_scroll_view;
      NestedScrollView fragmentTournamentDetailsInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoScrollView == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_tv_club_name;
      TextView fragmentTournamentDetailsInfoTvClubName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoTvClubName == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_tv_date;
      TextView fragmentTournamentDetailsInfoTvDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoTvDate == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_tv_days_reamaining;
      TextView fragmentTournamentDetailsInfoTvDaysReamaining = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoTvDaysReamaining == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_tv_description;
      TextView fragmentTournamentDetailsInfoTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoTvDescription == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_tv_first_inscription;
      TextView fragmentTournamentDetailsInfoTvFirstInscription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoTvFirstInscription == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_tv_first_inscription_title;
      TextView fragmentTournamentDetailsInfoTvFirstInscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoTvFirstInscriptionTitle == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_tv_name;
      TextView fragmentTournamentDetailsInfoTvName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoTvName == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_tv_second_inscription;
      TextView fragmentTournamentDetailsInfoTvSecondInscription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoTvSecondInscription == null) {
        break missingId;
      }

      id = R.id.fragment_tournament_details_info_tv_tour;
      TextView fragmentTournamentDetailsInfoTvTour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTournamentDetailsInfoTvTour == null) {
        break missingId;
      }

      // Looked up as CustomViewPager, so the same type rule as the iv_tour image applies: a view
      // of an unrelated class under this id fails with ClassCastException.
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

      // This id lacks the fragment prefix used by the others but is checked the same way; renaming
      // it in the layout changes the R.id field, so this line must change with it.
      id = R.id.tv_cat_description;
      TextView tvCatDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCatDescription == null) {
        break missingId;
      }

      // Taken as a plain View rather than a widget type, because only ViewBannerBinding.bind below
      // deals with what it contains.
      id = R.id.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; a failure
      // inside it is raised by that class, not reported through the missingId block here.
      ViewBannerBinding binding_viewBanner = ViewBannerBinding.bind(viewBanner);

      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Built last, so an absent view_base is detected only after every other lookup and the
      // banner binding have succeeded.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException even though every child lookup passed.
      return new FragmentTournamentDetailsInfoBinding((RelativeLayout) rootView,
          fragmentLeagueDetailsInfoGridClubs, fragmentLeagueDetailsInfoTbCategories,
          fragmentLeagueDetailsInfoTbClubs, fragmentTournamentDetailsInfoBtnEnroll,
          fragmentTournamentDetailsInfoBtnGoToClub, fragmentTournamentDetailsInfoBtnMoreInfo,
          fragmentTournamentDetailsInfoBtnSeeCartel, fragmentTournamentDetailsInfoBtnSeeNormative,
          fragmentTournamentDetailsInfoGridCategories, fragmentTournamentDetailsInfoIvCard,
          fragmentTournamentDetailsInfoIvCartel, fragmentTournamentDetailsInfoIvCash,
          fragmentTournamentDetailsInfoIvTour, fragmentTournamentDetailsInfoLlCategories,
          fragmentTournamentDetailsInfoLlDescription, fragmentTournamentDetailsInfoLlEnroll,
          fragmentTournamentDetailsInfoLlFirstInscription, fragmentTournamentDetailsInfoLlInscriptions,
          fragmentTournamentDetailsInfoLlPrices, fragmentTournamentDetailsInfoLlSecondInscription,
          fragmentTournamentDetailsInfoLlTour, fragmentTournamentDetailsInfoScrollView,
          fragmentTournamentDetailsInfoTvClubName, fragmentTournamentDetailsInfoTvDate,
          fragmentTournamentDetailsInfoTvDaysReamaining, fragmentTournamentDetailsInfoTvDescription,
          fragmentTournamentDetailsInfoTvFirstInscription, fragmentTournamentDetailsInfoTvFirstInscriptionTitle,
          fragmentTournamentDetailsInfoTvName, fragmentTournamentDetailsInfoTvSecondInscription,
          fragmentTournamentDetailsInfoTvTour, fragmentTournamentDetailsTabPages,
          fragmentTournamentDetailsTabs, tvCatDescription, binding_viewBanner, binding_viewBase);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing date text
    // yields a message ending in id/fragment_tournament_details_info_tv_date rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
