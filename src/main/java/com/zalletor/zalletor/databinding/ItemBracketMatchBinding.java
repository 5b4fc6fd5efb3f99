/*
 * Holds typed references to one match card from the item_bracket_match layout. The card consists
 * of a RelativeLayout root, a MaterialCardView with an inner LinearLayout, a status button and a
 * date-and-time text. For each of two teams it also has two player names, three set cells, a Wo
 * text and a result container. bind resolves these eighteen children by id in a fixed order and
 * fails on the first one that is absent. The inflate overloads only create the view and delegate
 * to bind. ItemBracketBinding calls bind on each of its three match views.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ItemBracketMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnStatus;

  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayoutCompat llTeam1Result;

  @NonNull
  public final LinearLayoutCompat llTeam2Result;

  @NonNull
  public final MaterialTextView tvDateAndTime;

  @NonNull
  public final MaterialTextView tvTeam1FirstPlayer;

  @NonNull
  public final MaterialTextView tvTeam1SecondPlayer;

  /**
   * Set cells are separate fields per team and per set, three each, so showing a score means
   * writing six text views individually. Adding a fourth set needs a new id in the layout, a
   * field, a constructor parameter and a lookup in bind, all kept in step.
   */
  @NonNull
  public final MaterialTextView tvTeam1Set1;

  @NonNull
  public final MaterialTextView tvTeam1Set2;

  @NonNull
  public final MaterialTextView tvTeam1Set3;

  @NonNull
  public final MaterialTextView tvTeam1Wo;

  @NonNull
  public final MaterialTextView tvTeam2FirstPlayer;

  @NonNull
  public final MaterialTextView tvTeam2SecondPlayer;

  @NonNull
  public final MaterialTextView tvTeam2Set1;

  @NonNull
  public final MaterialTextView tvTeam2Set2;

  @NonNull
  public final MaterialTextView tvTeam2Set3;

  @NonNull
  public final MaterialTextView tvTeam2Wo;

  /**
   * The constructor is private, so instances come only from inflate or bind. Every field is
   * therefore a view that was actually found in the tree.
   */
  private ItemBracketMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnStatus, @NonNull MaterialCardView cvRoot,
      @NonNull LinearLayout llCard, @NonNull LinearLayoutCompat llTeam1Result,
      @NonNull LinearLayoutCompat llTeam2Result, @NonNull MaterialTextView tvDateAndTime,
      @NonNull MaterialTextView tvTeam1FirstPlayer, @NonNull MaterialTextView tvTeam1SecondPlayer,
      @NonNull MaterialTextView tvTeam1Set1, @NonNull MaterialTextView tvTeam1Set2,
      @NonNull MaterialTextView tvTeam1Set3, @NonNull MaterialTextView tvTeam1Wo,
      @NonNull MaterialTextView tvTeam2FirstPlayer, @NonNull MaterialTextView tvTeam2SecondPlayer,
      @NonNull MaterialTextView tvTeam2Set1, @NonNull MaterialTextView tvTeam2Set2,
      @NonNull MaterialTextView tvTeam2Set3, @NonNull MaterialTextView tvTeam2Wo) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.cvRoot = cvRoot;
    this.llCard = llCard;
    this.llTeam1Result = llTeam1Result;
    this.llTeam2Result = llTeam2Result;
    this.tvDateAndTime = tvDateAndTime;
    this.tvTeam1FirstPlayer = tvTeam1FirstPlayer;
    this.tvTeam1SecondPlayer = tvTeam1SecondPlayer;
    this.tvTeam1Set1 = tvTeam1Set1;
    this.tvTeam1Set2 = tvTeam1Set2;
    this.tvTeam1Set3 = tvTeam1Set3;
    this.tvTeam1Wo = tvTeam1Wo;
    this.tvTeam2FirstPlayer = tvTeam2FirstPlayer;
    this.tvTeam2SecondPlayer = tvTeam2SecondPlayer;
    this.tvTeam2Set1 = tvTeam2Set1;
    this.tvTeam2Set2 = tvTeam2Set2;
    this.tvTeam2Set3 = tvTeam2Set3;
    this.tvTeam2Wo = tvTeam2Wo;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers that need the concrete root
   * type do not have to cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBracketMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root has no layout params from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBracketMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the explicit addView, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_bracket_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBracketMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to the view it could not find. Only
    // a full set of eighteen hits reaches the constructor call.
    missingId: {
      // Lookups run in field order. When several views are absent, only the first in this sequence
      // is reported, so a missing btnStatus hides any later gaps.
      id = R.id.btnStatus;
      MaterialButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.cvRoot;
      MaterialCardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      id = R.id.llCard;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.llTeam1Result;
      LinearLayoutCompat llTeam1Result = ViewBindings.findChildViewById(rootView, id);
      if (llTeam1Result == null) {
        break missingId;
      }

      id = R.id.llTeam2Result;
      LinearLayoutCompat llTeam2Result = ViewBindings.findChildViewById(rootView, id);
      if (llTeam2Result == null) {
        break missingId;
      }

      id = R.id.tvDateAndTime;
      MaterialTextView tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tvTeam1FirstPlayer;
      MaterialTextView tvTeam1FirstPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1FirstPlayer == null) {
        break missingId;
      }

      id = R.id.tvTeam1SecondPlayer;
      MaterialTextView tvTeam1SecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1SecondPlayer == null) {
        break missingId;
      }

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

      id = R.id.tvTeam1Wo;
      MaterialTextView tvTeam1Wo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Wo == null) {
        break missingId;
      }

      id = R.id.tvTeam2FirstPlayer;
      MaterialTextView tvTeam2FirstPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2FirstPlayer == null) {
        break missingId;
      }

      id = R.id.tvTeam2SecondPlayer;
      MaterialTextView tvTeam2SecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2SecondPlayer == null) {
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

      id = R.id.tvTeam2Wo;
      MaterialTextView tvTeam2Wo = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Wo == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new ItemBracketMatchBinding((RelativeLayout) rootView, btnStatus, cvRoot, llCard,
          llTeam1Result, llTeam2Result, tvDateAndTime, tvTeam1FirstPlayer, tvTeam1SecondPlayer,
          tvTeam1Set1, tvTeam1Set2, tvTeam1Set3, tvTeam1Wo, tvTeam2FirstPlayer, tvTeam2SecondPlayer,
          tvTeam2Set1, tvTeam2Set2, tvTeam2Set3, tvTeam2Wo);
    }
    // Converts the numeric id into its resource name, so the exception message names the view, for
    // example one ending in id/tvTeam2Wo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
