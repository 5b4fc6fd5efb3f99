/*
 * Holds typed references to the views of the item_match card layout, found once so callers need no
 * repeated lookups. inflate creates the layout detached and, if asked, adds it to the given parent
 * before handing the view to bind. bind looks up each required child by ID and builds the holder
 * only when every one is present. Any absent child ends the lookup with a NullPointerException
 * naming that ID's resource name.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ItemMatchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final MaterialCardView cvStroke;

  @NonNull
  public final LinearLayoutCompat llClubNameAndCourt;

  @NonNull
  public final LinearLayout llTeam1;

  @NonNull
  public final LinearLayout llTeam1Name;

  @NonNull
  public final LinearLayout llTeam2;

  @NonNull
  public final LinearLayout llTeam2Name;

  @NonNull
  public final MaterialTextView tvClubName;

  @NonNull
  public final MaterialTextView tvClubNameAndCourtDivider;

  @NonNull
  public final MaterialTextView tvCommentCount;

  @NonNull
  public final MaterialTextView tvCourt;

  @NonNull
  public final MaterialTextView tvDateAndTime;

  @NonNull
  public final MaterialTextView tvDay;

  @NonNull
  public final MaterialTextView tvProgress;

  @NonNull
  public final MaterialTextView tvScore;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTeam1FirstPlayer;

  @NonNull
  public final MaterialTextView tvTeam1Name;

  @NonNull
  public final MaterialTextView tvTeam1SecondPlayer;

  @NonNull
  public final MaterialTextView tvTeam2FirstPlayer;

  @NonNull
  public final MaterialTextView tvTeam2Name;

  @NonNull
  public final MaterialTextView tvTeam2SecondPlayer;

  /**
   * Held as a plain View, so any view type carrying this ID passes bind.
   */
  @NonNull
  public final View viewStatusLine;

  /**
   * Private: instances come only from bind, which supplies every view already checked as non-null.
   */
  private ItemMatchBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cvRoot,
      @NonNull MaterialCardView cvStroke, @NonNull LinearLayoutCompat llClubNameAndCourt,
      @NonNull LinearLayout llTeam1, @NonNull LinearLayout llTeam1Name,
      @NonNull LinearLayout llTeam2, @NonNull LinearLayout llTeam2Name,
      @NonNull MaterialTextView tvClubName, @NonNull MaterialTextView tvClubNameAndCourtDivider,
      @NonNull MaterialTextView tvCommentCount, @NonNull MaterialTextView tvCourt,
      @NonNull MaterialTextView tvDateAndTime, @NonNull MaterialTextView tvDay,
      @NonNull MaterialTextView tvProgress, @NonNull MaterialTextView tvScore,
      @NonNull MaterialTextView tvStatus, @NonNull MaterialTextView tvTeam1FirstPlayer,
      @NonNull MaterialTextView tvTeam1Name, @NonNull MaterialTextView tvTeam1SecondPlayer,
      @NonNull MaterialTextView tvTeam2FirstPlayer, @NonNull MaterialTextView tvTeam2Name,
      @NonNull MaterialTextView tvTeam2SecondPlayer, @NonNull View viewStatusLine) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.cvStroke = cvStroke;
    this.llClubNameAndCourt = llClubNameAndCourt;
    this.llTeam1 = llTeam1;
    this.llTeam1Name = llTeam1Name;
    this.llTeam2 = llTeam2;
    this.llTeam2Name = llTeam2Name;
    this.tvClubName = tvClubName;
    this.tvClubNameAndCourtDivider = tvClubNameAndCourtDivider;
    this.tvCommentCount = tvCommentCount;
    this.tvCourt = tvCourt;
    this.tvDateAndTime = tvDateAndTime;
    this.tvDay = tvDay;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvTeam1FirstPlayer = tvTeam1FirstPlayer;
    this.tvTeam1Name = tvTeam1Name;
    this.tvTeam1SecondPlayer = tvTeam1SecondPlayer;
    this.tvTeam2FirstPlayer = tvTeam2FirstPlayer;
    this.tvTeam2Name = tvTeam2Name;
    this.tvTeam2SecondPlayer = tvTeam2SecondPlayer;
    this.viewStatusLine = viewStatusLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters; the view is
    // then added by hand. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was not
    // found, for the message below.
    int id;
    // Labeled block: any failed lookup breaks out to the throw and skips construction, while
    // reaching the end returns normally.
    missingId: {
      id = R.id.cvRoot;
      // findChildViewById searches only below the root, so the root card itself cannot satisfy
      // this lookup; cvRoot must be a descendant.
      MaterialCardView cvRoot = ViewBindings.findChildViewById(rootView, id);
      if (cvRoot == null) {
        break missingId;
      }

      // cvStroke is the root card itself, taken by cast rather than by ID lookup, so it needs no
      // null check. A root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView cvStroke = (MaterialCardView) rootView;

      // The remaining lookups run in a fixed order, and the first absent view stops the rest, so
      // only that one is reported. Example: if tvCourt is absent, id equals R.id.tvCourt when the
      // break happens and the later lookups never run.
      id = R.id.llClubNameAndCourt;
      LinearLayoutCompat llClubNameAndCourt = ViewBindings.findChildViewById(rootView, id);
      if (llClubNameAndCourt == null) {
        break missingId;
      }

      id = R.id.llTeam1;
      LinearLayout llTeam1 = ViewBindings.findChildViewById(rootView, id);
      if (llTeam1 == null) {
        break missingId;
      }

      id = R.id.llTeam1Name;
      LinearLayout llTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (llTeam1Name == null) {
        break missingId;
      }

      id = R.id.llTeam2;
      LinearLayout llTeam2 = ViewBindings.findChildViewById(rootView, id);
      if (llTeam2 == null) {
        break missingId;
      }

      id = R.id.llTeam2Name;
      LinearLayout llTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (llTeam2Name == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      MaterialTextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvClubNameAndCourtDivider;
      MaterialTextView tvClubNameAndCourtDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvClubNameAndCourtDivider == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      MaterialTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvCourt;
      MaterialTextView tvCourt = ViewBindings.findChildViewById(rootView, id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tvDateAndTime;
      MaterialTextView tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndTime == null) {
        break missingId;
      }

      id = R.id.tvDay;
      MaterialTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      MaterialTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvScore;
      MaterialTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTeam1FirstPlayer;
      MaterialTextView tvTeam1FirstPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1FirstPlayer == null) {
        break missingId;
      }

      id = R.id.tvTeam1Name;
      MaterialTextView tvTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1Name == null) {
        break missingId;
      }

      id = R.id.tvTeam1SecondPlayer;
      MaterialTextView tvTeam1SecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam1SecondPlayer == null) {
        break missingId;
      }

      id = R.id.tvTeam2FirstPlayer;
      MaterialTextView tvTeam2FirstPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2FirstPlayer == null) {
        break missingId;
      }

      id = R.id.tvTeam2Name;
      MaterialTextView tvTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2Name == null) {
        break missingId;
      }

      id = R.id.tvTeam2SecondPlayer;
      MaterialTextView tvTeam2SecondPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam2SecondPlayer == null) {
        break missingId;
      }

      id = R.id.viewStatusLine;
      View viewStatusLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusLine == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the root is passed twice, as rootView
      // and as cvStroke.
      return new ItemMatchBinding((MaterialCardView) rootView, cvRoot, cvStroke,
          llClubNameAndCourt, llTeam1, llTeam1Name, llTeam2, llTeam2Name, tvClubName,
          tvClubNameAndCourtDivider, tvCommentCount, tvCourt, tvDateAndTime, tvDay, tvProgress,
          tvScore, tvStatus, tvTeam1FirstPlayer, tvTeam1Name, tvTeam1SecondPlayer,
          tvTeam2FirstPlayer, tvTeam2Name, tvTeam2SecondPlayer, viewStatusLine);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
