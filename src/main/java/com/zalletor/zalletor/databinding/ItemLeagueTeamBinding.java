/*
 * Binds the item_league_team layout: a LinearLayoutCompat tree with five ShapeableImageViews, four
 * nested LinearLayoutCompat containers, three TextViews and a RecyclerView, each exposed as a
 * public field. Callers get an instance from inflate, which inflates without attaching and
 * delegates to bind, or from bind on an already inflated tree. bind checks all thirteen child ids
 * in the order the fields are declared and constructs the binding only after each one is found, so
 * every public field is non-null on any instance. The first missing id aborts with an exception.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;

public final class ItemLeagueTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView ivExpandStateArrow;

  @NonNull
  public final ShapeableImageView ivFirstPlayerPic;

  @NonNull
  public final ShapeableImageView ivRightArrow;

  @NonNull
  public final ShapeableImageView ivSecondPlayerPic;

  @NonNull
  public final ShapeableImageView ivTeamPic;

  @NonNull
  public final LinearLayoutCompat llFirstPlayer;

  @NonNull
  public final LinearLayoutCompat llSecondPlayer;

  @NonNull
  public final LinearLayoutCompat llTeam;

  @NonNull
  public final LinearLayoutCompat llTeamCard;

  /**
   * The binding only holds this reference; it sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvAppearances;

  /**
   * Typed as a plain TextView, so the layout must declare a view assignable to TextView at this
   * id, or the lookup's cast fails.
   */
  @NonNull
  public final TextView tvFirstPlayerName;

  @NonNull
  public final TextView tvSecondPlayerName;

  @NonNull
  public final TextView tvTeamName;

  private ItemLeagueTeamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivExpandStateArrow, @NonNull ShapeableImageView ivFirstPlayerPic,
      @NonNull ShapeableImageView ivRightArrow, @NonNull ShapeableImageView ivSecondPlayerPic,
      @NonNull ShapeableImageView ivTeamPic, @NonNull LinearLayoutCompat llFirstPlayer,
      @NonNull LinearLayoutCompat llSecondPlayer, @NonNull LinearLayoutCompat llTeam,
      @NonNull LinearLayoutCompat llTeamCard, @NonNull RecyclerView rvAppearances,
      @NonNull TextView tvFirstPlayerName, @NonNull TextView tvSecondPlayerName,
      @NonNull TextView tvTeamName) {
    this.rootView = rootView;
    this.ivExpandStateArrow = ivExpandStateArrow;
    this.ivFirstPlayerPic = ivFirstPlayerPic;
    this.ivRightArrow = ivRightArrow;
    this.ivSecondPlayerPic = ivSecondPlayerPic;
    this.ivTeamPic = ivTeamPic;
    this.llFirstPlayer = llFirstPlayer;
    this.llSecondPlayer = llSecondPlayer;
    this.llTeam = llTeam;
    this.llTeamCard = llTeamCard;
    this.rvAppearances = rvAppearances;
    this.tvFirstPlayerName = tvFirstPlayerName;
    this.tvSecondPlayerName = tvSecondPlayerName;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeagueTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is unattached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeagueTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attachToRoot false, so this method controls attachment.
    // With true, inflate would return the parent rather than the row, and bind would be handed the
    // wrong view.
    View root = inflater.inflate(R.layout.item_league_team, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; calling addView on null throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeagueTeamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // names exactly that view. For example, if only llTeam is absent, the first seven lookups
    // succeed and the message names llTeam.
    missingId: {
      id = R.id.ivExpandStateArrow;
      ShapeableImageView ivExpandStateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandStateArrow == null) {
        break missingId;
      }

      id = R.id.ivFirstPlayerPic;
      ShapeableImageView ivFirstPlayerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPlayerPic == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ShapeableImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivSecondPlayerPic;
      ShapeableImageView ivSecondPlayerPic = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondPlayerPic == null) {
        break missingId;
      }

      id = R.id.ivTeamPic;
      ShapeableImageView ivTeamPic = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamPic == null) {
        break missingId;
      }

      id = R.id.llFirstPlayer;
      LinearLayoutCompat llFirstPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llFirstPlayer == null) {
        break missingId;
      }

      id = R.id.llSecondPlayer;
      LinearLayoutCompat llSecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llSecondPlayer == null) {
        break missingId;
      }

      id = R.id.llTeam;
      LinearLayoutCompat llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.llTeamCard;
      LinearLayoutCompat llTeamCard = ViewBindings.findChildViewById(rootView, id);
      if (llTeamCard == null) {
        break missingId;
      }

      id = R.id.rvAppearances;
      RecyclerView rvAppearances = ViewBindings.findChildViewById(rootView, id);
      if (rvAppearances == null) {
        break missingId;
      }

      id = R.id.tvFirstPlayerName;
      TextView tvFirstPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPlayerName == null) {
        break missingId;
      }

      id = R.id.tvSecondPlayerName;
      TextView tvSecondPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPlayerName == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found their views. The root is cast to
      // LinearLayoutCompat, so any other root type fails here with a ClassCastException.
      return new ItemLeagueTeamBinding((LinearLayoutCompat) rootView, ivExpandStateArrow,
          ivFirstPlayerPic, ivRightArrow, ivSecondPlayerPic, ivTeamPic, llFirstPlayer, llSecondPlayer,
          llTeam, llTeamCard, rvAppearances, tvFirstPlayerName, tvSecondPlayerName, tvTeamName);
    }
    // Converts the numeric id of the first missing view to its resource name, which the
    // NullPointerException carries in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
