/*
 * Binds the views of the activity_club_details layout to typed final fields, so a screen reaches
 * each view by field rather than by repeated id lookups. Callers either use inflate, which
 * inflates the layout and passes its root to bind, or call bind on a root they already inflated.
 * bind looks up every required id under that root in a fixed order, turns the view_base subtree
 * into a nested ViewBaseBinding, and only then runs the private constructor, so a returned binding
 * has no null field. The first id that is not found stops the lookups and is reported in a
 * NullPointerException.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ExpandableGridView;
import com.zalletor.zalletor.widget.ImageViewSquare;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityClubDetailsBinding implements ViewBinding {
  /**
   * Root of the bound layout, set from the view passed to bind after a cast to CoordinatorLayout;
   * it is private and read only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExpandableGridView activityClubDetailsGridFacilities;

  @NonNull
  public final ImageView activityClubDetailsIvEmail;

  @NonNull
  public final ImageView activityClubDetailsIvFacebook;

  @NonNull
  public final ImageViewSquare activityClubDetailsIvLogo;

  @NonNull
  public final ImageView activityClubDetailsIvPhone;

  @NonNull
  public final ImageView activityClubDetailsIvTwitter;

  @NonNull
  public final ImageView activityClubDetailsIvWeb;

  @NonNull
  public final LinearLayout activityClubDetailsLlCompetitions;

  @NonNull
  public final LinearLayout activityClubDetailsLlCompetitionsContainer;

  @NonNull
  public final LinearLayout activityClubDetailsLlDescription;

  @NonNull
  public final LinearLayout activityClubDetailsLlFacilities;

  @NonNull
  public final LinearLayout activityClubDetailsLlMap;

  @NonNull
  public final ScrollView activityClubDetailsScrollview;

  @NonNull
  public final TextView activityClubDetailsTvCity;

  @NonNull
  public final TextView activityClubDetailsTvCourts;

  @NonNull
  public final TextView activityClubDetailsTvDescription;

  @NonNull
  public final TextView activityClubDetailsTvName;

  @NonNull
  public final ViewPager activityClubDetailsViewpagerGallery;

  @NonNull
  public final CirclePageIndicator activityClubDetailsViewpagerIndicator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarCollapsedTitle;

  /**
   * Unlike the other fields this is a nested binding, not a view: bind finds the view with id
   * view_base and hands it to ViewBaseBinding.bind, so the views inside that subtree are reached
   * through this object's own fields.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments without checks
   * because bind has already rejected every null lookup result.
   */
  private ActivityClubDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExpandableGridView activityClubDetailsGridFacilities,
      @NonNull ImageView activityClubDetailsIvEmail,
      @NonNull ImageView activityClubDetailsIvFacebook,
      @NonNull ImageViewSquare activityClubDetailsIvLogo, @NonNull ImageView activityClubDetailsIvPhone,
      @NonNull ImageView activityClubDetailsIvTwitter, @NonNull ImageView activityClubDetailsIvWeb,
      @NonNull LinearLayout activityClubDetailsLlCompetitions,
      @NonNull LinearLayout activityClubDetailsLlCompetitionsContainer,
      @NonNull LinearLayout activityClubDetailsLlDescription,
      @NonNull LinearLayout activityClubDetailsLlFacilities, @NonNull LinearLayout activityClubDetailsLlMap,
      @NonNull ScrollView activityClubDetailsScrollview, @NonNull TextView activityClubDetailsTvCity,
      @NonNull TextView activityClubDetailsTvCourts, @NonNull TextView activityClubDetailsTvDescription,
      @NonNull TextView activityClubDetailsTvName, @NonNull ViewPager activityClubDetailsViewpagerGallery,
      @NonNull CirclePageIndicator activityClubDetailsViewpagerIndicator,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RelativeLayout rlToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarCollapsedTitle, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.activityClubDetailsGridFacilities = activityClubDetailsGridFacilities;
    this.activityClubDetailsIvEmail = activityClubDetailsIvEmail;
    this.activityClubDetailsIvFacebook = activityClubDetailsIvFacebook;
    this.activityClubDetailsIvLogo = activityClubDetailsIvLogo;
    this.activityClubDetailsIvPhone = activityClubDetailsIvPhone;
    this.activityClubDetailsIvTwitter = activityClubDetailsIvTwitter;
    this.activityClubDetailsIvWeb = activityClubDetailsIvWeb;
    this.activityClubDetailsLlCompetitions = activityClubDetailsLlCompetitions;
    this.activityClubDetailsLlCompetitionsContainer = activityClubDetailsLlCompetitionsContainer;
    this.activityClubDetailsLlDescription = activityClubDetailsLlDescription;
    this.activityClubDetailsLlFacilities = activityClubDetailsLlFacilities;
    this.activityClubDetailsLlMap = activityClubDetailsLlMap;
    this.activityClubDetailsScrollview = activityClubDetailsScrollview;
    this.activityClubDetailsTvCity = activityClubDetailsTvCity;
    this.activityClubDetailsTvCourts = activityClubDetailsTvCourts;
    this.activityClubDetailsTvDescription = activityClubDetailsTvDescription;
    this.activityClubDetailsTvName = activityClubDetailsTvName;
    this.activityClubDetailsViewpagerGallery = activityClubDetailsViewpagerGallery;
    this.activityClubDetailsViewpagerIndicator = activityClubDetailsViewpagerIndicator;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.rlToolbar = rlToolbar;
    this.toolbar = toolbar;
    this.toolbarCollapsedTitle = toolbarCollapsedTitle;
    this.viewBase = viewBase;
  }

  /**
   * Narrows the ViewBinding return type from View to CoordinatorLayout, so callers get the root's
   * concrete type without a cast; the same object is returned on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater has no container from which to
   * build layout parameters for the root; the three-argument form takes a parent for that.
   */
  @NonNull
  public static ActivityClubDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: with true the inflater would return the parent
    // rather than the layout's root, and bind needs the root. Passing parent anyway lets the
    // inflater build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.activity_club_details, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent; with a null parent this call throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id fails here even after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView, checking for null after each one; the order of the
   * lookups decides which id the error names when several are missing, since the first miss ends
   * the search.
   */
  @NonNull
  public static ActivityClubDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block is left without returning only through a break, so the code after it runs only
    // when some lookup failed, and id then still holds the id that was not found.
    missingId: {
      // Example: if the facilities grid is found but activity_club_details_iv_email is not, id has
      // just been set to that email id when the break runs, and the exception names it.
      id = R.id.activity_club_details_grid_facilities;
      // ViewBindings.findChildViewById searches the views under rootView; the result is cast to
      // the type of the variable it is assigned to, so a view of another class with this id fails
      // with a ClassCastException here rather than with the missing-view error.
      ExpandableGridView activityClubDetailsGridFacilities = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsGridFacilities == null) {
        break missingId;
      }

      id = R.id.activity_club_details_iv_email;
      ImageView activityClubDetailsIvEmail = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsIvEmail == null) {
        break missingId;
      }

      id = R.id.activity_club_details_iv_facebook;
      ImageView activityClubDetailsIvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsIvFacebook == null) {
        break missingId;
      }

      id = R.id.activity_club_details_iv_logo;
      ImageViewSquare activityClubDetailsIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsIvLogo == null) {
        break missingId;
      }

      id = R.id.activity_club_details_iv_phone;
      ImageView activityClubDetailsIvPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsIvPhone == null) {
        break missingId;
      }

      id = R.id.activity_club_details_iv_twitter;
      ImageView activityClubDetailsIvTwitter = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsIvTwitter == null) {
        break missingId;
      }

      id = R.id.activity_club_details_iv_web;
      ImageView activityClubDetailsIvWeb = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsIvWeb == null) {
        break missingId;
      }

      id = R.id.activity_club_details_ll_competitions;
      LinearLayout activityClubDetailsLlCompetitions = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsLlCompetitions == null) {
        break missingId;
      }

      id = R.id.activity_club_details_ll_competitions_container;
      LinearLayout activityClubDetailsLlCompetitionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsLlCompetitionsContainer == null) {
        break missingId;
      }

      id = R.id.activity_club_details_ll_description;
      LinearLayout activityClubDetailsLlDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsLlDescription == null) {
        break missingId;
      }

      id = R.id.activity_club_details_ll_facilities;
      LinearLayout activityClubDetailsLlFacilities = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsLlFacilities == null) {
        break missingId;
      }

      id = R.id.activity_club_details_ll_map;
      LinearLayout activityClubDetailsLlMap = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsLlMap == null) {
        break missingId;
      }

      id = R.id.activity_club_details_scrollview;
      ScrollView activityClubDetailsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsScrollview == null) {
        break missingId;
      }

      id = R.id.activity_club_details_tv_city;
      TextView activityClubDetailsTvCity = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsTvCity == null) {
        break missingId;
      }

      id = R.id.activity_club_details_tv_courts;
      TextView activityClubDetailsTvCourts = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsTvCourts == null) {
        break missingId;
      }

      id = R.id.activity_club_details_tv_description;
      TextView activityClubDetailsTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsTvDescription == null) {
        break missingId;
      }

      id = R.id.activity_club_details_tv_name;
      TextView activityClubDetailsTvName = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsTvName == null) {
        break missingId;
      }

      id = R.id.activity_club_details_viewpager_gallery;
      ViewPager activityClubDetailsViewpagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsViewpagerGallery == null) {
        break missingId;
      }

      id = R.id.activity_club_details_viewpager_indicator;
      CirclePageIndicator activityClubDetailsViewpagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityClubDetailsViewpagerIndicator == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_collapsed_title;
      TextView toolbarCollapsedTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCollapsedTitle == null) {
        break missingId;
      }

      // Looked up as a plain View because it is not stored directly; it is turned into a
      // ViewBaseBinding below.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Runs only after view_base was found; the nested binding is built from that subtree alone.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast assumes the layout root is a CoordinatorLayout; a view of another type passed to
      // bind gets past every lookup and then fails here with a ClassCastException.
      return new ActivityClubDetailsBinding((CoordinatorLayout) rootView,
          activityClubDetailsGridFacilities, activityClubDetailsIvEmail,
          activityClubDetailsIvFacebook, activityClubDetailsIvLogo, activityClubDetailsIvPhone,
          activityClubDetailsIvTwitter, activityClubDetailsIvWeb,
          activityClubDetailsLlCompetitions, activityClubDetailsLlCompetitionsContainer,
          activityClubDetailsLlDescription, activityClubDetailsLlFacilities,
          activityClubDetailsLlMap, activityClubDetailsScrollview, activityClubDetailsTvCity,
          activityClubDetailsTvCourts, activityClubDetailsTvDescription, activityClubDetailsTvName,
          activityClubDetailsViewpagerGallery, activityClubDetailsViewpagerIndicator,
          appBarLayout, collapsingToolbarLayout, rlToolbar, toolbar, toolbarCollapsedTitle,
          binding_viewBase);
    }
    // Turns the numeric id back into its full resource name, of the form package:type/entry, for
    // example com.zalletor.zalletor:id/toolbar when the toolbar lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; callers see a
    // NullPointerException whose message ends with the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
