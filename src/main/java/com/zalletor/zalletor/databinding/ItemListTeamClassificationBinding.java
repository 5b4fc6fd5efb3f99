/*
 * Holds the ten child views of one item_list_team_classification row, nine TextViews and a plain
 * View, under a LinearLayout root. inflate creates the tree from the layout resource and passes
 * the root to bind. bind resolves each id in a fixed order, stops at the first one absent and
 * reports it by resource name in a NullPointerException. Only a fully resolved tree reaches the
 * private constructor, so every public field is non-null for the holder's whole life.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListTeamClassificationBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListTeamClassificationTvAvg;

  @NonNull
  public final TextView itemListTeamClassificationTvLooser;

  @NonNull
  public final TextView itemListTeamClassificationTvPlayed;

  @NonNull
  public final TextView itemListTeamClassificationTvPlayer1;

  @NonNull
  public final TextView itemListTeamClassificationTvPlayer2;

  @NonNull
  public final TextView itemListTeamClassificationTvPoints;

  @NonNull
  public final TextView itemListTeamClassificationTvPosition;

  @NonNull
  public final TextView itemListTeamClassificationTvWinner;

  @NonNull
  public final TextView itemListTeamClassificationTvWo;

  /**
   * Typed as View rather than a widget subclass, so callers get only base View methods on it
   * without a cast.
   */
  @NonNull
  public final View itemListTeamClassificationVStatus;

  /**
   * Called only from bind, after every lookup has succeeded; it just stores the references.
   */
  private ItemListTeamClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListTeamClassificationTvAvg,
      @NonNull TextView itemListTeamClassificationTvLooser,
      @NonNull TextView itemListTeamClassificationTvPlayed,
      @NonNull TextView itemListTeamClassificationTvPlayer1,
      @NonNull TextView itemListTeamClassificationTvPlayer2,
      @NonNull TextView itemListTeamClassificationTvPoints,
      @NonNull TextView itemListTeamClassificationTvPosition,
      @NonNull TextView itemListTeamClassificationTvWinner,
      @NonNull TextView itemListTeamClassificationTvWo,
      @NonNull View itemListTeamClassificationVStatus) {
    this.rootView = rootView;
    this.itemListTeamClassificationTvAvg = itemListTeamClassificationTvAvg;
    this.itemListTeamClassificationTvLooser = itemListTeamClassificationTvLooser;
    this.itemListTeamClassificationTvPlayed = itemListTeamClassificationTvPlayed;
    this.itemListTeamClassificationTvPlayer1 = itemListTeamClassificationTvPlayer1;
    this.itemListTeamClassificationTvPlayer2 = itemListTeamClassificationTvPlayer2;
    this.itemListTeamClassificationTvPoints = itemListTeamClassificationTvPoints;
    this.itemListTeamClassificationTvPosition = itemListTeamClassificationTvPosition;
    this.itemListTeamClassificationTvWinner = itemListTeamClassificationTvWinner;
    this.itemListTeamClassificationTvWo = itemListTeamClassificationTvWo;
    this.itemListTeamClassificationVStatus = itemListTeamClassificationVStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attach.
   */
  @NonNull
  public static ItemListTeamClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTeamClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; passing false here keeps the return value the
    // row root, and the addView below does the optional attach, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_list_team_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, because the return casts it; that cast is only checked once
   * every lookup has succeeded.
   */
  @NonNull
  public static ItemListTeamClassificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id naming that view. Example: if avg, looser and played
    // resolve but player1 does not, the exception names player1's id and nothing after it is
    // looked up.
    missingId: {
      id = R.id.item_list_team_classification_tv_avg;
      TextView itemListTeamClassificationTvAvg = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamClassificationTvAvg == null) {
        break missingId;
      }

      id = R.id.item_list_team_classification_tv_looser;
      TextView itemListTeamClassificationTvLooser = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamClassificationTvLooser == null) {
        break missingId;
      }

      id = R.id.item_list_team_classification_tv_played;
      TextView itemListTeamClassificationTvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamClassificationTvPlayed == null) {
        break missingId;
      }

      id = R.id.item_list_team_classification_tv_player1;
      TextView itemListTeamClassificationTvPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamClassificationTvPlayer1 == null) {
        break missingId;
      }

      id = R.id.item_list_team_classification_tv_player2;
      TextView itemListTeamClassificationTvPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamClassificationTvPlayer2 == null) {
        break missingId;
      }

      id = R.id.item_list_team_classification_tv_points;
      TextView itemListTeamClassificationTvPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamClassificationTvPoints == null) {
        break missingId;
      }

      id = R.id.item_list_team_classification_tv_position;
      TextView itemListTeamClassificationTvPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamClassificationTvPosition == null) {
        break missingId;
      }

      id = R.id.item_list_team_classification_tv_winner;
      TextView itemListTeamClassificationTvWinner = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamClassificationTvWinner == null) {
        break missingId;
      }

      id = R.id.item_list_team_classification_tv_wo;
      TextView itemListTeamClassificationTvWo = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamClassificationTvWo == null) {
        break missingId;
      }

      // Looked up like the others but typed as View, so any view class with this id is accepted.
      id = R.id.item_list_team_classification_v_status;
      View itemListTeamClassificationVStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamClassificationVStatus == null) {
        break missingId;
      }

      return new ItemListTeamClassificationBinding((LinearLayout) rootView,
          itemListTeamClassificationTvAvg, itemListTeamClassificationTvLooser,
          itemListTeamClassificationTvPlayed, itemListTeamClassificationTvPlayer1,
          itemListTeamClassificationTvPlayer2, itemListTeamClassificationTvPoints,
          itemListTeamClassificationTvPosition, itemListTeamClassificationTvWinner,
          itemListTeamClassificationTvWo, itemListTeamClassificationVStatus);
    }
    // Reached only through a break; id is the last value assigned, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
