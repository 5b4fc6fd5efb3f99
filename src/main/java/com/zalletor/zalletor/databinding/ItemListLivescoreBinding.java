/*
 * Holds typed references to the views of the livescore list-item layout: a LinearLayout root
 * holding a GIF view, twelve text views and a plain status view. Both inflate overloads inflate
 * R.layout.item_list_livescore and pass the root to bind. bind looks up every child by id in a
 * fixed order. It returns a filled binding only when all fourteen are found, and otherwise throws
 * naming the first id missing.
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

import pl.droidsonroids.gif.GifImageView;

public final class ItemListLivescoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is GifImageView, so the layout must place a view of that GIF-capable type at this id.
   */
  @NonNull
  public final GifImageView itemListLivescoreGifSet;

  @NonNull
  public final TextView itemListLivescoreTvCourt;

  @NonNull
  public final TextView itemListLivescoreTvHeader;

  @NonNull
  public final TextView itemListLivescoreTvLastUpdate;

  @NonNull
  public final TextView itemListLivescoreTvNumComments;

  @NonNull
  public final TextView itemListLivescoreTvNumPhotos;

  @NonNull
  public final TextView itemListLivescoreTvPhase;

  @NonNull
  public final TextView itemListLivescoreTvScore;

  @NonNull
  public final TextView itemListLivescoreTvSet;

  @NonNull
  public final TextView itemListLivescoreTvTeam1Player1;

  @NonNull
  public final TextView itemListLivescoreTvTeam1Player2;

  @NonNull
  public final TextView itemListLivescoreTvTeam2Player1;

  @NonNull
  public final TextView itemListLivescoreTvTeam2Player2;

  /**
   * The status view is typed only as View, so any view class at this id is accepted.
   */
  @NonNull
  public final View itemListLivescoreViewStatus;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null once built.
   */
  private ItemListLivescoreBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView itemListLivescoreGifSet, @NonNull TextView itemListLivescoreTvCourt,
      @NonNull TextView itemListLivescoreTvHeader, @NonNull TextView itemListLivescoreTvLastUpdate,
      @NonNull TextView itemListLivescoreTvNumComments,
      @NonNull TextView itemListLivescoreTvNumPhotos, @NonNull TextView itemListLivescoreTvPhase,
      @NonNull TextView itemListLivescoreTvScore, @NonNull TextView itemListLivescoreTvSet,
      @NonNull TextView itemListLivescoreTvTeam1Player1,
      @NonNull TextView itemListLivescoreTvTeam1Player2,
      @NonNull TextView itemListLivescoreTvTeam2Player1,
      @NonNull TextView itemListLivescoreTvTeam2Player2, @NonNull View itemListLivescoreViewStatus) {
    this.rootView = rootView;
    this.itemListLivescoreGifSet = itemListLivescoreGifSet;
    this.itemListLivescoreTvCourt = itemListLivescoreTvCourt;
    this.itemListLivescoreTvHeader = itemListLivescoreTvHeader;
    this.itemListLivescoreTvLastUpdate = itemListLivescoreTvLastUpdate;
    this.itemListLivescoreTvNumComments = itemListLivescoreTvNumComments;
    this.itemListLivescoreTvNumPhotos = itemListLivescoreTvNumPhotos;
    this.itemListLivescoreTvPhase = itemListLivescoreTvPhase;
    this.itemListLivescoreTvScore = itemListLivescoreTvScore;
    this.itemListLivescoreTvSet = itemListLivescoreTvSet;
    this.itemListLivescoreTvTeam1Player1 = itemListLivescoreTvTeam1Player1;
    this.itemListLivescoreTvTeam1Player2 = itemListLivescoreTvTeam1Player2;
    this.itemListLivescoreTvTeam2Player1 = itemListLivescoreTvTeam2Player1;
    this.itemListLivescoreTvTeam2Player2 = itemListLivescoreTvTeam2Player2;
    this.itemListLivescoreViewStatus = itemListLivescoreViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLivescoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent with no attach, so the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLivescoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached by the inflater;
    // it is attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_livescore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLivescoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup sets id before searching. A break therefore leaves id on the view that failed,
    // and later lookups are skipped.
    missingId: {
      // findChildViewById returns null when no child has the id. The result is assigned without a
      // cast check, so a view of the wrong class at an id shows up only when used.
      id = R.id.item_list_livescore_gif_set;
      GifImageView itemListLivescoreGifSet = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreGifSet == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_court;
      TextView itemListLivescoreTvCourt = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvCourt == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_header;
      TextView itemListLivescoreTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvHeader == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_last_update;
      TextView itemListLivescoreTvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvLastUpdate == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_num_comments;
      TextView itemListLivescoreTvNumComments = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvNumComments == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_num_photos;
      TextView itemListLivescoreTvNumPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvNumPhotos == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_phase;
      TextView itemListLivescoreTvPhase = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvPhase == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_score;
      TextView itemListLivescoreTvScore = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvScore == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_set;
      TextView itemListLivescoreTvSet = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvSet == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_team1_player1;
      TextView itemListLivescoreTvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_team1_player2;
      TextView itemListLivescoreTvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_team2_player1;
      TextView itemListLivescoreTvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_tv_team2_player2;
      TextView itemListLivescoreTvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreTvTeam2Player2 == null) {
        break missingId;
      }

      // This lookup comes last, so a layout missing both the status view and an earlier view
      // reports the earlier one.
      id = R.id.item_list_livescore_view_status;
      View itemListLivescoreViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreViewStatus == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order, because many parameters
      // share the TextView type and the compiler cannot catch a swap.
      return new ItemListLivescoreBinding((LinearLayout) rootView, itemListLivescoreGifSet,
          itemListLivescoreTvCourt, itemListLivescoreTvHeader, itemListLivescoreTvLastUpdate,
          itemListLivescoreTvNumComments, itemListLivescoreTvNumPhotos, itemListLivescoreTvPhase,
          itemListLivescoreTvScore, itemListLivescoreTvSet, itemListLivescoreTvTeam1Player1,
          itemListLivescoreTvTeam1Player2, itemListLivescoreTvTeam2Player1,
          itemListLivescoreTvTeam2Player2, itemListLivescoreViewStatus);
    }
    // This line is reached only through a break. The id is turned into its resource name so the
    // exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
