/*
 * Binds the item_my_matches_past layout: a LinearLayoutCompat root with one MaterialCardView, four
 * ShapeableImageViews and twelve MaterialTextViews, seventeen children in all.
 * ItemMyMatchesBinding binds its viewPastMatch child through this class's bind, so a missing id
 * here also aborts binding of that outer layout. bind walks the ids in a fixed order, returns a
 * binding only when all seventeen are found, and otherwise throws for the first miss.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ItemMyMatchesPastBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. It is the exact view that was handed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cvPendingAction;

  @NonNull
  public final ShapeableImageView ivPlayer1Team1;

  @NonNull
  public final ShapeableImageView ivPlayer1Team2;

  @NonNull
  public final ShapeableImageView ivPlayer2Team1;

  @NonNull
  public final ShapeableImageView ivPlayer2Team2;

  @NonNull
  public final MaterialTextView tvPendingAction;

  @NonNull
  public final MaterialTextView tvPendingValidation;

  @NonNull
  public final MaterialTextView tvPlayer1Team1Name;

  @NonNull
  public final MaterialTextView tvPlayer1Team2Name;

  @NonNull
  public final MaterialTextView tvPlayer2Team1Name;

  @NonNull
  public final MaterialTextView tvPlayer2Team2Name;

  /**
   * The six tvTeamNSetM fields form a grid of team 1 or 2 by set 1 to 3, giving 2 × 3 = 6 separate
   * views. bind checks each of them on its own.
   */
  @NonNull
  public final MaterialTextView tvTeam1Set1;

  @NonNull
  public final MaterialTextView tvTeam1Set2;

  @NonNull
  public final MaterialTextView tvTeam1Set3;

  @NonNull
  public final MaterialTextView tvTeam2Set1;

  @NonNull
  public final MaterialTextView tvTeam2Set2;

  @NonNull
  public final MaterialTextView tvTeam2Set3;

  /**
   * Reached only from bind after every lookup has returned non-null. Callers can therefore read
   * any public field without a null check.
   */
  private ItemMyMatchesPastBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cvPendingAction, @NonNull ShapeableImageView ivPlayer1Team1,
      @NonNull ShapeableImageView ivPlayer1Team2, @NonNull ShapeableImageView ivPlayer2Team1,
      @NonNull ShapeableImageView ivPlayer2Team2, @NonNull MaterialTextView tvPendingAction,
      @NonNull MaterialTextView tvPendingValidation, @NonNull MaterialTextView tvPlayer1Team1Name,
      @NonNull MaterialTextView tvPlayer1Team2Name, @NonNull MaterialTextView tvPlayer2Team1Name,
      @NonNull MaterialTextView tvPlayer2Team2Name, @NonNull MaterialTextView tvTeam1Set1,
      @NonNull MaterialTextView tvTeam1Set2, @NonNull MaterialTextView tvTeam1Set3,
      @NonNull MaterialTextView tvTeam2Set1, @NonNull MaterialTextView tvTeam2Set2,
      @NonNull MaterialTextView tvTeam2Set3) {
    this.rootView = rootView;
    this.cvPendingAction = cvPendingAction;
    this.ivPlayer1Team1 = ivPlayer1Team1;
    this.ivPlayer1Team2 = ivPlayer1Team2;
    this.ivPlayer2Team1 = ivPlayer2Team1;
    this.ivPlayer2Team2 = ivPlayer2Team2;
    this.tvPendingAction = tvPendingAction;
    this.tvPendingValidation = tvPendingValidation;
    this.tvPlayer1Team1Name = tvPlayer1Team1Name;
    this.tvPlayer1Team2Name = tvPlayer1Team2Name;
    this.tvPlayer2Team1Name = tvPlayer2Team1Name;
    this.tvPlayer2Team2Name = tvPlayer2Team2Name;
    this.tvTeam1Set1 = tvTeam1Set1;
    this.tvTeam1Set2 = tvTeam1Set2;
    this.tvTeam1Set3 = tvTeam1Set3;
    this.tvTeam2Set1 = tvTeam2Set1;
    this.tvTeam2Set2 = tvTeam2Set2;
    this.tvTeam2Set3 = tvTeam2Set3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMatchesPastBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no LayoutParams. Use the
    // three-argument overload when the destination ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMatchesPastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only, and attachToRoot stays false. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_matches_past, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMatchesPastBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups go card, images, the two pending texts, names, then the set grid. A layout missing
      // several ids reports only the earliest in this order.
      id = R.id.cvPendingAction;
      MaterialCardView cvPendingAction = ViewBindings.findChildViewById(rootView, id);
      if (cvPendingAction == null) {
        break missingId;
      }

      // Each lookup's result is cast to its declared local type. A view of another class under one
      // of these ids throws ClassCastException at that line instead of reaching the missing-view
      // message.
      id = R.id.ivPlayer1Team1;
      ShapeableImageView ivPlayer1Team1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer1Team1 == null) {
        break missingId;
      }

      id = R.id.ivPlayer1Team2;
      ShapeableImageView ivPlayer1Team2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer1Team2 == null) {
        break missingId;
      }

      id = R.id.ivPlayer2Team1;
      ShapeableImageView ivPlayer2Team1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer2Team1 == null) {
        break missingId;
      }

      id = R.id.ivPlayer2Team2;
      ShapeableImageView ivPlayer2Team2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer2Team2 == null) {
        break missingId;
      }

      id = R.id.tvPendingAction;
      MaterialTextView tvPendingAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAction == null) {
        break missingId;
      }

      id = R.id.tvPendingValidation;
      MaterialTextView tvPendingValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingValidation == null) {
        break missingId;
      }

      id = R.id.tvPlayer1Team1Name;
      MaterialTextView tvPlayer1Team1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer1Team1Name == null) {
        break missingId;
      }

      id = R.id.tvPlayer1Team2Name;
      MaterialTextView tvPlayer1Team2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer1Team2Name == null) {
        break missingId;
      }

      id = R.id.tvPlayer2Team1Name;
      MaterialTextView tvPlayer2Team1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer2Team1Name == null) {
        break missingId;
      }

      id = R.id.tvPlayer2Team2Name;
      MaterialTextView tvPlayer2Team2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer2Team2Name == null) {
        break missingId;
      }

      // Team 1's three views are checked before team 2's. A missing tvTeam1Set3 is therefore
      // reported ahead of a missing tvTeam2Set1.
      id = R.id.tvTeam1Set1;
      MaterialTextView tvTeam1Set1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Set1 == null) {
        break missingId;
      }

      id = R.id.tvTeam1Set2;
      MaterialTextView tvTeam1Set2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Set2 == null) {
        break missingId;
      }

      id = R.id.tvTeam1Set3;
      MaterialTextView tvTeam1Set3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Set3 == null) {
        break missingId;
      }

      id = R.id.tvTeam2Set1;
      MaterialTextView tvTeam2Set1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Set1 == null) {
        break missingId;
      }

      id = R.id.tvTeam2Set2;
      MaterialTextView tvTeam2Set2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Set2 == null) {
        break missingId;
      }

      id = R.id.tvTeam2Set3;
      MaterialTextView tvTeam2Set3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Set3 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Otherwise this cast throws even after all seventeen
      // children were found.
      return new ItemMyMatchesPastBinding((LinearLayoutCompat) rootView, cvPendingAction,
          ivPlayer1Team1, ivPlayer1Team2, ivPlayer2Team1, ivPlayer2Team2, tvPendingAction,
          tvPendingValidation, tvPlayer1Team1Name, tvPlayer1Team2Name, tvPlayer2Team1Name,
          tvPlayer2Team2Name, tvTeam1Set1, tvTeam1Set2, tvTeam1Set3, tvTeam2Set1, tvTeam2Set2,
          tvTeam2Set3);
    }
    // id holds the id whose lookup failed. If only tvTeam2Set3 is absent, all sixteen earlier
    // lookups succeed, id ends as R.id.tvTeam2Set3, and the message carries its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
