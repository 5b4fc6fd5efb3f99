/*
 * Wraps the fragment_match_editor layout in a typed holder whose root is a ScrollView and whose
 * twenty-six public fields point at child views found by id. inflate builds the tree from the
 * layout resource and passes the root to bind. bind looks up each child in a fixed order and calls
 * the private constructor only when all are found. Because the constructor is reachable only
 * through bind, no instance exists with a null field, and a missing child makes bind throw
 * instead. The class reads no values from the views and attaches no listeners; callers work with
 * the fields directly.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * Every field is final and set once in the constructor, so a binding returns the same view objects
 * for its whole life.
 */
public final class FragmentMatchEditorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView so callers need
   * no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Twelve buttons follow, one Less and one Plus for each of Team1 and Team2 in each of Set1, Set2
   * and Set3; the binding only holds them, and any click handling is set by the caller.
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
   * These two are ToggleButton rather than Button, so they carry a checked state that callers can
   * read and set through the field.
   */
  @NonNull
  public final ToggleButton fragmentMatchEditorBtnWoTeam1;

  @NonNull
  public final ToggleButton fragmentMatchEditorBtnWoTeam2;

  /**
   * The only editable text field in the binding; its text is not read or validated here.
   */
  @NonNull
  public final EditText fragmentMatchEditorEtCourt;

  /**
   * Five LinearLayout containers follow, one each for Court, Set1, Set2, Set3 and Wo, so callers
   * can act on a whole group, such as changing its visibility, without walking its children.
   */
  @NonNull
  public final LinearLayout fragmentMatchEditorLlCourt;

  @NonNull
  public final LinearLayout fragmentMatchEditorLlSet1;

  @NonNull
  public final LinearLayout fragmentMatchEditorLlSet2;

  @NonNull
  public final LinearLayout fragmentMatchEditorLlSet3;

  @NonNull
  public final LinearLayout fragmentMatchEditorLlWo;

  /**
   * Six TextView fields follow, one per team in each of the three sets; their text is whatever the
   * layout or the caller sets.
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
   * Takes the root and all twenty-six views in the same order as the field declarations; it does
   * no null checks of its own and relies on bind having checked each view.
   */
  private FragmentMatchEditorBinding(@NonNull ScrollView rootView,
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
      @NonNull EditText fragmentMatchEditorEtCourt,
      @NonNull LinearLayout fragmentMatchEditorLlCourt,
      @NonNull LinearLayout fragmentMatchEditorLlSet1,
      @NonNull LinearLayout fragmentMatchEditorLlSet2,
      @NonNull LinearLayout fragmentMatchEditorLlSet3, @NonNull LinearLayout fragmentMatchEditorLlWo,
      @NonNull TextView fragmentMatchEditorSet1Team1,
      @NonNull TextView fragmentMatchEditorSet1Team2,
      @NonNull TextView fragmentMatchEditorSet2Team1,
      @NonNull TextView fragmentMatchEditorSet2Team2,
      @NonNull TextView fragmentMatchEditorSet3Team1,
      @NonNull TextView fragmentMatchEditorSet3Team2) {
    // Plain assignments with no copying; the fields alias views inside rootView's tree, so changes
    // made through a field show on screen.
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
    this.fragmentMatchEditorEtCourt = fragmentMatchEditorEtCourt;
    this.fragmentMatchEditorLlCourt = fragmentMatchEditorLlCourt;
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
   * Inflates without a parent, so the root gets no layout parameters from a container and is left
   * unattached; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static FragmentMatchEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the returned root is
    // the inflated ScrollView rather than parent; parent, if given, only supplies layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_match_editor, parent, false);
    // parent is marked @Nullable but is dereferenced when attachToParent is true, so callers
    // passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so if a view is missing the exception is thrown when root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Each of the twenty-six lookups goes through ViewBindings.findChildViewById, which searches
   * below rootView. The order of the lookups decides which id the exception reports when more than
   * one view is missing; for instance, the set1 buttons are checked before the court field.
   */
  @NonNull
  public static FragmentMatchEditorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id in the shared variable before the lookup, so after a break the
      // variable still holds the id that failed; swapping the two lines would report the previous
      // view's id.
      id = R.id.fragment_match_editor_btn_set1_team1_less;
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

      // The declared type of each local sets the generic return type of findChildViewById, so a
      // view with this id but of another class fails with a ClassCastException here rather than
      // with the missing-view message.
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

      id = R.id.fragment_match_editor_et_court;
      EditText fragmentMatchEditorEtCourt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorEtCourt == null) {
        break missingId;
      }

      id = R.id.fragment_match_editor_ll_court;
      LinearLayout fragmentMatchEditorLlCourt = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMatchEditorLlCourt == null) {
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

      // Reached only when every lookup above returned a view; the cast assumes the layout's root
      // element is a ScrollView and fails with a ClassCastException otherwise.
      return new FragmentMatchEditorBinding((ScrollView) rootView, fragmentMatchEditorBtnSet1Team1Less,
          fragmentMatchEditorBtnSet1Team1Plus, fragmentMatchEditorBtnSet1Team2Less,
          fragmentMatchEditorBtnSet1Team2Plus, fragmentMatchEditorBtnSet2Team1Less,
          fragmentMatchEditorBtnSet2Team1Plus, fragmentMatchEditorBtnSet2Team2Less,
          fragmentMatchEditorBtnSet2Team2Plus, fragmentMatchEditorBtnSet3Team1Less,
          fragmentMatchEditorBtnSet3Team1Plus, fragmentMatchEditorBtnSet3Team2Less,
          fragmentMatchEditorBtnSet3Team2Plus, fragmentMatchEditorBtnWoTeam1,
          fragmentMatchEditorBtnWoTeam2, fragmentMatchEditorEtCourt, fragmentMatchEditorLlCourt,
          fragmentMatchEditorLlSet1, fragmentMatchEditorLlSet2, fragmentMatchEditorLlSet3,
          fragmentMatchEditorLlWo, fragmentMatchEditorSet1Team1, fragmentMatchEditorSet1Team2,
          fragmentMatchEditorSet2Team1, fragmentMatchEditorSet2Team2, fragmentMatchEditorSet3Team1,
          fragmentMatchEditorSet3Team2);
    }
    // The name has the form package:id/entry, for example
    // com.zalletor.zalletor:id/fragment_match_editor_et_court. It is read from rootView's
    // resources, so the id must belong to this package's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown rather than returned, so inflate passes it on to its caller; for
    // example, if fragment_match_editor_ll_wo is the first missing view, the message ends with
    // that entry's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
