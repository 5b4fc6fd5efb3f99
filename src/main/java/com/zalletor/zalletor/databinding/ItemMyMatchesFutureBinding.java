/*
 * Binds the item_my_matches_future layout: a LinearLayoutCompat holding one MaterialButton, four
 * ShapeableImageViews, one RelativeLayout and six MaterialTextViews. It can be inflated on its
 * own, or bound onto a subtree that already exists, as ItemMyMatchesBinding does for its
 * viewFutureMatch child. bind checks the twelve ids in a fixed order and stops at the first miss,
 * so no binding is ever built with a null field.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.zalletor.zalletor.R;

public final class ItemMyMatchesFutureBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object that was passed to bind, not a
   * copy or a wrapper.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnOpenChat;

  @NonNull
  public final ShapeableImageView ivPlayer1Team1;

  @NonNull
  public final ShapeableImageView ivPlayer1Team2;

  @NonNull
  public final ShapeableImageView ivPlayer2Team1;

  @NonNull
  public final ShapeableImageView ivPlayer2Team2;

  /**
   * Typed as RelativeLayout, unlike the other non-image children. If the layout gives this id a
   * different view class, bind fails at its lookup.
   */
  @NonNull
  public final RelativeLayout rlPendingRequestsOrInvitation;

  @NonNull
  public final MaterialTextView tvClubNameOrAddress;

  @NonNull
  public final MaterialTextView tvPendingRequestsOrInvitation;

  @NonNull
  public final MaterialTextView tvPlayer1Team1Name;

  @NonNull
  public final MaterialTextView tvPlayer1Team2Name;

  @NonNull
  public final MaterialTextView tvPlayer2Team1Name;

  @NonNull
  public final MaterialTextView tvPlayer2Team2Name;

  private ItemMyMatchesFutureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnOpenChat, @NonNull ShapeableImageView ivPlayer1Team1,
      @NonNull ShapeableImageView ivPlayer1Team2, @NonNull ShapeableImageView ivPlayer2Team1,
      @NonNull ShapeableImageView ivPlayer2Team2,
      @NonNull RelativeLayout rlPendingRequestsOrInvitation,
      @NonNull MaterialTextView tvClubNameOrAddress,
      @NonNull MaterialTextView tvPendingRequestsOrInvitation,
      @NonNull MaterialTextView tvPlayer1Team1Name,
      @NonNull MaterialTextView tvPlayer1Team2Name,
      @NonNull MaterialTextView tvPlayer2Team1Name,
      @NonNull MaterialTextView tvPlayer2Team2Name) {
    this.rootView = rootView;
    this.btnOpenChat = btnOpenChat;
    this.ivPlayer1Team1 = ivPlayer1Team1;
    this.ivPlayer1Team2 = ivPlayer1Team2;
    this.ivPlayer2Team1 = ivPlayer2Team1;
    this.ivPlayer2Team2 = ivPlayer2Team2;
    this.rlPendingRequestsOrInvitation = rlPendingRequestsOrInvitation;
    this.tvClubNameOrAddress = tvClubNameOrAddress;
    this.tvPendingRequestsOrInvitation = tvPendingRequestsOrInvitation;
    this.tvPlayer1Team1Name = tvPlayer1Team1Name;
    this.tvPlayer1Team2Name = tvPlayer1Team2Name;
    this.tvPlayer2Team1Name = tvPlayer2Team1Name;
    this.tvPlayer2Team2Name = tvPlayer2Team2Name;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMatchesFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams. Prefer
    // the three-argument form inside a RecyclerView or another container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMatchesFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent contributes only LayoutParams. The view is
    // attached below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_matches_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMatchesFutureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnOpenChat;
      // A lookup that finds nothing returns null rather than throwing, which is what each break
      // check relies on. The order of these blocks decides which id is reported when several are
      // missing.
      MaterialButton btnOpenChat = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenChat == null) {
        break missingId;
      }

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

      id = R.id.rlPendingRequestsOrInvitation;
      // The result is cast to the declared local type. If this id belongs to a view that is not a
      // RelativeLayout, a ClassCastException is raised here instead of the missing-view message.
      RelativeLayout rlPendingRequestsOrInvitation = ViewBindings.findChildViewById(rootView, id);
      if (rlPendingRequestsOrInvitation == null) {
        break missingId;
      }

      id = R.id.tvClubNameOrAddress;
      MaterialTextView tvClubNameOrAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvClubNameOrAddress == null) {
        break missingId;
      }

      id = R.id.tvPendingRequestsOrInvitation;
      MaterialTextView tvPendingRequestsOrInvitation = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingRequestsOrInvitation == null) {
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

      // The root must itself be a LinearLayoutCompat. Any other root type throws
      // ClassCastException even when all twelve children were found.
      return new ItemMyMatchesFutureBinding((LinearLayoutCompat) rootView, btnOpenChat,
          ivPlayer1Team1, ivPlayer1Team2, ivPlayer2Team1, ivPlayer2Team2,
          rlPendingRequestsOrInvitation, tvClubNameOrAddress, tvPendingRequestsOrInvitation,
          tvPlayer1Team1Name, tvPlayer1Team2Name, tvPlayer2Team1Name, tvPlayer2Team2Name);
    }
    // id keeps the last id tried. If btnOpenChat and tvClubNameOrAddress are both missing, the
    // break fires at btnOpenChat, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
