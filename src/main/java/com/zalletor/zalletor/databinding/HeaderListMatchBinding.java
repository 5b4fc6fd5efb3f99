/*
 * Wraps the header_list_match layout, a RelativeLayout root with 35 child views, in an object that
 * holds a typed, non-null reference to each of them. Either inflate overload builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up every child by its ID in a fixed order and only then calls the private constructor, so each
 * instance holds all 35 views. If any ID is missing, bind throws a NullPointerException that names
 * the first missing resource instead of returning a partial binding.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

/**
 * Each instance is tied to one inflated view tree, and its fields never change after construction,
 * so a new tree needs a new instance from bind or inflate.
 */
public final class HeaderListMatchBinding implements ViewBinding {
  /**
   * Holds the object bind received, cast to RelativeLayout, and getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four MaterialButton fields below come from lookups whose result is cast to MaterialButton,
   * so each layout element with these IDs must be a MaterialButton or a subclass of it, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final MaterialButton headerListMatchBtnAddOrEditResult;

  @NonNull
  public final MaterialButton headerListMatchBtnScheduleMatch;

  @NonNull
  public final MaterialButton headerListMatchBtnValidateDateAndClub;

  @NonNull
  public final MaterialButton headerListMatchBtnValidateResult;

  @NonNull
  public final MaterialCardView headerListMatchCvMatchState;

  @NonNull
  public final MaterialTextView headerListMatchEmptyListMessage;

  /**
   * The four player image views are ShapeableImageView, so callers can use its shape API on them
   * without casting.
   */
  @NonNull
  public final ShapeableImageView headerListMatchIvTeam1Player1;

  @NonNull
  public final ShapeableImageView headerListMatchIvTeam1Player2;

  @NonNull
  public final ShapeableImageView headerListMatchIvTeam2Player1;

  @NonNull
  public final ShapeableImageView headerListMatchIvTeam2Player2;

  /**
   * The three wo image views are looked up one after another in bind, and each must be present
   * even if the screen hides it.
   */
  @NonNull
  public final ShapeableImageView headerListMatchIvWoLeft;

  @NonNull
  public final ShapeableImageView headerListMatchIvWoLeftRight;

  @NonNull
  public final ShapeableImageView headerListMatchIvWoRight;

  /**
   * Held as a LinearLayout, so callers get layout-specific API such as orientation without a cast.
   */
  @NonNull
  public final LinearLayout headerListMatchLlResult;

  @NonNull
  public final LinearLayout headerListMatchLlWo;

  @NonNull
  public final MaterialTextView headerListMatchTvClubName;

  /**
   * Typed as MaterialButton even though its ID contains tv, so the layout element with this ID has
   * to be a button for bind to succeed.
   */
  @NonNull
  public final MaterialButton headerListMatchTvComplaint;

  @NonNull
  public final MaterialTextView headerListMatchTvCourt;

  @NonNull
  public final MaterialTextView headerListMatchTvMatchDateAndTime;

  @NonNull
  public final MaterialTextView headerListMatchTvMatchState;

  @NonNull
  public final MaterialTextView headerListMatchTvRound;

  /**
   * The six set fields hold one MaterialTextView per set and team pair, three sets by two teams,
   * in the same order as their lookups in bind.
   */
  @NonNull
  public final MaterialTextView headerListMatchTvSet1Team1;

  @NonNull
  public final MaterialTextView headerListMatchTvSet1Team2;

  @NonNull
  public final MaterialTextView headerListMatchTvSet2Team1;

  @NonNull
  public final MaterialTextView headerListMatchTvSet2Team2;

  @NonNull
  public final MaterialTextView headerListMatchTvSet3Team1;

  @NonNull
  public final MaterialTextView headerListMatchTvSet3Team2;

  /**
   * Held as a plain TextView rather than a MaterialTextView, so the layout element may be any
   * TextView subclass.
   */
  @NonNull
  public final TextView headerListMatchTvStatus;

  @NonNull
  public final TextView headerListMatchTvTeam1Player1;

  @NonNull
  public final TextView headerListMatchTvTeam1Player2;

  @NonNull
  public final TextView headerListMatchTvTeam2Player1;

  @NonNull
  public final TextView headerListMatchTvTeam2Player2;

  /**
   * Typed as plain View, so any widget with this ID passes bind and callers only get the base View
   * API.
   */
  @NonNull
  public final View headerListMatchViewDividerTeam1;

  @NonNull
  public final View headerListMatchViewDividerTeam2;

  @NonNull
  public final View headerListMatchViewStatus;

  /**
   * The constructor is private, so only bind creates instances, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private HeaderListMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton headerListMatchBtnAddOrEditResult,
      @NonNull MaterialButton headerListMatchBtnScheduleMatch,
      @NonNull MaterialButton headerListMatchBtnValidateDateAndClub,
      @NonNull MaterialButton headerListMatchBtnValidateResult,
      @NonNull MaterialCardView headerListMatchCvMatchState,
      @NonNull MaterialTextView headerListMatchEmptyListMessage,
      @NonNull ShapeableImageView headerListMatchIvTeam1Player1,
      @NonNull ShapeableImageView headerListMatchIvTeam1Player2,
      @NonNull ShapeableImageView headerListMatchIvTeam2Player1,
      @NonNull ShapeableImageView headerListMatchIvTeam2Player2,
      @NonNull ShapeableImageView headerListMatchIvWoLeft,
      @NonNull ShapeableImageView headerListMatchIvWoLeftRight,
      @NonNull ShapeableImageView headerListMatchIvWoRight,
      @NonNull LinearLayout headerListMatchLlResult, @NonNull LinearLayout headerListMatchLlWo,
      @NonNull MaterialTextView headerListMatchTvClubName,
      @NonNull MaterialButton headerListMatchTvComplaint,
      @NonNull MaterialTextView headerListMatchTvCourt,
      @NonNull MaterialTextView headerListMatchTvMatchDateAndTime,
      @NonNull MaterialTextView headerListMatchTvMatchState,
      @NonNull MaterialTextView headerListMatchTvRound,
      @NonNull MaterialTextView headerListMatchTvSet1Team1,
      @NonNull MaterialTextView headerListMatchTvSet1Team2,
      @NonNull MaterialTextView headerListMatchTvSet2Team1,
      @NonNull MaterialTextView headerListMatchTvSet2Team2,
      @NonNull MaterialTextView headerListMatchTvSet3Team1,
      @NonNull MaterialTextView headerListMatchTvSet3Team2, @NonNull TextView headerListMatchTvStatus,
      @NonNull TextView headerListMatchTvTeam1Player1, @NonNull TextView headerListMatchTvTeam1Player2,
      @NonNull TextView headerListMatchTvTeam2Player1, @NonNull TextView headerListMatchTvTeam2Player2,
      @NonNull View headerListMatchViewDividerTeam1, @NonNull View headerListMatchViewDividerTeam2,
      @NonNull View headerListMatchViewStatus) {
    // The values are stored unchanged, so each field refers to the same object that is in the view
    // tree. The argument order must stay in step with the call at the end of bind, because several
    // parameters share a type and a swap would compile but mix up the views.
    this.rootView = rootView;
    this.headerListMatchBtnAddOrEditResult = headerListMatchBtnAddOrEditResult;
    this.headerListMatchBtnScheduleMatch = headerListMatchBtnScheduleMatch;
    this.headerListMatchBtnValidateDateAndClub = headerListMatchBtnValidateDateAndClub;
    this.headerListMatchBtnValidateResult = headerListMatchBtnValidateResult;
    this.headerListMatchCvMatchState = headerListMatchCvMatchState;
    this.headerListMatchEmptyListMessage = headerListMatchEmptyListMessage;
    this.headerListMatchIvTeam1Player1 = headerListMatchIvTeam1Player1;
    this.headerListMatchIvTeam1Player2 = headerListMatchIvTeam1Player2;
    this.headerListMatchIvTeam2Player1 = headerListMatchIvTeam2Player1;
    this.headerListMatchIvTeam2Player2 = headerListMatchIvTeam2Player2;
    this.headerListMatchIvWoLeft = headerListMatchIvWoLeft;
    this.headerListMatchIvWoLeftRight = headerListMatchIvWoLeftRight;
    this.headerListMatchIvWoRight = headerListMatchIvWoRight;
    this.headerListMatchLlResult = headerListMatchLlResult;
    this.headerListMatchLlWo = headerListMatchLlWo;
    this.headerListMatchTvClubName = headerListMatchTvClubName;
    this.headerListMatchTvComplaint = headerListMatchTvComplaint;
    this.headerListMatchTvCourt = headerListMatchTvCourt;
    this.headerListMatchTvMatchDateAndTime = headerListMatchTvMatchDateAndTime;
    this.headerListMatchTvMatchState = headerListMatchTvMatchState;
    this.headerListMatchTvRound = headerListMatchTvRound;
    this.headerListMatchTvSet1Team1 = headerListMatchTvSet1Team1;
    this.headerListMatchTvSet1Team2 = headerListMatchTvSet1Team2;
    this.headerListMatchTvSet2Team1 = headerListMatchTvSet2Team1;
    this.headerListMatchTvSet2Team2 = headerListMatchTvSet2Team2;
    this.headerListMatchTvSet3Team1 = headerListMatchTvSet3Team1;
    this.headerListMatchTvSet3Team2 = headerListMatchTvSet3Team2;
    this.headerListMatchTvStatus = headerListMatchTvStatus;
    this.headerListMatchTvTeam1Player1 = headerListMatchTvTeam1Player1;
    this.headerListMatchTvTeam1Player2 = headerListMatchTvTeam1Player2;
    this.headerListMatchTvTeam2Player1 = headerListMatchTvTeam2Player1;
    this.headerListMatchTvTeam2Player2 = headerListMatchTvTeam2Player2;
    this.headerListMatchViewDividerTeam1 = headerListMatchViewDividerTeam1;
    this.headerListMatchViewDividerTeam2 = headerListMatchViewDividerTeam2;
    this.headerListMatchViewStatus = headerListMatchViewStatus;
  }

  /**
   * Returns the same RelativeLayout instance every time; the binding does not inflate or look up
   * anything again here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which suits callers that add the root to a container
   * themselves, such as a list adapter.
   */
  @NonNull
  public static HeaderListMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the root is added to
   * parent with no null check.
   */
  @NonNull
  public static HeaderListMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when the caller asked for it. This way inflate returns the
    // layout's own root, which bind needs, while a non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.header_list_match, parent, false);
    // Attaching is done here by hand, after inflation, so the root that goes to bind is the same
    // view that is added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a missing view throws only after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds every ID looked up below. A missing ID gives a
   * NullPointerException, and a root of another class gives a ClassCastException at the final
   * cast, which runs only after all 35 lookups succeed.
   */
  @NonNull
  public static HeaderListMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw after it, with id still
    // holding the ID that failed. For example, if only header_list_match_ll_wo were missing,
    // lookups 1 to 14 succeed, the 15th returns null, and the break leaves id equal to
    // R.id.header_list_match_ll_wo. Lookups after the first failure never run, so only that first
    // missing view is reported.
    missingId: {
      // id is set before each lookup rather than inside the error path, because the code after the
      // block has no other way to know which lookup failed.
      id = R.id.header_list_match_btn_add_or_edit_result;
      // The lookup result is cast to the type of the local variable it is assigned to, so a view
      // with the right ID but the wrong class fails here with ClassCastException rather than
      // returning null.
      MaterialButton headerListMatchBtnAddOrEditResult = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchBtnAddOrEditResult == null) {
        break missingId;
      }

      id = R.id.header_list_match_btn_schedule_match;
      MaterialButton headerListMatchBtnScheduleMatch = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchBtnScheduleMatch == null) {
        break missingId;
      }

      id = R.id.header_list_match_btn_validate_date_and_club;
      MaterialButton headerListMatchBtnValidateDateAndClub = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchBtnValidateDateAndClub == null) {
        break missingId;
      }

      id = R.id.header_list_match_btn_validate_result;
      MaterialButton headerListMatchBtnValidateResult = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchBtnValidateResult == null) {
        break missingId;
      }

      id = R.id.header_list_match_cv_match_state;
      MaterialCardView headerListMatchCvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchCvMatchState == null) {
        break missingId;
      }

      id = R.id.header_list_match_empty_list_message;
      MaterialTextView headerListMatchEmptyListMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchEmptyListMessage == null) {
        break missingId;
      }

      id = R.id.header_list_match_iv_team1_player1;
      ShapeableImageView headerListMatchIvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchIvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_iv_team1_player2;
      ShapeableImageView headerListMatchIvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchIvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.header_list_match_iv_team2_player1;
      ShapeableImageView headerListMatchIvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchIvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_iv_team2_player2;
      ShapeableImageView headerListMatchIvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchIvTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.header_list_match_iv_wo_left;
      ShapeableImageView headerListMatchIvWoLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchIvWoLeft == null) {
        break missingId;
      }

      id = R.id.header_list_match_iv_wo_left_right;
      ShapeableImageView headerListMatchIvWoLeftRight = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchIvWoLeftRight == null) {
        break missingId;
      }

      id = R.id.header_list_match_iv_wo_right;
      ShapeableImageView headerListMatchIvWoRight = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchIvWoRight == null) {
        break missingId;
      }

      // The two LinearLayout lookups follow the image views, so a layout missing both of them
      // reports the result container first.
      id = R.id.header_list_match_ll_result;
      LinearLayout headerListMatchLlResult = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchLlResult == null) {
        break missingId;
      }

      id = R.id.header_list_match_ll_wo;
      LinearLayout headerListMatchLlWo = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchLlWo == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_club_name;
      MaterialTextView headerListMatchTvClubName = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvClubName == null) {
        break missingId;
      }

      // The complaint view is cast to MaterialButton here, which ties its layout element to that
      // class whatever its ID suggests.
      id = R.id.header_list_match_tv_complaint;
      MaterialButton headerListMatchTvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvComplaint == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_court;
      MaterialTextView headerListMatchTvCourt = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvCourt == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_match_date_and_time;
      MaterialTextView headerListMatchTvMatchDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvMatchDateAndTime == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_match_state;
      MaterialTextView headerListMatchTvMatchState = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvMatchState == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_round;
      MaterialTextView headerListMatchTvRound = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvRound == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_set1_team1;
      MaterialTextView headerListMatchTvSet1Team1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvSet1Team1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_set1_team2;
      MaterialTextView headerListMatchTvSet1Team2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvSet1Team2 == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_set2_team1;
      MaterialTextView headerListMatchTvSet2Team1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvSet2Team1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_set2_team2;
      MaterialTextView headerListMatchTvSet2Team2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvSet2Team2 == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_set3_team1;
      MaterialTextView headerListMatchTvSet3Team1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvSet3Team1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_set3_team2;
      MaterialTextView headerListMatchTvSet3Team2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvSet3Team2 == null) {
        break missingId;
      }

      // Looked up as a plain TextView, so this check only needs the element to be a TextView of
      // some kind.
      id = R.id.header_list_match_tv_status;
      TextView headerListMatchTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvStatus == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_team1_player1;
      TextView headerListMatchTvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_team1_player2;
      TextView headerListMatchTvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_team2_player1;
      TextView headerListMatchTvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_team2_player2;
      TextView headerListMatchTvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvTeam2Player2 == null) {
        break missingId;
      }

      // The last three lookups use plain View, so for them only the ID matters, not the widget
      // class.
      id = R.id.header_list_match_view_divider_team1;
      View headerListMatchViewDividerTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchViewDividerTeam1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_view_divider_team2;
      View headerListMatchViewDividerTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchViewDividerTeam2 == null) {
        break missingId;
      }

      id = R.id.header_list_match_view_status;
      View headerListMatchViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchViewStatus == null) {
        break missingId;
      }

      // Runs only when all 35 local views are non-null. The RelativeLayout cast is the last check,
      // and the argument order has to match the constructor's parameter order exactly.
      return new HeaderListMatchBinding((RelativeLayout) rootView, headerListMatchBtnAddOrEditResult,
          headerListMatchBtnScheduleMatch, headerListMatchBtnValidateDateAndClub,
          headerListMatchBtnValidateResult, headerListMatchCvMatchState,
          headerListMatchEmptyListMessage, headerListMatchIvTeam1Player1,
          headerListMatchIvTeam1Player2, headerListMatchIvTeam2Player1,
          headerListMatchIvTeam2Player2, headerListMatchIvWoLeft, headerListMatchIvWoLeftRight,
          headerListMatchIvWoRight, headerListMatchLlResult, headerListMatchLlWo,
          headerListMatchTvClubName, headerListMatchTvComplaint, headerListMatchTvCourt,
          headerListMatchTvMatchDateAndTime, headerListMatchTvMatchState, headerListMatchTvRound,
          headerListMatchTvSet1Team1, headerListMatchTvSet1Team2, headerListMatchTvSet2Team1,
          headerListMatchTvSet2Team2, headerListMatchTvSet3Team1, headerListMatchTvSet3Team2,
          headerListMatchTvStatus, headerListMatchTvTeam1Player1, headerListMatchTvTeam1Player2,
          headerListMatchTvTeam2Player1, headerListMatchTvTeam2Player2,
          headerListMatchViewDividerTeam1, headerListMatchViewDividerTeam2,
          headerListMatchViewStatus);
    }
    // Turns the numeric ID left by the failed lookup into its resource name, so the message can
    // point to the layout entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with a message made of the fixed prefix and the resource name,
    // so a missing view makes bind fail at once instead of handing back a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
