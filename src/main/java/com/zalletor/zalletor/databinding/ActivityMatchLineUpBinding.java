/*
 * Holds typed references to the views of the match line-up screen layout, so callers reach them as
 * fields instead of repeating id lookups. A caller either passes a LayoutInflater to inflate,
 * which inflates R.layout.activity_match_line_up, optionally adds it to a parent and hands the
 * root to bind, or calls bind directly on a view tree that already exists. bind resolves each id
 * in a fixed sequence and stops at the first one that is absent, throwing a NullPointerException
 * that names it. Only when every view is found does it build an instance through the private
 * constructor. The included view_base subtree is wrapped in its own ViewBaseBinding and reached
 * through the viewBase field.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.melnykov.fab.FloatingActionButton;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

/**
 * Every reference is final and set once in the private constructor, so an instance stays tied to
 * the single view tree it was built from; inflating again yields a new instance.
 */
public final class ActivityMatchLineUpBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; kept private and
   * exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityMatchLineUpBtnEditTeam1Player1;

  @NonNull
  public final Button activityMatchLineUpBtnEditTeam1Player2;

  @NonNull
  public final Button activityMatchLineUpBtnSave;

  @NonNull
  public final FloatingActionButton activityMatchLineUpBtnWriteComment;

  @NonNull
  public final ImageView activityMatchLineUpIvEditPlayer1;

  @NonNull
  public final ImageView activityMatchLineUpIvEditPlayer2;

  /**
   * The four avatar slots use ImageViewThumbr rather than ImageView, so the layout must hold that
   * type under each of these ids.
   */
  @NonNull
  public final ImageViewThumbr activityMatchLineUpIvTeam1Player1;

  @NonNull
  public final ImageViewThumbr activityMatchLineUpIvTeam1Player2;

  @NonNull
  public final ImageViewThumbr activityMatchLineUpIvTeam2Player1;

  @NonNull
  public final ImageViewThumbr activityMatchLineUpIvTeam2Player2;

  @NonNull
  public final LinearLayout activityMatchLineUpLlPlayerSelector;

  @NonNull
  public final LinearLayout activityMatchLineUpLlPlayers;

  @NonNull
  public final LinearLayout activityMatchLineUpLlTeam1Player1Avatar;

  @NonNull
  public final LinearLayout activityMatchLineUpLlTeam1Player2Avatar;

  @NonNull
  public final ListView activityMatchLineUpLvAvailablePlayers;

  @NonNull
  public final ListView activityMatchLineUpLvComments;

  @NonNull
  public final RelativeLayout activityMatchLineUpRlComments;

  @NonNull
  public final TextView activityMatchLineUpTvCurrentPlayer;

  @NonNull
  public final TextView activityMatchLineUpTvRound;

  @NonNull
  public final TextView activityMatchLineUpTvSchedule;

  @NonNull
  public final TextView activityMatchLineUpTvTeam1Player1;

  @NonNull
  public final TextView activityMatchLineUpTvTeam1Player2;

  @NonNull
  public final TextView activityMatchLineUpTvTeam2Player1;

  @NonNull
  public final TextView activityMatchLineUpTvTeam2Player2;

  @NonNull
  public final RelativeLayout activityMatchLineUpViewContent;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Not a view but the binding of the included view_base layout, built in bind from the view found
   * under that id.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private, so instances only come from bind, which passes a non-null view found under its
   * expected id for every argument.
   */
  private ActivityMatchLineUpBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityMatchLineUpBtnEditTeam1Player1,
      @NonNull Button activityMatchLineUpBtnEditTeam1Player2,
      @NonNull Button activityMatchLineUpBtnSave,
      @NonNull FloatingActionButton activityMatchLineUpBtnWriteComment,
      @NonNull ImageView activityMatchLineUpIvEditPlayer1,
      @NonNull ImageView activityMatchLineUpIvEditPlayer2,
      @NonNull ImageViewThumbr activityMatchLineUpIvTeam1Player1,
      @NonNull ImageViewThumbr activityMatchLineUpIvTeam1Player2,
      @NonNull ImageViewThumbr activityMatchLineUpIvTeam2Player1,
      @NonNull ImageViewThumbr activityMatchLineUpIvTeam2Player2,
      @NonNull LinearLayout activityMatchLineUpLlPlayerSelector,
      @NonNull LinearLayout activityMatchLineUpLlPlayers,
      @NonNull LinearLayout activityMatchLineUpLlTeam1Player1Avatar,
      @NonNull LinearLayout activityMatchLineUpLlTeam1Player2Avatar,
      @NonNull ListView activityMatchLineUpLvAvailablePlayers,
      @NonNull ListView activityMatchLineUpLvComments,
      @NonNull RelativeLayout activityMatchLineUpRlComments,
      @NonNull TextView activityMatchLineUpTvCurrentPlayer,
      @NonNull TextView activityMatchLineUpTvRound,
      @NonNull TextView activityMatchLineUpTvSchedule,
      @NonNull TextView activityMatchLineUpTvTeam1Player1,
      @NonNull TextView activityMatchLineUpTvTeam1Player2,
      @NonNull TextView activityMatchLineUpTvTeam2Player1,
      @NonNull TextView activityMatchLineUpTvTeam2Player2,
      @NonNull RelativeLayout activityMatchLineUpViewContent, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar, @NonNull ViewBaseBinding viewBase) {
    // Plain assignments with no checks, because bind has already rejected any null before calling
    // the constructor.
    this.rootView = rootView;
    this.activityMatchLineUpBtnEditTeam1Player1 = activityMatchLineUpBtnEditTeam1Player1;
    this.activityMatchLineUpBtnEditTeam1Player2 = activityMatchLineUpBtnEditTeam1Player2;
    this.activityMatchLineUpBtnSave = activityMatchLineUpBtnSave;
    this.activityMatchLineUpBtnWriteComment = activityMatchLineUpBtnWriteComment;
    this.activityMatchLineUpIvEditPlayer1 = activityMatchLineUpIvEditPlayer1;
    this.activityMatchLineUpIvEditPlayer2 = activityMatchLineUpIvEditPlayer2;
    this.activityMatchLineUpIvTeam1Player1 = activityMatchLineUpIvTeam1Player1;
    this.activityMatchLineUpIvTeam1Player2 = activityMatchLineUpIvTeam1Player2;
    this.activityMatchLineUpIvTeam2Player1 = activityMatchLineUpIvTeam2Player1;
    this.activityMatchLineUpIvTeam2Player2 = activityMatchLineUpIvTeam2Player2;
    this.activityMatchLineUpLlPlayerSelector = activityMatchLineUpLlPlayerSelector;
    this.activityMatchLineUpLlPlayers = activityMatchLineUpLlPlayers;
    this.activityMatchLineUpLlTeam1Player1Avatar = activityMatchLineUpLlTeam1Player1Avatar;
    this.activityMatchLineUpLlTeam1Player2Avatar = activityMatchLineUpLlTeam1Player2Avatar;
    this.activityMatchLineUpLvAvailablePlayers = activityMatchLineUpLvAvailablePlayers;
    this.activityMatchLineUpLvComments = activityMatchLineUpLvComments;
    this.activityMatchLineUpRlComments = activityMatchLineUpRlComments;
    this.activityMatchLineUpTvCurrentPlayer = activityMatchLineUpTvCurrentPlayer;
    this.activityMatchLineUpTvRound = activityMatchLineUpTvRound;
    this.activityMatchLineUpTvSchedule = activityMatchLineUpTvSchedule;
    this.activityMatchLineUpTvTeam1Player1 = activityMatchLineUpTvTeam1Player1;
    this.activityMatchLineUpTvTeam1Player2 = activityMatchLineUpTvTeam1Player2;
    this.activityMatchLineUpTvTeam2Player1 = activityMatchLineUpTvTeam2Player1;
    this.activityMatchLineUpTvTeam2Player2 = activityMatchLineUpTvTeam2Player2;
    this.activityMatchLineUpViewContent = activityMatchLineUpViewContent;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.viewBase = viewBase;
  }

  /**
   * Returns the root that bind received, narrowed to LinearLayout, and the same instance on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so LayoutInflater gives the root no
   * layout params from a parent.
   */
  @NonNull
  public static ActivityMatchLineUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the
   * parent.addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityMatchLineUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so LayoutInflater returns the inflated root itself
    // rather than parent; parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_match_line_up, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the new layout, which is the view
      // bind needs.
      parent.addView(root);
    }
    // All lookups are delegated to bind, so inflate fails the same way when an id is missing.
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as it contains every id below and its root is a
   * LinearLayout; otherwise the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityMatchLineUpBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is assigned before each lookup so that, after a break, it
    // still names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw below, so the throw is reached only when a view is absent.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both btn_save and toolbar
      // were absent, only btn_save is reported, because id still holds its value at the break.
      id = R.id.activity_match_line_up_btn_edit_team1_player1;
      // findChildViewById searches beneath rootView; a null result means the tree has no view with
      // this id.
      Button activityMatchLineUpBtnEditTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpBtnEditTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_btn_edit_team1_player2;
      Button activityMatchLineUpBtnEditTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpBtnEditTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_btn_save;
      Button activityMatchLineUpBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpBtnSave == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_btn_write_comment;
      FloatingActionButton activityMatchLineUpBtnWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpBtnWriteComment == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_iv_edit_player1;
      ImageView activityMatchLineUpIvEditPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpIvEditPlayer1 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_iv_edit_player2;
      ImageView activityMatchLineUpIvEditPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpIvEditPlayer2 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_iv_team1_player1;
      // The found view is cast to ImageViewThumbr on assignment, so a view of another type under
      // this id fails here with ClassCastException, not with the missing-view exception.
      ImageViewThumbr activityMatchLineUpIvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpIvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_iv_team1_player2;
      ImageViewThumbr activityMatchLineUpIvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpIvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_iv_team2_player1;
      ImageViewThumbr activityMatchLineUpIvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpIvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_iv_team2_player2;
      ImageViewThumbr activityMatchLineUpIvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpIvTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_ll_player_selector;
      LinearLayout activityMatchLineUpLlPlayerSelector = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpLlPlayerSelector == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_ll_players;
      LinearLayout activityMatchLineUpLlPlayers = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpLlPlayers == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_ll_team1_player1_avatar;
      LinearLayout activityMatchLineUpLlTeam1Player1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpLlTeam1Player1Avatar == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_ll_team1_player2_avatar;
      LinearLayout activityMatchLineUpLlTeam1Player2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpLlTeam1Player2Avatar == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_lv_available_players;
      ListView activityMatchLineUpLvAvailablePlayers = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpLvAvailablePlayers == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_lv_comments;
      ListView activityMatchLineUpLvComments = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpLvComments == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_rl_comments;
      RelativeLayout activityMatchLineUpRlComments = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpRlComments == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_tv_current_player;
      TextView activityMatchLineUpTvCurrentPlayer = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpTvCurrentPlayer == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_tv_round;
      TextView activityMatchLineUpTvRound = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpTvRound == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_tv_schedule;
      TextView activityMatchLineUpTvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpTvSchedule == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_tv_team1_player1;
      TextView activityMatchLineUpTvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpTvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_tv_team1_player2;
      TextView activityMatchLineUpTvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpTvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_tv_team2_player1;
      TextView activityMatchLineUpTvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpTvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_tv_team2_player2;
      TextView activityMatchLineUpTvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpTvTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.activity_match_line_up_view_content;
      RelativeLayout activityMatchLineUpViewContent = ViewBindings.findChildViewById(rootView, id);
      if (activityMatchLineUpViewContent == null) {
        break missingId;
      }

      // app_bar_layout and toolbar are looked up under the same plain ids that
      // ActivityMatchesBinding also uses.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_base;
      // Fetched as a plain View because it is the root of an included layout; its typed children
      // come from the nested binding below.
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // Lookups inside the included subtree are left to ViewBaseBinding.bind; this method only
      // checks that the view_base root exists.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order exactly, since several neighbours share a type and a swap would still
      // compile.
      return new ActivityMatchLineUpBinding((LinearLayout) rootView,
          activityMatchLineUpBtnEditTeam1Player1, activityMatchLineUpBtnEditTeam1Player2,
          activityMatchLineUpBtnSave, activityMatchLineUpBtnWriteComment,
          activityMatchLineUpIvEditPlayer1, activityMatchLineUpIvEditPlayer2,
          activityMatchLineUpIvTeam1Player1, activityMatchLineUpIvTeam1Player2,
          activityMatchLineUpIvTeam2Player1, activityMatchLineUpIvTeam2Player2,
          activityMatchLineUpLlPlayerSelector, activityMatchLineUpLlPlayers,
          activityMatchLineUpLlTeam1Player1Avatar, activityMatchLineUpLlTeam1Player2Avatar,
          activityMatchLineUpLvAvailablePlayers, activityMatchLineUpLvComments,
          activityMatchLineUpRlComments, activityMatchLineUpTvCurrentPlayer,
          activityMatchLineUpTvRound, activityMatchLineUpTvSchedule, activityMatchLineUpTvTeam1Player1,
          activityMatchLineUpTvTeam1Player2, activityMatchLineUpTvTeam2Player1,
          activityMatchLineUpTvTeam2Player2, activityMatchLineUpViewContent, appBarLayout, toolbar,
          binding_viewBase);
    }
    // getResourceName yields the full name; for the toolbar id that is
    // "com.zalletor.zalletor:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message reads, for example, "Missing required view with ID:
    // com.zalletor.zalletor:id/toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
