/*
 * Wraps the item_team_classification layout in typed fields: a LinearLayout root with eleven
 * required children, one LinearLayout named llTeam and ten MaterialTextViews. Both inflate
 * overloads build the tree and delegate to bind. bind looks up the children one by one in a fixed
 * order and stops at the first one that is missing. Only when all eleven are found does it call
 * the private constructor, so every public field of an instance is non-null. Callers read and
 * write those fields directly, since the class has no other accessors.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ItemTeamClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so bind also requires the view found under this ID to be that class,
   * not just any view.
   */
  @NonNull
  public final LinearLayout llTeam;

  @NonNull
  public final MaterialTextView tvAvg;

  @NonNull
  public final MaterialTextView tvFistPlayer;

  @NonNull
  public final MaterialTextView tvLosses;

  @NonNull
  public final MaterialTextView tvPlayed;

  @NonNull
  public final MaterialTextView tvPoints;

  @NonNull
  public final MaterialTextView tvPosition;

  @NonNull
  public final MaterialTextView tvSecondPlayer;

  @NonNull
  public final MaterialTextView tvTeamName;

  @NonNull
  public final MaterialTextView tvWins;

  @NonNull
  public final MaterialTextView tvWo;

  /**
   * Private, so instances come only from bind, which passes each reference in after checking it is
   * not null. Adding a view to the layout means adding a field, a parameter here, a lookup in bind
   * and an argument in the final call, all in matching order.
   */
  private ItemTeamClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTeam, @NonNull MaterialTextView tvAvg,
      @NonNull MaterialTextView tvFistPlayer, @NonNull MaterialTextView tvLosses,
      @NonNull MaterialTextView tvPlayed, @NonNull MaterialTextView tvPoints,
      @NonNull MaterialTextView tvPosition, @NonNull MaterialTextView tvSecondPlayer,
      @NonNull MaterialTextView tvTeamName, @NonNull MaterialTextView tvWins,
      @NonNull MaterialTextView tvWo) {
    this.rootView = rootView;
    this.llTeam = llTeam;
    this.tvAvg = tvAvg;
    this.tvFistPlayer = tvFistPlayer;
    this.tvLosses = tvLosses;
    this.tvPlayed = tvPlayed;
    this.tvPoints = tvPoints;
    this.tvPosition = tvPosition;
    this.tvSecondPlayer = tvSecondPlayer;
    this.tvTeamName = tvTeamName;
    this.tvWins = tvWins;
    this.tvWo = tvWo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params. attachToRoot stays
    // false, and the addView below attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_team_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamClassificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. For example, if tvPoints and tvWo are both
      // missing, the five lookups up to tvPlayed succeed. The search breaks at tvPoints, which is
      // what the message names, and tvWo is never searched.
      id = R.id.llTeam;
      LinearLayout llTeam = ViewBindings.findChildViewById(rootView, id);
      if (llTeam == null) {
        break missingId;
      }

      id = R.id.tvAvg;
      MaterialTextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvFistPlayer;
      MaterialTextView tvFistPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvFistPlayer == null) {
        break missingId;
      }

      id = R.id.tvLosses;
      MaterialTextView tvLosses = ViewBindings.findChildViewById(rootView, id);
      if (tvLosses == null) {
        break missingId;
      }

      id = R.id.tvPlayed;
      MaterialTextView tvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      MaterialTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // Each lookup sets id first, so after any break it still holds the ID of the view that was
      // not found.
      id = R.id.tvPosition;
      MaterialTextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvSecondPlayer;
      MaterialTextView tvSecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondPlayer == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      MaterialTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvWins;
      MaterialTextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      // This is the last check. Getting past it means all eleven children were found.
      id = R.id.tvWo;
      MaterialTextView tvWo = ViewBindings.findChildViewById(rootView, id);
      if (tvWo == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and since most share the
      // MaterialTextView type, a swapped pair would still compile. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemTeamClassificationBinding((LinearLayout) rootView, llTeam, tvAvg, tvFistPlayer,
          tvLosses, tvPlayed, tvPoints, tvPosition, tvSecondPlayer, tvTeamName, tvWins, tvWo);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows a
    // readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
