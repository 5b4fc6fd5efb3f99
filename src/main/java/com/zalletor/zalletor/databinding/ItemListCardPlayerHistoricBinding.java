/*
 * Gives typed access to the views of the player-history card in item_list_card_player_historic:
 * the CardView root, two image views, two linear layouts and three text views. inflate creates the
 * card without attaching it, adds it to the parent only when asked, and passes it to bind. bind
 * casts the root, resolves each child by id in a fixed order, and builds the holder only when
 * every lookup succeeds. The root appears twice, privately through getRoot and publicly as
 * itemListCardPlayerHistoric, and both refer to the same object.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListCardPlayerHistoricBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, so callers can reach the card by its layout name as well
   * as through getRoot.
   */
  @NonNull
  public final CardView itemListCardPlayerHistoric;

  @NonNull
  public final ImageView itemListCardPlayerHistoricIvDown;

  @NonNull
  public final ImageView itemListCardPlayerHistoricIvUp;

  @NonNull
  public final LinearLayout itemListCardPlayerHistoricLlStadistics;

  @NonNull
  public final LinearLayout itemListCardPlayerHistoricLlToolbar;

  @NonNull
  public final TextView itemListCardPlayerHistoricTvPoints;

  @NonNull
  public final TextView itemListCardPlayerHistoricTvTitle;

  @NonNull
  public final TextView itemListCardPlayerHistoricTvViewTournament;

  /**
   * Private, so only bind can build the holder, and bind has already checked that every argument
   * is non-null.
   */
  private ItemListCardPlayerHistoricBinding(@NonNull CardView rootView,
      @NonNull CardView itemListCardPlayerHistoric,
      @NonNull ImageView itemListCardPlayerHistoricIvDown,
      @NonNull ImageView itemListCardPlayerHistoricIvUp,
      @NonNull LinearLayout itemListCardPlayerHistoricLlStadistics,
      @NonNull LinearLayout itemListCardPlayerHistoricLlToolbar,
      @NonNull TextView itemListCardPlayerHistoricTvPoints,
      @NonNull TextView itemListCardPlayerHistoricTvTitle,
      @NonNull TextView itemListCardPlayerHistoricTvViewTournament) {
    this.rootView = rootView;
    this.itemListCardPlayerHistoric = itemListCardPlayerHistoric;
    this.itemListCardPlayerHistoricIvDown = itemListCardPlayerHistoricIvDown;
    this.itemListCardPlayerHistoricIvUp = itemListCardPlayerHistoricIvUp;
    this.itemListCardPlayerHistoricLlStadistics = itemListCardPlayerHistoricLlStadistics;
    this.itemListCardPlayerHistoricLlToolbar = itemListCardPlayerHistoricLlToolbar;
    this.itemListCardPlayerHistoricTvPoints = itemListCardPlayerHistoricTvPoints;
    this.itemListCardPlayerHistoricTvTitle = itemListCardPlayerHistoricTvTitle;
    this.itemListCardPlayerHistoricTvViewTournament = itemListCardPlayerHistoricTvViewTournament;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflated without a parent, so the card has no parent layout parameters until a container adds
   * it.
   */
  @NonNull
  public static ItemListCardPlayerHistoricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCardPlayerHistoricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card itself rather than the parent. The explicit
    // addView then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_card_player_historic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCardPlayerHistoricBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, so no lookup is needed. If the root is not a CardView, this
      // cast throws ClassCastException before any child is checked.
      CardView itemListCardPlayerHistoric = (CardView) rootView;

      // Children are looked up in this order, and the block exits at the first one that is absent.
      // For example, if both the down image and the points text are missing, the error names
      // item_list_card_player_historic_iv_down.
      id = R.id.item_list_card_player_historic_iv_down;
      ImageView itemListCardPlayerHistoricIvDown = ViewBindings.findChildViewById(rootView, id);
      if (itemListCardPlayerHistoricIvDown == null) {
        break missingId;
      }

      id = R.id.item_list_card_player_historic_iv_up;
      ImageView itemListCardPlayerHistoricIvUp = ViewBindings.findChildViewById(rootView, id);
      if (itemListCardPlayerHistoricIvUp == null) {
        break missingId;
      }

      id = R.id.item_list_card_player_historic_ll_stadistics;
      LinearLayout itemListCardPlayerHistoricLlStadistics = ViewBindings.findChildViewById(rootView, id);
      if (itemListCardPlayerHistoricLlStadistics == null) {
        break missingId;
      }

      id = R.id.item_list_card_player_historic_ll_toolbar;
      LinearLayout itemListCardPlayerHistoricLlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (itemListCardPlayerHistoricLlToolbar == null) {
        break missingId;
      }

      id = R.id.item_list_card_player_historic_tv_points;
      TextView itemListCardPlayerHistoricTvPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemListCardPlayerHistoricTvPoints == null) {
        break missingId;
      }

      id = R.id.item_list_card_player_historic_tv_title;
      TextView itemListCardPlayerHistoricTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListCardPlayerHistoricTvTitle == null) {
        break missingId;
      }

      id = R.id.item_list_card_player_historic_tv_view_tournament;
      TextView itemListCardPlayerHistoricTvViewTournament = ViewBindings.findChildViewById(rootView, id);
      if (itemListCardPlayerHistoricTvViewTournament == null) {
        break missingId;
      }

      // This point is reached only after all seven lookups have returned views, so every field of
      // the holder is non-null.
      return new ItemListCardPlayerHistoricBinding((CardView) rootView, itemListCardPlayerHistoric,
          itemListCardPlayerHistoricIvDown, itemListCardPlayerHistoricIvUp,
          itemListCardPlayerHistoricLlStadistics, itemListCardPlayerHistoricLlToolbar,
          itemListCardPlayerHistoricTvPoints, itemListCardPlayerHistoricTvTitle,
          itemListCardPlayerHistoricTvViewTournament);
    }
    // getResourceName turns the numeric id left by the last break into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
