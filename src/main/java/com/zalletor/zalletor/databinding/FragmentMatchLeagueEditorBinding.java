/*
 * Holds typed references to the views of the fragment_match_league_editor layout, whose root must
 * be a ScrollView, so callers reach its controls without repeated lookups. Both inflate overloads
 * inflate the layout and hand the root to bind, which is the only path into the private
 * constructor. bind looks up each required child by id in a fixed order and stops at the first one
 * absent, turning that id into a resource name for a NullPointerException message. The views cover
 * three sets, each with less and plus Buttons and a TextView per team and one LinearLayout per
 * set, plus two ToggleButtons inside their own LinearLayout.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FragmentMatchLeagueEditorBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * ScrollView, so a root of any other type fails with ClassCastException, but only after all
   * children have been found.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The twelve Button fields that follow pair up per set and team as a Less and a Plus control;
   * set N and team T map to the ids fragment_match_editor_btn_setN_teamT_less and
   * fragment_match_editor_btn_setN_teamT_plus.
   */
  @NonNull
  public final Button fragmentMatchEditorBtnSet1Team1Less;

  @NonNull
  public final Button fragmentMatchEditorBtnSet1Team1Plus;

  @NonNull
  public final Button fragmentMatchEditorBtnSet1Team2Less;

  @NonNull
  public final Button fragmentMatchEditorBtnSet1Team2Plus;

  @NonNull
  public final Button fragmentMatchEditorBtnSet2Team1Less;

  @NonNull
  public final Button fragmentMatchEditorBtnSet2Team1Plus;

  @NonNull
  public final Button fragmentMatchEditorBtnSet2Team2Less;

  @NonNull
  public final Button fragmentMatchEditorBtnSet2Team2Plus;

  @NonNull
  public final Button fragmentMatchEditorBtnSet3Team1Less;

  @NonNull
  public final Button fragmentMatchEditorBtnSet3Team1Plus;

  @NonNull
  public final Button fragmentMatchEditorBtnSet3Team2Less;

  @NonNull
  public final Button fragmentMatchEditorBtnSet3Team2Plus;

  /**
   * The two ToggleButton fields are bound from fragment_match_editor_btn_wo_team1 and
   * fragment_match_editor_btn_wo_team2; unlike the plain Buttons they carry a checked state.
   */
  @NonNull
  public final ToggleButton fragmentMatchEditorBtnWoTeam1;

  @NonNull
  public final ToggleButton fragmentMatchEditorBtnWoTeam2;

  /**
   * LinearLayout containers bound from fragment_match_editor_ll_set1 to
   * fragment_match_editor_ll_set3 and fragment_match_editor_ll_wo; holding a container lets a
   * whole row be changed through one reference.
   */
  @NonNull
  public final LinearLayout fragmentMatchEditorLlSet1;

  @NonNull
  public final LinearLayout fragmentMatchEditorLlSet2;

  @NonNull
  public final LinearLayout fragmentMatchEditorLlSet3;

  @NonNull
  public final LinearLayout fragmentMatchEditorLlWo;

  /**
   * Six TextViews, one per set and team, bound from the fragment_match_editor_setN_teamT ids; bind
   * only finds them and sets no content.
   */
  @NonNull
  public final TextView fragmentMatchEditorSet1Team1;

  @NonNull
  public final TextView fragmentMatchEditorSet1Team2;

  @NonNull
  public final TextView fragmentMatchEditorSet2Team1;

  @NonNull
  public final TextView fragmentMatchEditorSet2Team2;

  @NonNull
  public final TextView fragmentMatchEditorSet3Team1;

  @NonNull
  public final TextView fragmentMatchEditorSet3Team2;

  /**
   * Private, so instances come only from bind, after every view has been found non-null; it stores
   * the arguments without further checks.
   */
  private FragmentMatchLeagueEditorBinding(@NonNull ScrollView rootView,
      @NonNull Button fragmentMatchEditorBtnSet1Team1Less,
      @NonNull Button fragmentMatchEditorBtnSet1Team1Plus,
      @NonNull Button fragmentMatchEditorBtnSet1Team2Less,
      @NonNull Button fragmentMatchEditorBtnSet1Team2Plus,
      @NonNull Button fragmentMatchEditorBtnSet2Team1Less,
      @NonNull Button fragmentMatchEditorBtnSet2Team1Plus,
      @NonNull Button fragmentMatchEditorBtnSet2Team2Less,
      @NonNull Button fragmentMatchEditorBtnSet2Team2Plus,
      @NonNull Button fragmentMatchEditorBtnSet3Team1Less,
      @NonNull Button fragmentMatchEditorBtnSet3Team1Plus,
      @NonNull Button fragmentMatchEditorBtnSet3Team2Less,
      @NonNull Button fragmentMatchEditorBtnSet3Team2Plus,
      @NonNull ToggleButton fragmentMatchEditorBtnWoTeam1,
      @NonNull ToggleButton fragmentMatchEditorBtnWoTeam2,
      @NonNull LinearLayout fragmentMatchEditorLlSet1,
      @NonNull LinearLayout fragmentMatchEditorLlSet2,
      @NonNull LinearLayout fragmentMatchEditorLlSet3, @NonNull LinearLayout fragmentMatchEditorLlWo,
      @NonNull TextView fragmentMatchEditorSet1Team1, @NonNull TextView fragmentMatchEditorSet1Team2,
      @NonNull TextView fragmentMatchEditorSet2Team1, @NonNull TextView fragmentMatchEditorSet2Team2,
      @NonNull TextView fragmentMatchEditorSet3Team1, @NonNull TextView fragmentMatchEditorSet3Team2) {
    this.rootView = rootView;
    this.fragmentMatchEditorBtnSet1Team1Less = fragmentMatchEditorBtnSet1Team1Less;
    this.fragmentMatchEditorBtnSet1Team1Plus = fragmentMatchEditorBtnSet1Team1Plus;
    this.fragmentMatchEditorBtnSet1Team2Less = fragmentMatchEditorBtnSet1Team2Less;
    this.fragmentMatchEditorBtnSet1Team2Plus = fragmentMatchEditorBtnSet1Team2Plus;
    this.fragmentMatchEditorBtnSet2Team1Less = fragmentMatchEditorBtnSet2Team1Less;
    this.fragmentMatchEditorBtnSet2Team1Plus = fragmentMatchEditorBtnSet2Team1Plus;
    this.fragmentMatchEditorBtnSet2Team2Less = fragmentMatchEditorBtnSet2Team2Less;
    this.fragmentMatchEditorBtnSet2Team2Plus = fragmentMatchEditorBtnSet2Team2Plus;
    this.fragmentMatchEditorBtnSet3Team1Less = fragmentMatchEditorBtnSet3Team1Less;
    this.fragmentMatchEditorBtnSet3Team1Plus = fragmentMatchEditorBtnSet3Team1Plus;
    this.fragmentMatchEditorBtnSet3Team2Less = fragmentMatchEditorBtnSet3Team2Less;
    this.fragmentMatchEditorBtnSet3Team2Plus = fragmentMatchEditorBtnSet3Team2Plus;
    this.fragmentMatchEditorBtnWoTeam1 = fragmentMatchEditorBtnWoTeam1;
    this.fragmentMatchEditorBtnWoTeam2 = fragmentMatchEditorBtnWoTeam2;
    this.fragmentMatchEditorLlSet1 = fragmentMatchEditorLlSet1;
    this.fragmentMatchEditorLlSet2 = fragmentMatchEditorLlSet2;
    this.fragmentMatchEditorLlSet3 = fragmentMatchEditorLlSet3;
    this.fragmentMatchEditorLlWo = fragmentMatchEditorLlWo;
    this.fragmentMatchEditorSet1Team1 = fragmentMatchEditorSet1Team1;
    this.fragmentMatchEditorSet1Team2 = fragmentMatchEditorSet1Team2;
    this.fragmentMatchEditorSet2Team1 = fragmentMatchEditorSet2Team1;
    this.fragmentMatchEditorSet2Team2 = fragmentMatchEditorSet2Team2;
    this.fragmentMatchEditorSet3Team1 = fragmentMatchEditorSet3Team1;
    this.fragmentMatchEditorSet3Team2 = fragmentMatchEditorSet3Team2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentMatchLeagueEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. parent may be null only when attachToParent is
   * false; with true and a null parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentMatchLeagueEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's own
    // root rather than parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_match_league_editor, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the view handed to bind, so bind works the same
      // whether or not the view was added.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated view; rootView must be the layout's ScrollView root,
   * not a container holding it.
   */
  @NonNull
  public static FragmentMatchLeagueEditorBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, when the labeled block is left early, it still
    // names the view that was not found.
    int id;
    // Each lookup breaks out of this block on null, and only reaching the return means all 24
    // views were found. Lookups run in declaration order, so only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.fragment_match_editor_btn_set1_team1_less;
      // findChildViewById searches below rootView for the id and returns null on no match; its
      // generic result takes the variable's type, so a view of another class with this id fails
      // with ClassCastException rather than null.
      Button fragmentMatchEditorBtnSet1Team1Less = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet1Team1Less == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_set1_team1_plus;
      Button fragmentMatchEditorBtnSet1Team1Plus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet1Team1Plus == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_set1_team2_less;
      Button fragmentMatchEditorBtnSet1Team2Less = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet1Team2Less == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_set1_team2_plus;
      Button fragmentMatchEditorBtnSet1Team2Plus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet1Team2Plus == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_set2_team1_less;
      Button fragmentMatchEditorBtnSet2Team1Less = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet2Team1Less == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_set2_team1_plus;
      Button fragmentMatchEditorBtnSet2Team1Plus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet2Team1Plus == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_set2_team2_less;
      Button fragmentMatchEditorBtnSet2Team2Less = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet2Team2Less == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_set2_team2_plus;
      Button fragmentMatchEditorBtnSet2Team2Plus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet2Team2Plus == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_set3_team1_less;
      Button fragmentMatchEditorBtnSet3Team1Less = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet3Team1Less == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_set3_team1_plus;
      Button fragmentMatchEditorBtnSet3Team1Plus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet3Team1Plus == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_set3_team2_less;
      Button fragmentMatchEditorBtnSet3Team2Less = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet3Team2Less == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_set3_team2_plus;
      Button fragmentMatchEditorBtnSet3Team2Plus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnSet3Team2Plus == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_wo_team1;
      ToggleButton fragmentMatchEditorBtnWoTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnWoTeam1 == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_btn_wo_team2;
      ToggleButton fragmentMatchEditorBtnWoTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorBtnWoTeam2 == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_ll_set1;
      LinearLayout fragmentMatchEditorLlSet1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorLlSet1 == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_ll_set2;
      LinearLayout fragmentMatchEditorLlSet2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorLlSet2 == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_ll_set3;
      LinearLayout fragmentMatchEditorLlSet3 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorLlSet3 == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_ll_wo;
      LinearLayout fragmentMatchEditorLlWo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorLlWo == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_set1_team1;
      TextView fragmentMatchEditorSet1Team1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorSet1Team1 == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_set1_team2;
      TextView fragmentMatchEditorSet1Team2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorSet1Team2 == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_set2_team1;
      TextView fragmentMatchEditorSet2Team1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorSet2Team1 == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_set2_team2;
      TextView fragmentMatchEditorSet2Team2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorSet2Team2 == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_set3_team1;
      TextView fragmentMatchEditorSet3Team1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorSet3Team1 == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_set3_team2;
      TextView fragmentMatchEditorSet3Team2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorSet3Team2 == null) {
        break missingId;
      }

      // The cast requires a ScrollView root, and the arguments must follow the constructor's
      // parameter order, since fields are assigned by position.
      return new FragmentMatchLeagueEditorBinding((ScrollView) rootView,
          fragmentMatchEditorBtnSet1Team1Less, fragmentMatchEditorBtnSet1Team1Plus,
          fragmentMatchEditorBtnSet1Team2Less, fragmentMatchEditorBtnSet1Team2Plus,
          fragmentMatchEditorBtnSet2Team1Less, fragmentMatchEditorBtnSet2Team1Plus,
          fragmentMatchEditorBtnSet2Team2Less, fragmentMatchEditorBtnSet2Team2Plus,
          fragmentMatchEditorBtnSet3Team1Less, fragmentMatchEditorBtnSet3Team1Plus,
          fragmentMatchEditorBtnSet3Team2Less, fragmentMatchEditorBtnSet3Team2Plus,
          fragmentMatchEditorBtnWoTeam1, fragmentMatchEditorBtnWoTeam2, fragmentMatchEditorLlSet1,
          fragmentMatchEditorLlSet2, fragmentMatchEditorLlSet3, fragmentMatchEditorLlWo,
          fragmentMatchEditorSet1Team1, fragmentMatchEditorSet1Team2, fragmentMatchEditorSet2Team1,
          fragmentMatchEditorSet2Team2, fragmentMatchEditorSet3Team1, fragmentMatchEditorSet3Team2);
    }
    // Example: if fragment_match_editor_set3_team2 is absent, the first 23 lookups succeed, id
    // keeps that view's id, and the message ends with its package-qualified name,
    // com.zalletor.zalletor:id/fragment_match_editor_set3_team2.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as an exception rather than returned as null, keeping the @NonNull
    // return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
