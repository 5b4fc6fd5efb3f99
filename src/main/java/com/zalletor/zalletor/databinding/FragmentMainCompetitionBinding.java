/*
 * Resolves the fragment_main_competition layout into typed fields. The fields are three
 * LinearLayout buttons (leagues, tournaments, tours), a content frame, and a gray and a green
 * ImageView for each of the three. inflate builds the view tree and passes its root to bind. bind
 * looks up all ten children by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming its resource. Only after every lookup succeeds is the root cast to
 * LinearLayout and the binding constructed.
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

public final class FragmentMainCompetitionBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentMainCompetitionBtnLeagues;

  @NonNull
  public final LinearLayout fragmentMainCompetitionBtnTournaments;

  @NonNull
  public final LinearLayout fragmentMainCompetitionBtnTours;

  @NonNull
  public final FrameLayout fragmentMainCompetitionFrameContent;

  /**
   * Six image fields, a gray and a green one per item, each looked up separately by its own id.
   */
  @NonNull
  public final ImageView fragmentMainCompetitionIvLeagueGray;

  @NonNull
  public final ImageView fragmentMainCompetitionIvLeagueGreen;

  @NonNull
  public final ImageView fragmentMainCompetitionIvTourGray;

  @NonNull
  public final ImageView fragmentMainCompetitionIvTourGreen;

  @NonNull
  public final ImageView fragmentMainCompetitionIvTournamentGray;

  @NonNull
  public final ImageView fragmentMainCompetitionIvTournamentGreen;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentMainCompetitionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentMainCompetitionBtnLeagues,
      @NonNull LinearLayout fragmentMainCompetitionBtnTournaments,
      @NonNull LinearLayout fragmentMainCompetitionBtnTours,
      @NonNull FrameLayout fragmentMainCompetitionFrameContent,
      @NonNull ImageView fragmentMainCompetitionIvLeagueGray,
      @NonNull ImageView fragmentMainCompetitionIvLeagueGreen,
      @NonNull ImageView fragmentMainCompetitionIvTourGray,
      @NonNull ImageView fragmentMainCompetitionIvTourGreen,
      @NonNull ImageView fragmentMainCompetitionIvTournamentGray,
      @NonNull ImageView fragmentMainCompetitionIvTournamentGreen) {
    this.rootView = rootView;
    this.fragmentMainCompetitionBtnLeagues = fragmentMainCompetitionBtnLeagues;
    this.fragmentMainCompetitionBtnTournaments = fragmentMainCompetitionBtnTournaments;
    this.fragmentMainCompetitionBtnTours = fragmentMainCompetitionBtnTours;
    this.fragmentMainCompetitionFrameContent = fragmentMainCompetitionFrameContent;
    this.fragmentMainCompetitionIvLeagueGray = fragmentMainCompetitionIvLeagueGray;
    this.fragmentMainCompetitionIvLeagueGreen = fragmentMainCompetitionIvLeagueGreen;
    this.fragmentMainCompetitionIvTourGray = fragmentMainCompetitionIvTourGray;
    this.fragmentMainCompetitionIvTourGreen = fragmentMainCompetitionIvTourGreen;
    this.fragmentMainCompetitionIvTournamentGray = fragmentMainCompetitionIvTournamentGray;
    this.fragmentMainCompetitionIvTournamentGreen = fragmentMainCompetitionIvTournamentGreen;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCompetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked. With attachToParent true the
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentMainCompetitionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the
    // failure path below can name it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first of
      // them, here the leagues button.
      id = R.id.fragment_main_competition_btn_leagues;
      LinearLayout fragmentMainCompetitionBtnLeagues = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainCompetitionBtnLeagues == null) {
        break missingId;
      }

      id = R.id.fragment_main_competition_btn_tournaments;
      LinearLayout fragmentMainCompetitionBtnTournaments = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainCompetitionBtnTournaments == null) {
        break missingId;
      }

      id = R.id.fragment_main_competition_btn_tours;
      LinearLayout fragmentMainCompetitionBtnTours = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainCompetitionBtnTours == null) {
        break missingId;
      }

      id = R.id.fragment_main_competition_frame_content;
      // The frame is only looked up here; nothing in this class puts content into it.
      FrameLayout fragmentMainCompetitionFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainCompetitionFrameContent == null) {
        break missingId;
      }

      id = R.id.fragment_main_competition_iv_league_gray;
      ImageView fragmentMainCompetitionIvLeagueGray = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainCompetitionIvLeagueGray == null) {
        break missingId;
      }

      id = R.id.fragment_main_competition_iv_league_green;
      ImageView fragmentMainCompetitionIvLeagueGreen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainCompetitionIvLeagueGreen == null) {
        break missingId;
      }

      id = R.id.fragment_main_competition_iv_tour_gray;
      ImageView fragmentMainCompetitionIvTourGray = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainCompetitionIvTourGray == null) {
        break missingId;
      }

      id = R.id.fragment_main_competition_iv_tour_green;
      ImageView fragmentMainCompetitionIvTourGreen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainCompetitionIvTourGreen == null) {
        break missingId;
      }

      id = R.id.fragment_main_competition_iv_tournament_gray;
      ImageView fragmentMainCompetitionIvTournamentGray = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainCompetitionIvTournamentGray == null) {
        break missingId;
      }

      id = R.id.fragment_main_competition_iv_tournament_green;
      ImageView fragmentMainCompetitionIvTournamentGreen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainCompetitionIvTournamentGreen == null) {
        break missingId;
      }

      // The root cast happens only after all ten children were found. A root of another type
      // therefore fails with a ClassCastException rather than the missing-view error.
      return new FragmentMainCompetitionBinding((LinearLayout) rootView,
          fragmentMainCompetitionBtnLeagues, fragmentMainCompetitionBtnTournaments,
          fragmentMainCompetitionBtnTours, fragmentMainCompetitionFrameContent,
          fragmentMainCompetitionIvLeagueGray, fragmentMainCompetitionIvLeagueGreen,
          fragmentMainCompetitionIvTourGray, fragmentMainCompetitionIvTourGreen,
          fragmentMainCompetitionIvTournamentGray, fragmentMainCompetitionIvTournamentGreen);
    }
    // Reached only through a break; getResourceName turns the integer id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
