/*
 * Holds typed references to the views of the inscription pull list item, whose root view must be a
 * LinearLayout. inflate always inflates R.layout.item_list_inscription_pull detached, adds it to
 * the parent only on request, and passes the root to bind. bind checks fourteen required child ids
 * in a fixed order and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

/**
 * Obtained only through inflate or bind, since the constructor is private; the views it holds
 * never change after construction.
 */
public final class ItemListInscriptionPullBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemListInscriptionPullLlCancel;

  @NonNull
  public final LinearLayout itemListInscriptionPullLlContainer;

  @NonNull
  public final LinearLayout itemListInscriptionPullLlDaysLeft;

  /**
   * A TextView despite lacking the Tv part its neighbours have; its id is
   * item_list_inscription_pull_status_text.
   */
  @NonNull
  public final TextView itemListInscriptionPullStatusText;

  @NonNull
  public final TextView itemListInscriptionPullTvCategoryPlayers;

  @NonNull
  public final TextView itemListInscriptionPullTvClub;

  @NonNull
  public final TextView itemListInscriptionPullTvDay;

  @NonNull
  public final TextView itemListInscriptionPullTvLocation;

  @NonNull
  public final TextView itemListInscriptionPullTvMonth;

  @NonNull
  public final TextView itemListInscriptionPullTvPaymentStatus;

  @NonNull
  public final TextView itemListInscriptionPullTvStatus;

  @NonNull
  public final TextView itemListInscriptionPullTvTime;

  @NonNull
  public final TextView itemListInscriptionPullTvTimeType;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemListInscriptionPullViewStatus;

  /**
   * Assigns each reference without checks; bind guarantees none of them is null before it calls
   * this.
   */
  private ItemListInscriptionPullBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemListInscriptionPullLlCancel,
      @NonNull LinearLayout itemListInscriptionPullLlContainer,
      @NonNull LinearLayout itemListInscriptionPullLlDaysLeft,
      @NonNull TextView itemListInscriptionPullStatusText,
      @NonNull TextView itemListInscriptionPullTvCategoryPlayers,
      @NonNull TextView itemListInscriptionPullTvClub, @NonNull TextView itemListInscriptionPullTvDay,
      @NonNull TextView itemListInscriptionPullTvLocation,
      @NonNull TextView itemListInscriptionPullTvMonth,
      @NonNull TextView itemListInscriptionPullTvPaymentStatus,
      @NonNull TextView itemListInscriptionPullTvStatus, @NonNull TextView itemListInscriptionPullTvTime,
      @NonNull TextView itemListInscriptionPullTvTimeType,
      @NonNull View itemListInscriptionPullViewStatus) {
    this.rootView = rootView;
    this.itemListInscriptionPullLlCancel = itemListInscriptionPullLlCancel;
    this.itemListInscriptionPullLlContainer = itemListInscriptionPullLlContainer;
    this.itemListInscriptionPullLlDaysLeft = itemListInscriptionPullLlDaysLeft;
    this.itemListInscriptionPullStatusText = itemListInscriptionPullStatusText;
    this.itemListInscriptionPullTvCategoryPlayers = itemListInscriptionPullTvCategoryPlayers;
    this.itemListInscriptionPullTvClub = itemListInscriptionPullTvClub;
    this.itemListInscriptionPullTvDay = itemListInscriptionPullTvDay;
    this.itemListInscriptionPullTvLocation = itemListInscriptionPullTvLocation;
    this.itemListInscriptionPullTvMonth = itemListInscriptionPullTvMonth;
    this.itemListInscriptionPullTvPaymentStatus = itemListInscriptionPullTvPaymentStatus;
    this.itemListInscriptionPullTvStatus = itemListInscriptionPullTvStatus;
    this.itemListInscriptionPullTvTime = itemListInscriptionPullTvTime;
    this.itemListInscriptionPullTvTimeType = itemListInscriptionPullTvTimeType;
    this.itemListInscriptionPullViewStatus = itemListInscriptionPullViewStatus;
  }

  /**
   * Returns LinearLayout instead of View, so callers need no cast to use it as a layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListInscriptionPullBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInscriptionPullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_list_inscription_pull, parent, false);
    // A true attachToParent with a null parent makes addView fail with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are looked up on the freshly inflated root, whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ItemListInscriptionPullBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the throw after it can report which id failed.
    int id;
    // Any failed lookup breaks here, skipping the return and reaching the throw.
    missingId: {
      id = R.id.item_list_inscription_pull_ll_cancel;
      // Searches the descendants of rootView only; a null result means this layout variant has no
      // view with the id.
      LinearLayout itemListInscriptionPullLlCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullLlCancel == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_ll_container;
      LinearLayout itemListInscriptionPullLlContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullLlContainer == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_ll_days_left;
      LinearLayout itemListInscriptionPullLlDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullLlDaysLeft == null) {
        break missingId;
      }

      // Checks run in this fixed order, so if both the cancel container and this view were absent,
      // only the cancel id would be named.
      id = R.id.item_list_inscription_pull_status_text;
      TextView itemListInscriptionPullStatusText = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullStatusText == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_tv_category_players;
      TextView itemListInscriptionPullTvCategoryPlayers = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullTvCategoryPlayers == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_tv_club;
      TextView itemListInscriptionPullTvClub = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullTvClub == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_tv_day;
      TextView itemListInscriptionPullTvDay = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullTvDay == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_tv_location;
      TextView itemListInscriptionPullTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullTvLocation == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_tv_month;
      TextView itemListInscriptionPullTvMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullTvMonth == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_tv_payment_status;
      TextView itemListInscriptionPullTvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullTvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_tv_status;
      TextView itemListInscriptionPullTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullTvStatus == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_tv_time;
      TextView itemListInscriptionPullTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullTvTime == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_tv_time_type;
      TextView itemListInscriptionPullTvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullTvTimeType == null) {
        break missingId;
      }

      id = R.id.item_list_inscription_pull_view_status;
      View itemListInscriptionPullViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemListInscriptionPullViewStatus == null) {
        break missingId;
      }

      // The cast runs after all fourteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here instead.
      return new ItemListInscriptionPullBinding((LinearLayout) rootView,
          itemListInscriptionPullLlCancel, itemListInscriptionPullLlContainer,
          itemListInscriptionPullLlDaysLeft, itemListInscriptionPullStatusText,
          itemListInscriptionPullTvCategoryPlayers, itemListInscriptionPullTvClub,
          itemListInscriptionPullTvDay, itemListInscriptionPullTvLocation,
          itemListInscriptionPullTvMonth, itemListInscriptionPullTvPaymentStatus,
          itemListInscriptionPullTvStatus, itemListInscriptionPullTvTime,
          itemListInscriptionPullTvTimeType, itemListInscriptionPullViewStatus);
    }
    // getResourceName gives the full package:id/name form of the id, which makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the time text yields "Missing required view with ID: "
    // followed by the resource name of R.id.item_list_inscription_pull_tv_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
