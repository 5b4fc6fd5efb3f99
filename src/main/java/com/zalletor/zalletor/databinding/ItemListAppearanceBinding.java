/*
 * Binds the item_list_appearance layout, a LinearLayout with eleven TextViews and one plain View,
 * to public fields. Callers obtain an instance from inflate, which inflates the layout unattached
 * and delegates to bind, or from bind on an existing tree. bind resolves the twelve children one
 * by one and calls the private constructor only when none is missing. Each field matches its
 * snake_case id; for example, R.id.item_list_appearance_tv_score fills itemListAppearanceTvScore.
 * Any missing child raises a NullPointerException naming its id, rather than returning a partial
 * binding.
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

public final class ItemListAppearanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListAppearanceTvNumComments;

  @NonNull
  public final TextView itemListAppearanceTvNumPhotos;

  @NonNull
  public final TextView itemListAppearanceTvSchedule;

  @NonNull
  public final TextView itemListAppearanceTvScore;

  @NonNull
  public final TextView itemListAppearanceTvStatus;

  @NonNull
  public final TextView itemListAppearanceTvTeam1Name;

  @NonNull
  public final TextView itemListAppearanceTvTeam1Player1;

  @NonNull
  public final TextView itemListAppearanceTvTeam1Player2;

  @NonNull
  public final TextView itemListAppearanceTvTeam2Name;

  @NonNull
  public final TextView itemListAppearanceTvTeam2Player1;

  @NonNull
  public final TextView itemListAppearanceTvTeam2Player2;

  /**
   * Typed only as View, so callers get just View methods without a cast. It is looked up like the
   * text views and is just as required.
   */
  @NonNull
  public final View itemListAppearanceViewStatus;

  /**
   * Private, so instances come only from bind, after all twelve views were found; this keeps every
   * field non-null.
   */
  private ItemListAppearanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListAppearanceTvNumComments,
      @NonNull TextView itemListAppearanceTvNumPhotos,
      @NonNull TextView itemListAppearanceTvSchedule, @NonNull TextView itemListAppearanceTvScore,
      @NonNull TextView itemListAppearanceTvStatus, @NonNull TextView itemListAppearanceTvTeam1Name,
      @NonNull TextView itemListAppearanceTvTeam1Player1,
      @NonNull TextView itemListAppearanceTvTeam1Player2,
      @NonNull TextView itemListAppearanceTvTeam2Name,
      @NonNull TextView itemListAppearanceTvTeam2Player1,
      @NonNull TextView itemListAppearanceTvTeam2Player2,
      @NonNull View itemListAppearanceViewStatus) {
    this.rootView = rootView;
    this.itemListAppearanceTvNumComments = itemListAppearanceTvNumComments;
    this.itemListAppearanceTvNumPhotos = itemListAppearanceTvNumPhotos;
    this.itemListAppearanceTvSchedule = itemListAppearanceTvSchedule;
    this.itemListAppearanceTvScore = itemListAppearanceTvScore;
    this.itemListAppearanceTvStatus = itemListAppearanceTvStatus;
    this.itemListAppearanceTvTeam1Name = itemListAppearanceTvTeam1Name;
    this.itemListAppearanceTvTeam1Player1 = itemListAppearanceTvTeam1Player1;
    this.itemListAppearanceTvTeam1Player2 = itemListAppearanceTvTeam1Player2;
    this.itemListAppearanceTvTeam2Name = itemListAppearanceTvTeam2Name;
    this.itemListAppearanceTvTeam2Player1 = itemListAppearanceTvTeam2Player1;
    this.itemListAppearanceTvTeam2Player2 = itemListAppearanceTvTeam2Player2;
    this.itemListAppearanceViewStatus = itemListAppearanceViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is unattached and takes no layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is the view bind
    // needs; attachment, if requested, happens next.
    View root = inflater.inflate(R.layout.item_list_appearance, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAppearanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the constructor's parameters. The first null breaks out with id
    // set to that view's id, and later views are never searched. For example, if only the status
    // view is missing, eleven lookups succeed and the message names
    // item_list_appearance_view_status.
    missingId: {
      // A view of another type at this id would fail at the assignment cast with a
      // ClassCastException, not at the null check.
      id = R.id.item_list_appearance_tv_num_comments;
      TextView itemListAppearanceTvNumComments = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceTvNumComments == null) {
        break missingId;
      }

      id = R.id.item_list_appearance_tv_num_photos;
      TextView itemListAppearanceTvNumPhotos = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceTvNumPhotos == null) {
        break missingId;
      }

      id = R.id.item_list_appearance_tv_schedule;
      TextView itemListAppearanceTvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceTvSchedule == null) {
        break missingId;
      }

      id = R.id.item_list_appearance_tv_score;
      TextView itemListAppearanceTvScore = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceTvScore == null) {
        break missingId;
      }

      id = R.id.item_list_appearance_tv_status;
      TextView itemListAppearanceTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceTvStatus == null) {
        break missingId;
      }

      id = R.id.item_list_appearance_tv_team1_name;
      TextView itemListAppearanceTvTeam1Name = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceTvTeam1Name == null) {
        break missingId;
      }

      id = R.id.item_list_appearance_tv_team1_player1;
      TextView itemListAppearanceTvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceTvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.item_list_appearance_tv_team1_player2;
      TextView itemListAppearanceTvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceTvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.item_list_appearance_tv_team2_name;
      TextView itemListAppearanceTvTeam2Name = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceTvTeam2Name == null) {
        break missingId;
      }

      id = R.id.item_list_appearance_tv_team2_player1;
      TextView itemListAppearanceTvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceTvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.item_list_appearance_tv_team2_player2;
      TextView itemListAppearanceTvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceTvTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.item_list_appearance_view_status;
      View itemListAppearanceViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListAppearanceViewStatus == null) {
        break missingId;
      }

      return new ItemListAppearanceBinding((LinearLayout) rootView,
          itemListAppearanceTvNumComments, itemListAppearanceTvNumPhotos,
          itemListAppearanceTvSchedule, itemListAppearanceTvScore, itemListAppearanceTvStatus,
          itemListAppearanceTvTeam1Name, itemListAppearanceTvTeam1Player1,
          itemListAppearanceTvTeam1Player2, itemListAppearanceTvTeam2Name,
          itemListAppearanceTvTeam2Player1, itemListAppearanceTvTeam2Player2,
          itemListAppearanceViewStatus);
    }
    // getResourceName yields the full package:type/entry name of the id that broke out of the
    // block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
