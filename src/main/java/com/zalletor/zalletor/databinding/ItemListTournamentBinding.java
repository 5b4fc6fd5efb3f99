/*
 * Wraps the item_list_tournament layout, whose root must be a LinearLayout, and exposes a card,
 * two icons, eight text views, an ImageViewThumbr, a status view and the root again under a second
 * field. The inflate overloads end in bind, which can also take a view inflated elsewhere. bind
 * looks up thirteen children by ID in a fixed order and throws a NullPointerException naming the
 * first one that is absent, so a returned binding never holds a null field.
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
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class ItemListTournamentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView itemListCompetitionCardviewContent;

  @NonNull
  public final ImageView itemListCompetitionIvEnrolled;

  @NonNull
  public final ImageView itemListCompetitionIvInscriptionLocked;

  @NonNull
  public final TextView itemListCompetitionTvCity;

  @NonNull
  public final TextView itemListCompetitionTvClub;

  @NonNull
  public final TextView itemListCompetitionTvDay;

  @NonNull
  public final TextView itemListCompetitionTvDaysLeft;

  @NonNull
  public final TextView itemListCompetitionTvDistance;

  /**
   * Its type is ImageViewThumbr, not TextView.
   */
  @NonNull
  public final ImageViewThumbr itemListCompetitionTvIvTour;

  @NonNull
  public final TextView itemListCompetitionTvMonth;

  @NonNull
  public final TextView itemListCompetitionTvName;

  @NonNull
  public final TextView itemListCompetitionTvStatus;

  /**
   * The same object as rootView; bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final LinearLayout itemListCompetitionViewRoot;

  /**
   * Typed only as View, so callers get just View methods on it without a cast.
   */
  @NonNull
  public final View itemListCompetitionViewStatus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemListTournamentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView itemListCompetitionCardviewContent,
      @NonNull ImageView itemListCompetitionIvEnrolled,
      @NonNull ImageView itemListCompetitionIvInscriptionLocked,
      @NonNull TextView itemListCompetitionTvCity, @NonNull TextView itemListCompetitionTvClub,
      @NonNull TextView itemListCompetitionTvDay, @NonNull TextView itemListCompetitionTvDaysLeft,
      @NonNull TextView itemListCompetitionTvDistance,
      @NonNull ImageViewThumbr itemListCompetitionTvIvTour,
      @NonNull TextView itemListCompetitionTvMonth, @NonNull TextView itemListCompetitionTvName,
      @NonNull TextView itemListCompetitionTvStatus,
      @NonNull LinearLayout itemListCompetitionViewRoot,
      @NonNull View itemListCompetitionViewStatus) {
    this.rootView = rootView;
    this.itemListCompetitionCardviewContent = itemListCompetitionCardviewContent;
    this.itemListCompetitionIvEnrolled = itemListCompetitionIvEnrolled;
    this.itemListCompetitionIvInscriptionLocked = itemListCompetitionIvInscriptionLocked;
    this.itemListCompetitionTvCity = itemListCompetitionTvCity;
    this.itemListCompetitionTvClub = itemListCompetitionTvClub;
    this.itemListCompetitionTvDay = itemListCompetitionTvDay;
    this.itemListCompetitionTvDaysLeft = itemListCompetitionTvDaysLeft;
    this.itemListCompetitionTvDistance = itemListCompetitionTvDistance;
    this.itemListCompetitionTvIvTour = itemListCompetitionTvIvTour;
    this.itemListCompetitionTvMonth = itemListCompetitionTvMonth;
    this.itemListCompetitionTvName = itemListCompetitionTvName;
    this.itemListCompetitionTvStatus = itemListCompetitionTvStatus;
    this.itemListCompetitionViewRoot = itemListCompetitionViewRoot;
    this.itemListCompetitionViewStatus = itemListCompetitionViewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout params have no parent to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only provides layout params, and the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.item_list_tournament, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTournamentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Every failed lookup jumps past the return to the message code, with id holding the ID that
    // was not found.
    missingId: {
      id = R.id.item_list_competition_cardview_content;
      // findChildViewById returns a generic type, so a view of another class under this ID throws
      // ClassCastException on assignment instead of giving null.
      CardView itemListCompetitionCardviewContent = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionCardviewContent == null) {
        break missingId;
      }

      id = R.id.item_list_competition_iv_enrolled;
      ImageView itemListCompetitionIvEnrolled = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionIvEnrolled == null) {
        break missingId;
      }

      id = R.id.item_list_competition_iv_inscription_locked;
      ImageView itemListCompetitionIvInscriptionLocked = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionIvInscriptionLocked == null) {
        break missingId;
      }

      id = R.id.item_list_competition_tv_city;
      TextView itemListCompetitionTvCity = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionTvCity == null) {
        break missingId;
      }

      id = R.id.item_list_competition_tv_club;
      TextView itemListCompetitionTvClub = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionTvClub == null) {
        break missingId;
      }

      id = R.id.item_list_competition_tv_day;
      TextView itemListCompetitionTvDay = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionTvDay == null) {
        break missingId;
      }

      id = R.id.item_list_competition_tv_days_left;
      TextView itemListCompetitionTvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionTvDaysLeft == null) {
        break missingId;
      }

      id = R.id.item_list_competition_tv_distance;
      TextView itemListCompetitionTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionTvDistance == null) {
        break missingId;
      }

      id = R.id.item_list_competition_tv_iv_tour;
      ImageViewThumbr itemListCompetitionTvIvTour = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionTvIvTour == null) {
        break missingId;
      }

      id = R.id.item_list_competition_tv_month;
      TextView itemListCompetitionTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionTvMonth == null) {
        break missingId;
      }

      id = R.id.item_list_competition_tv_name;
      TextView itemListCompetitionTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionTvName == null) {
        break missingId;
      }

      id = R.id.item_list_competition_tv_status;
      TextView itemListCompetitionTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionTvStatus == null) {
        break missingId;
      }

      // Taken from the root by cast because findChildViewById only searches the root's children;
      // id is not changed here, and the next step sets it before its own lookup.
      LinearLayout itemListCompetitionViewRoot = (LinearLayout) rootView;

      id = R.id.item_list_competition_view_status;
      // Kept as a plain View, so a view of any class under this ID passes.
      View itemListCompetitionViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListCompetitionViewStatus == null) {
        break missingId;
      }

      // Casting again requires the root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemListTournamentBinding((LinearLayout) rootView,
          itemListCompetitionCardviewContent, itemListCompetitionIvEnrolled,
          itemListCompetitionIvInscriptionLocked, itemListCompetitionTvCity,
          itemListCompetitionTvClub, itemListCompetitionTvDay, itemListCompetitionTvDaysLeft,
          itemListCompetitionTvDistance, itemListCompetitionTvIvTour, itemListCompetitionTvMonth,
          itemListCompetitionTvName, itemListCompetitionTvStatus, itemListCompetitionViewRoot,
          itemListCompetitionViewStatus);
    }
    // Builds the message from the full resource name, for example one ending in
    // id/item_list_competition_view_status if only the status view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
