/*
 * Holds typed references to the views of the liguillas livescore list-item layout: a LinearLayout
 * root holding a GIF view, twelve text views and a plain status view. This set includes a jornada
 * text view and has no phase view. The inflate overloads inflate
 * R.layout.item_list_livescore_liguillas and pass the root to bind. bind finds all fourteen
 * children by id in a fixed order and builds the binding, or throws naming the first id not found.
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

public final class ItemListLivescoreLiguillasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is GifImageView, so the view at this id must be of that GIF-capable class.
   */
  @NonNull
  public final GifImageView itemListLivescoreLiguillasGifSet;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvCourt;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvHeader;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvJornada;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvLastUpdate;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvNumComments;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvNumPhotos;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvScore;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvSet;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvTeam1Player1;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvTeam1Player2;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvTeam2Player1;

  @NonNull
  public final TextView itemListLivescoreLiguillasTvTeam2Player2;

  /**
   * The status view is typed only as View, so any view class at this id is accepted.
   */
  @NonNull
  public final View itemListLivescoreLiguillasViewStatus;

  /**
   * Only bind calls this, and only after all fourteen lookups have returned non-null views.
   */
  private ItemListLivescoreLiguillasBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView itemListLivescoreLiguillasGifSet,
      @NonNull TextView itemListLivescoreLiguillasTvCourt,
      @NonNull TextView itemListLivescoreLiguillasTvHeader,
      @NonNull TextView itemListLivescoreLiguillasTvJornada,
      @NonNull TextView itemListLivescoreLiguillasTvLastUpdate,
      @NonNull TextView itemListLivescoreLiguillasTvNumComments,
      @NonNull TextView itemListLivescoreLiguillasTvNumPhotos,
      @NonNull TextView itemListLivescoreLiguillasTvScore,
      @NonNull TextView itemListLivescoreLiguillasTvSet,
      @NonNull TextView itemListLivescoreLiguillasTvTeam1Player1,
      @NonNull TextView itemListLivescoreLiguillasTvTeam1Player2,
      @NonNull TextView itemListLivescoreLiguillasTvTeam2Player1,
      @NonNull TextView itemListLivescoreLiguillasTvTeam2Player2,
      @NonNull View itemListLivescoreLiguillasViewStatus) {
    this.rootView = rootView;
    this.itemListLivescoreLiguillasGifSet = itemListLivescoreLiguillasGifSet;
    this.itemListLivescoreLiguillasTvCourt = itemListLivescoreLiguillasTvCourt;
    this.itemListLivescoreLiguillasTvHeader = itemListLivescoreLiguillasTvHeader;
    this.itemListLivescoreLiguillasTvJornada = itemListLivescoreLiguillasTvJornada;
    this.itemListLivescoreLiguillasTvLastUpdate = itemListLivescoreLiguillasTvLastUpdate;
    this.itemListLivescoreLiguillasTvNumComments = itemListLivescoreLiguillasTvNumComments;
    this.itemListLivescoreLiguillasTvNumPhotos = itemListLivescoreLiguillasTvNumPhotos;
    this.itemListLivescoreLiguillasTvScore = itemListLivescoreLiguillasTvScore;
    this.itemListLivescoreLiguillasTvSet = itemListLivescoreLiguillasTvSet;
    this.itemListLivescoreLiguillasTvTeam1Player1 = itemListLivescoreLiguillasTvTeam1Player1;
    this.itemListLivescoreLiguillasTvTeam1Player2 = itemListLivescoreLiguillasTvTeam1Player2;
    this.itemListLivescoreLiguillasTvTeam2Player1 = itemListLivescoreLiguillasTvTeam2Player1;
    this.itemListLivescoreLiguillasTvTeam2Player2 = itemListLivescoreLiguillasTvTeam2Player2;
    this.itemListLivescoreLiguillasViewStatus = itemListLivescoreLiguillasViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLivescoreLiguillasBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout params come only from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLivescoreLiguillasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach the root. The explicit
    // addView below attaches it when attachToParent is true, and a null parent with true fails
    // there.
    View root = inflater.inflate(R.layout.item_list_livescore_liguillas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLivescoreLiguillasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the view that
    // failed, and no later lookups run.
    missingId: {
      // findChildViewById returns null when no child has this id, and that null leads to the
      // break. A view of the wrong class is not checked here.
      id = R.id.item_list_livescore_liguillas_gif_set;
      GifImageView itemListLivescoreLiguillasGifSet = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasGifSet == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_liguillas_tv_court;
      TextView itemListLivescoreLiguillasTvCourt = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvCourt == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_liguillas_tv_header;
      TextView itemListLivescoreLiguillasTvHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvHeader == null) {
        break missingId;
      }

      // The jornada view takes the place the phase view holds in the other livescore binding, so
      // the order of lookups differs between the two.
      id = R.id.item_list_livescore_liguillas_tv_jornada;
      TextView itemListLivescoreLiguillasTvJornada = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvJornada == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_liguillas_tv_last_update;
      TextView itemListLivescoreLiguillasTvLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvLastUpdate == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_liguillas_tv_num_comments;
      TextView itemListLivescoreLiguillasTvNumComments = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvNumComments == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_liguillas_tv_num_photos;
      TextView itemListLivescoreLiguillasTvNumPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvNumPhotos == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_liguillas_tv_score;
      TextView itemListLivescoreLiguillasTvScore = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvScore == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_liguillas_tv_set;
      TextView itemListLivescoreLiguillasTvSet = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvSet == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_liguillas_tv_team1_player1;
      TextView itemListLivescoreLiguillasTvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_liguillas_tv_team1_player2;
      TextView itemListLivescoreLiguillasTvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_liguillas_tv_team2_player1;
      TextView itemListLivescoreLiguillasTvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.item_list_livescore_liguillas_tv_team2_player2;
      TextView itemListLivescoreLiguillasTvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasTvTeam2Player2 == null) {
        break missingId;
      }

      // The status view is looked up last, so when several views are missing the error names an
      // earlier one.
      id = R.id.item_list_livescore_liguillas_view_status;
      View itemListLivescoreLiguillasViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListLivescoreLiguillasViewStatus == null) {
        break missingId;
      }

      // The arguments must keep the constructor's parameter order, since most of them are
      // TextViews and a swap would still compile. The root is cast to LinearLayout, which throws
      // for another root type.
      return new ItemListLivescoreLiguillasBinding((LinearLayout) rootView,
          itemListLivescoreLiguillasGifSet, itemListLivescoreLiguillasTvCourt,
          itemListLivescoreLiguillasTvHeader, itemListLivescoreLiguillasTvJornada,
          itemListLivescoreLiguillasTvLastUpdate, itemListLivescoreLiguillasTvNumComments,
          itemListLivescoreLiguillasTvNumPhotos, itemListLivescoreLiguillasTvScore,
          itemListLivescoreLiguillasTvSet, itemListLivescoreLiguillasTvTeam1Player1,
          itemListLivescoreLiguillasTvTeam1Player2, itemListLivescoreLiguillasTvTeam2Player1,
          itemListLivescoreLiguillasTvTeam2Player2, itemListLivescoreLiguillasViewStatus);
    }
    // This line is reached only after a break. The id becomes its resource name so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
