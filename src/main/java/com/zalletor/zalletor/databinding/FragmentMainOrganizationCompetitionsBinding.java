/*
 * Wraps the fragment_main_organization_competitions layout so callers reach its child views
 * through typed final fields instead of repeated lookups. inflate builds the view tree from the
 * layout resource and hands the root to bind. bind looks up nine required children by id in a
 * fixed order inside a labeled block. The first lookup that returns null leaves the block with id
 * still naming that view, and the method throws; otherwise the private constructor stores the root
 * and all nine children.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * Every field is final and set once by the private constructor, so a binding reflects the view
 * tree as it was when bind ran; later changes to that tree do not update it.
 */
public final class FragmentMainOrganizationCompetitionsBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout only when building the result, so a layout whose
   * root is another type fails with ClassCastException rather than with the missing-id exception.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentMainOrganizationCompetitionsBtnLeagues;

  @NonNull
  public final LinearLayout fragmentMainOrganizationCompetitionsBtnRanking;

  @NonNull
  public final LinearLayout fragmentMainOrganizationCompetitionsBtnTournaments;

  @NonNull
  public final LinearLayout fragmentMainOrganizationCompetitionsBtnTours;

  /**
   * Of the nine children this one is typed as a FrameLayout; the four button fields are
   * LinearLayouts and the four icon fields are ImageViews.
   */
  @NonNull
  public final FrameLayout fragmentMainOrganizationCompetitionsFrameContent;

  @NonNull
  public final ImageView fragmentMainOrganizationCompetitionsIvLeague;

  @NonNull
  public final ImageView fragmentMainOrganizationCompetitionsIvRanking;

  @NonNull
  public final ImageView fragmentMainOrganizationCompetitionsIvTour;

  @NonNull
  public final ImageView fragmentMainOrganizationCompetitionsIvTournament;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only once every
   * required view has been found.
   */
  private FragmentMainOrganizationCompetitionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMainOrganizationCompetitionsBtnLeagues,
      @NonNull LinearLayout fragmentMainOrganizationCompetitionsBtnRanking,
      @NonNull LinearLayout fragmentMainOrganizationCompetitionsBtnTournaments,
      @NonNull LinearLayout fragmentMainOrganizationCompetitionsBtnTours,
      @NonNull FrameLayout fragmentMainOrganizationCompetitionsFrameContent,
      @NonNull ImageView fragmentMainOrganizationCompetitionsIvLeague,
      @NonNull ImageView fragmentMainOrganizationCompetitionsIvRanking,
      @NonNull ImageView fragmentMainOrganizationCompetitionsIvTour,
      @NonNull ImageView fragmentMainOrganizationCompetitionsIvTournament) {
    this.rootView = rootView;
    this.fragmentMainOrganizationCompetitionsBtnLeagues = fragmentMainOrganizationCompetitionsBtnLeagues;
    this.fragmentMainOrganizationCompetitionsBtnRanking = fragmentMainOrganizationCompetitionsBtnRanking;
    this.fragmentMainOrganizationCompetitionsBtnTournaments = fragmentMainOrganizationCompetitionsBtnTournaments;
    this.fragmentMainOrganizationCompetitionsBtnTours = fragmentMainOrganizationCompetitionsBtnTours;
    this.fragmentMainOrganizationCompetitionsFrameContent = fragmentMainOrganizationCompetitionsFrameContent;
    this.fragmentMainOrganizationCompetitionsIvLeague = fragmentMainOrganizationCompetitionsIvLeague;
    this.fragmentMainOrganizationCompetitionsIvRanking = fragmentMainOrganizationCompetitionsIvRanking;
    this.fragmentMainOrganizationCompetitionsIvTour = fragmentMainOrganizationCompetitionsIvTour;
    this.fragmentMainOrganizationCompetitionsIvTournament = fragmentMainOrganizationCompetitionsIvTournament;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; no lookup happens here.
    return rootView;
  }

  @NonNull
  public static FragmentMainOrganizationCompetitionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainOrganizationCompetitionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than
    // parent, which bind needs; parent is used only to build layout params.
    View root = inflater.inflate(R.layout.fragment_main_organization_competitions, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by inflate; if attachToParent is true while parent is
      // null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOrganizationCompetitionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // A break out of this block skips the return and falls through to the error path below;
    // finishing the block normally always returns a binding.
    missingId: {
      id = R.id.fragment_main_organization_competitions_btn_leagues;
      // The generic result is assigned without a checked cast, so a view with this id but of
      // another type fails with ClassCastException here rather than with the missing-id error.
      LinearLayout fragmentMainOrganizationCompetitionsBtnLeagues = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainOrganizationCompetitionsBtnLeagues == null) {
        break missingId;
      }

      id = R.id.fragment_main_organization_competitions_btn_ranking;
      LinearLayout fragmentMainOrganizationCompetitionsBtnRanking = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainOrganizationCompetitionsBtnRanking == null) {
        break missingId;
      }

      id = R.id.fragment_main_organization_competitions_btn_tournaments;
      LinearLayout fragmentMainOrganizationCompetitionsBtnTournaments = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainOrganizationCompetitionsBtnTournaments == null) {
        break missingId;
      }

      id = R.id.fragment_main_organization_competitions_btn_tours;
      LinearLayout fragmentMainOrganizationCompetitionsBtnTours = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainOrganizationCompetitionsBtnTours == null) {
        break missingId;
      }

      id = R.id.fragment_main_organization_competitions_frame_content;
      FrameLayout fragmentMainOrganizationCompetitionsFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainOrganizationCompetitionsFrameContent == null) {
        break missingId;
      }

      id = R.id.fragment_main_organization_competitions_iv_league;
      ImageView fragmentMainOrganizationCompetitionsIvLeague = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainOrganizationCompetitionsIvLeague == null) {
        break missingId;
      }

      id = R.id.fragment_main_organization_competitions_iv_ranking;
      ImageView fragmentMainOrganizationCompetitionsIvRanking = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainOrganizationCompetitionsIvRanking == null) {
        break missingId;
      }

      id = R.id.fragment_main_organization_competitions_iv_tour;
      ImageView fragmentMainOrganizationCompetitionsIvTour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainOrganizationCompetitionsIvTour == null) {
        break missingId;
      }

      id = R.id.fragment_main_organization_competitions_iv_tournament;
      ImageView fragmentMainOrganizationCompetitionsIvTournament = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainOrganizationCompetitionsIvTournament == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new FragmentMainOrganizationCompetitionsBinding((LinearLayout) rootView,
          fragmentMainOrganizationCompetitionsBtnLeagues, fragmentMainOrganizationCompetitionsBtnRanking,
          fragmentMainOrganizationCompetitionsBtnTournaments, fragmentMainOrganizationCompetitionsBtnTours,
          fragmentMainOrganizationCompetitionsFrameContent, fragmentMainOrganizationCompetitionsIvLeague,
          fragmentMainOrganizationCompetitionsIvRanking, fragmentMainOrganizationCompetitionsIvTour,
          fragmentMainOrganizationCompetitionsIvTournament);
    }
    // Example: if the ranking button lookup returned null, id still holds
    // R.id.fragment_main_organization_competitions_btn_ranking, and getResourceName turns it into
    // that entry's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract on bind; only the first
    // missing view in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
