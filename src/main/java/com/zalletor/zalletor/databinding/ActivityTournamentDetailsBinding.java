/*
 * Holds direct references to the views of the tournament details screen so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from the layout resource
 * and hand it to bind. bind looks up fifteen required child views by id and builds an immutable
 * holder only when every one is found. The first missing view stops the lookups and raises an
 * exception that names its id. The constructor is private, so every instance comes from bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivityTournamentDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the passed root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four LinearLayout containers (finalists, info, livescore, wall); each has a gray and a
   * green ImageView pair declared below.
   */
  @NonNull
  public final LinearLayout activityTournamentDetailsBtnFinalists;

  @NonNull
  public final LinearLayout activityTournamentDetailsBtnInfo;

  @NonNull
  public final LinearLayout activityTournamentDetailsBtnLivescore;

  @NonNull
  public final LinearLayout activityTournamentDetailsBtnWall;

  /**
   * Only the reference is held here; nothing in this class adds or removes children of this
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout activityTournamentDetailsFrameContent;

  /**
   * Gray and green images come in one pair per button container; this class sets no visibility on
   * either, so which one shows is left to the layout and to callers.
   */
  @NonNull
  public final ImageView activityTournamentDetailsIvFinalistsGray;

  @NonNull
  public final ImageView activityTournamentDetailsIvFinalistsGreen;

  @NonNull
  public final ImageView activityTournamentDetailsIvInfoGray;

  @NonNull
  public final ImageView activityTournamentDetailsIvInfoGreen;

  @NonNull
  public final ImageView activityTournamentDetailsIvLivescoreGray;

  @NonNull
  public final ImageView activityTournamentDetailsIvLivescoreGreen;

  @NonNull
  public final ImageView activityTournamentDetailsIvWallGray;

  @NonNull
  public final ImageView activityTournamentDetailsIvWallGreen;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances are built only by bind, after every argument has been checked for
   * null.
   */
  private ActivityTournamentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTournamentDetailsBtnFinalists,
      @NonNull LinearLayout activityTournamentDetailsBtnInfo,
      @NonNull LinearLayout activityTournamentDetailsBtnLivescore,
      @NonNull LinearLayout activityTournamentDetailsBtnWall,
      @NonNull FrameLayout activityTournamentDetailsFrameContent,
      @NonNull ImageView activityTournamentDetailsIvFinalistsGray,
      @NonNull ImageView activityTournamentDetailsIvFinalistsGreen,
      @NonNull ImageView activityTournamentDetailsIvInfoGray,
      @NonNull ImageView activityTournamentDetailsIvInfoGreen,
      @NonNull ImageView activityTournamentDetailsIvLivescoreGray,
      @NonNull ImageView activityTournamentDetailsIvLivescoreGreen,
      @NonNull ImageView activityTournamentDetailsIvWallGray,
      @NonNull ImageView activityTournamentDetailsIvWallGreen, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityTournamentDetailsBtnFinalists = activityTournamentDetailsBtnFinalists;
    this.activityTournamentDetailsBtnInfo = activityTournamentDetailsBtnInfo;
    this.activityTournamentDetailsBtnLivescore = activityTournamentDetailsBtnLivescore;
    this.activityTournamentDetailsBtnWall = activityTournamentDetailsBtnWall;
    this.activityTournamentDetailsFrameContent = activityTournamentDetailsFrameContent;
    this.activityTournamentDetailsIvFinalistsGray = activityTournamentDetailsIvFinalistsGray;
    this.activityTournamentDetailsIvFinalistsGreen = activityTournamentDetailsIvFinalistsGreen;
    this.activityTournamentDetailsIvInfoGray = activityTournamentDetailsIvInfoGray;
    this.activityTournamentDetailsIvInfoGreen = activityTournamentDetailsIvInfoGreen;
    this.activityTournamentDetailsIvLivescoreGray = activityTournamentDetailsIvLivescoreGray;
    this.activityTournamentDetailsIvLivescoreGreen = activityTournamentDetailsIvLivescoreGreen;
    this.activityTournamentDetailsIvWallGray = activityTournamentDetailsIvWallGray;
    this.activityTournamentDetailsIvWallGreen = activityTournamentDetailsIvWallGreen;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is left detached and its root layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityTournamentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so that inflate returns the layout's
    // own root rather than the parent; the view is added by hand below.
    View root = inflater.inflate(R.layout.activity_tournament_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout and does not inflate anything itself.
   */
  @NonNull
  public static ActivityTournamentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the return at the end of this block, and any null
    // result breaks out to the exception below while id still holds the failing resource.
    missingId: {
      // Lookups stop at the first failure: if both the finalists button and the toolbar were
      // missing, only the finalists id would be reported.
      id = R.id.activity_tournament_details_btn_finalists;
      LinearLayout activityTournamentDetailsBtnFinalists = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsBtnFinalists == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_btn_info;
      LinearLayout activityTournamentDetailsBtnInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsBtnInfo == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_btn_livescore;
      LinearLayout activityTournamentDetailsBtnLivescore = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsBtnLivescore == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_btn_wall;
      LinearLayout activityTournamentDetailsBtnWall = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsBtnWall == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_frame_content;
      FrameLayout activityTournamentDetailsFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsFrameContent == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_iv_finalists_gray;
      ImageView activityTournamentDetailsIvFinalistsGray = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsIvFinalistsGray == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_iv_finalists_green;
      ImageView activityTournamentDetailsIvFinalistsGreen = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsIvFinalistsGreen == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_iv_info_gray;
      ImageView activityTournamentDetailsIvInfoGray = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsIvInfoGray == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_iv_info_green;
      ImageView activityTournamentDetailsIvInfoGreen = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsIvInfoGreen == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_iv_livescore_gray;
      ImageView activityTournamentDetailsIvLivescoreGray = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsIvLivescoreGray == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_iv_livescore_green;
      ImageView activityTournamentDetailsIvLivescoreGreen = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsIvLivescoreGreen == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_iv_wall_gray;
      ImageView activityTournamentDetailsIvWallGray = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsIvWallGray == null) {
        break missingId;
      }

      id = R.id.activity_tournament_details_iv_wall_green;
      ImageView activityTournamentDetailsIvWallGreen = ViewBindings.findChildViewById(rootView, id);
      if (activityTournamentDetailsIvWallGreen == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActivityTournamentDetailsBinding((LinearLayout) rootView,
          activityTournamentDetailsBtnFinalists, activityTournamentDetailsBtnInfo,
          activityTournamentDetailsBtnLivescore, activityTournamentDetailsBtnWall,
          activityTournamentDetailsFrameContent, activityTournamentDetailsIvFinalistsGray,
          activityTournamentDetailsIvFinalistsGreen, activityTournamentDetailsIvInfoGray,
          activityTournamentDetailsIvInfoGreen, activityTournamentDetailsIvLivescoreGray,
          activityTournamentDetailsIvLivescoreGreen, activityTournamentDetailsIvWallGray,
          activityTournamentDetailsIvWallGreen, appBarLayout, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
