/*
 * Binds the reservation details screen under a LinearLayout root: a map button, a card, an
 * AppBarLayout, a toolbar, an included view_base section, and nine text views for cancel, club,
 * court, court type, day, hours, price, wall type and a court-change warning. bind looks up each
 * child by id in a fixed sequence. It then wraps the included section in its own ViewBaseBinding
 * before calling the private constructor, so callers reach that section's views through the
 * viewBase field rather than through this class. Any absent child ends the sequence and produces a
 * NullPointerException naming that child's id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivityReservationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityReservationDetailsBtnMap;

  @NonNull
  public final CardView activityReservationDetailsCard;

  @NonNull
  public final TextView activityReservationDetailsTvCancel;

  @NonNull
  public final TextView activityReservationDetailsTvClub;

  @NonNull
  public final TextView activityReservationDetailsTvCourt;

  @NonNull
  public final TextView activityReservationDetailsTvCourtType;

  @NonNull
  public final TextView activityReservationDetailsTvDay;

  @NonNull
  public final TextView activityReservationDetailsTvHours;

  @NonNull
  public final TextView activityReservationDetailsTvPrice;

  @NonNull
  public final TextView activityReservationDetailsTvWallType;

  @NonNull
  public final TextView activityReservationDetailsTvWarningChangeCourt;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a nested binding rather than a View, built from the view_base child by
   * ViewBaseBinding.bind.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Receives views that bind has already checked as non-null; nothing else can create an instance
   * because this constructor is private.
   */
  private ActivityReservationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityReservationDetailsBtnMap,
      @NonNull CardView activityReservationDetailsCard,
      @NonNull TextView activityReservationDetailsTvCancel,
      @NonNull TextView activityReservationDetailsTvClub,
      @NonNull TextView activityReservationDetailsTvCourt,
      @NonNull TextView activityReservationDetailsTvCourtType,
      @NonNull TextView activityReservationDetailsTvDay,
      @NonNull TextView activityReservationDetailsTvHours,
      @NonNull TextView activityReservationDetailsTvPrice,
      @NonNull TextView activityReservationDetailsTvWallType,
      @NonNull TextView activityReservationDetailsTvWarningChangeCourt,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.activityReservationDetailsBtnMap = activityReservationDetailsBtnMap;
    this.activityReservationDetailsCard = activityReservationDetailsCard;
    this.activityReservationDetailsTvCancel = activityReservationDetailsTvCancel;
    this.activityReservationDetailsTvClub = activityReservationDetailsTvClub;
    this.activityReservationDetailsTvCourt = activityReservationDetailsTvCourt;
    this.activityReservationDetailsTvCourtType = activityReservationDetailsTvCourtType;
    this.activityReservationDetailsTvDay = activityReservationDetailsTvDay;
    this.activityReservationDetailsTvHours = activityReservationDetailsTvHours;
    this.activityReservationDetailsTvPrice = activityReservationDetailsTvPrice;
    this.activityReservationDetailsTvWallType = activityReservationDetailsTvWallType;
    this.activityReservationDetailsTvWarningChangeCourt = activityReservationDetailsTvWarningChangeCourt;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag makes inflate return the layout's own root, which bind needs for its
    // cast and lookups. A non-null parent here only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_reservation_details, parent, false);
    // Attaching here requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Fourteen lookups run inside this block, and a break from any of them jumps past the return
    // to the exception code below. For example, if activity_reservation_details_tv_price and
    // toolbar are both absent, the price lookup runs first and breaks, so only the price id is
    // reported.
    missingId: {
      id = R.id.activity_reservation_details_btn_map;
      Button activityReservationDetailsBtnMap = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationDetailsBtnMap == null) {
        break missingId;
      }

      id = R.id.activity_reservation_details_card;
      CardView activityReservationDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationDetailsCard == null) {
        break missingId;
      }

      id = R.id.activity_reservation_details_tv_cancel;
      TextView activityReservationDetailsTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationDetailsTvCancel == null) {
        break missingId;
      }

      id = R.id.activity_reservation_details_tv_club;
      TextView activityReservationDetailsTvClub = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationDetailsTvClub == null) {
        break missingId;
      }

      id = R.id.activity_reservation_details_tv_court;
      TextView activityReservationDetailsTvCourt = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationDetailsTvCourt == null) {
        break missingId;
      }

      id = R.id.activity_reservation_details_tv_court_type;
      TextView activityReservationDetailsTvCourtType = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationDetailsTvCourtType == null) {
        break missingId;
      }

      id = R.id.activity_reservation_details_tv_day;
      TextView activityReservationDetailsTvDay = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationDetailsTvDay == null) {
        break missingId;
      }

      id = R.id.activity_reservation_details_tv_hours;
      TextView activityReservationDetailsTvHours = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationDetailsTvHours == null) {
        break missingId;
      }

      id = R.id.activity_reservation_details_tv_price;
      TextView activityReservationDetailsTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationDetailsTvPrice == null) {
        break missingId;
      }

      id = R.id.activity_reservation_details_tv_wall_type;
      TextView activityReservationDetailsTvWallType = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationDetailsTvWallType == null) {
        break missingId;
      }

      id = R.id.activity_reservation_details_tv_warning_change_court;
      TextView activityReservationDetailsTvWarningChangeCourt = ViewBindings.findChildViewById(rootView, id);
      if (activityReservationDetailsTvWarningChangeCourt == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // view_base is fetched as a plain View because it is passed whole to ViewBaseBinding.bind
      // rather than stored directly.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // This call sits after the null check, so it never receives null. Anything it throws leaves
      // bind directly without reaching the missingId message code, since only a break leads there.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast requires the layout root to be a LinearLayout. A different root type fails here
      // only after all fourteen lookups and the nested bind have succeeded.
      return new ActivityReservationDetailsBinding((LinearLayout) rootView,
          activityReservationDetailsBtnMap, activityReservationDetailsCard,
          activityReservationDetailsTvCancel, activityReservationDetailsTvClub,
          activityReservationDetailsTvCourt, activityReservationDetailsTvCourtType,
          activityReservationDetailsTvDay, activityReservationDetailsTvHours,
          activityReservationDetailsTvPrice, activityReservationDetailsTvWallType,
          activityReservationDetailsTvWarningChangeCourt, appBarLayout, toolbar, binding_viewBase);
    }
    // Reached only by a break, so id still holds the constant of the lookup that returned null;
    // getResourceName renders it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
