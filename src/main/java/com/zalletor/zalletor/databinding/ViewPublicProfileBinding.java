/*
 * Wraps the inflated view_public_profile layout. Either inflate overload turns the layout resource
 * into a view tree, and both end in bind. bind looks up twenty descendants by id, casts the root
 * to LinearLayout, and passes everything to the private constructor, which exposes them as final
 * fields. Because both paths go through bind, the same checks always apply. A lookup that finds
 * nothing aborts with a NullPointerException naming the absent id, so a built instance never holds
 * a null view.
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
 * Holds one fixed set of view references for one inflated tree and keeps no other state. The
 * fields are final, so they keep pointing at the original views even if those views are later
 * removed or replaced in the tree.
 */
public final class ViewPublicProfileBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ten LinearLayout fields and ten TextView fields follow. Each holds the view that bind found
   * under the id of the matching name, e.g. this one under R.id.activity_profile_ll_birthday.
   */
  @NonNull
  public final LinearLayout activityProfileLlBirthday;

  @NonNull
  public final LinearLayout activityProfileLlCity;

  @NonNull
  public final LinearLayout activityProfileLlCountry;

  @NonNull
  public final LinearLayout activityProfileLlLastCouple;

  @NonNull
  public final LinearLayout activityProfileLlNationality;

  @NonNull
  public final LinearLayout activityProfileLlNick;

  @NonNull
  public final LinearLayout activityProfileLlPlayingPosition;

  @NonNull
  public final LinearLayout activityProfileLlPostalCode;

  @NonNull
  public final LinearLayout activityProfileLlShirtSize;

  @NonNull
  public final LinearLayout activityProfileLlStaticsContainer;

  @NonNull
  public final TextView activityProfileTvBirthday;

  @NonNull
  public final TextView activityProfileTvCity;

  @NonNull
  public final TextView activityProfileTvCountry;

  @NonNull
  public final TextView activityProfileTvLastCouple;

  @NonNull
  public final TextView activityProfileTvNationality;

  @NonNull
  public final TextView activityProfileTvNick;

  /**
   * Unlike the other nine TextView fields, this one has no LinearLayout field sharing its suffix.
   */
  @NonNull
  public final TextView activityProfileTvPlayerHistoric;

  @NonNull
  public final TextView activityProfileTvPlayingPosition;

  @NonNull
  public final TextView activityProfileTvPostalCode;

  @NonNull
  public final TextView activityProfileTvShirtSize;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself stores the references without checking them again.
   */
  private ViewPublicProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityProfileLlBirthday, @NonNull LinearLayout activityProfileLlCity,
      @NonNull LinearLayout activityProfileLlCountry,
      @NonNull LinearLayout activityProfileLlLastCouple,
      @NonNull LinearLayout activityProfileLlNationality,
      @NonNull LinearLayout activityProfileLlNick,
      @NonNull LinearLayout activityProfileLlPlayingPosition,
      @NonNull LinearLayout activityProfileLlPostalCode,
      @NonNull LinearLayout activityProfileLlShirtSize,
      @NonNull LinearLayout activityProfileLlStaticsContainer,
      @NonNull TextView activityProfileTvBirthday, @NonNull TextView activityProfileTvCity,
      @NonNull TextView activityProfileTvCountry, @NonNull TextView activityProfileTvLastCouple,
      @NonNull TextView activityProfileTvNationality, @NonNull TextView activityProfileTvNick,
      @NonNull TextView activityProfileTvPlayerHistoric,
      @NonNull TextView activityProfileTvPlayingPosition,
      @NonNull TextView activityProfileTvPostalCode, @NonNull TextView activityProfileTvShirtSize) {
    this.rootView = rootView;
    this.activityProfileLlBirthday = activityProfileLlBirthday;
    this.activityProfileLlCity = activityProfileLlCity;
    this.activityProfileLlCountry = activityProfileLlCountry;
    this.activityProfileLlLastCouple = activityProfileLlLastCouple;
    this.activityProfileLlNationality = activityProfileLlNationality;
    this.activityProfileLlNick = activityProfileLlNick;
    this.activityProfileLlPlayingPosition = activityProfileLlPlayingPosition;
    this.activityProfileLlPostalCode = activityProfileLlPostalCode;
    this.activityProfileLlShirtSize = activityProfileLlShirtSize;
    this.activityProfileLlStaticsContainer = activityProfileLlStaticsContainer;
    this.activityProfileTvBirthday = activityProfileTvBirthday;
    this.activityProfileTvCity = activityProfileTvCity;
    this.activityProfileTvCountry = activityProfileTvCountry;
    this.activityProfileTvLastCouple = activityProfileTvLastCouple;
    this.activityProfileTvNationality = activityProfileTvNationality;
    this.activityProfileTvNick = activityProfileTvNick;
    this.activityProfileTvPlayerHistoric = activityProfileTvPlayerHistoric;
    this.activityProfileTvPlayingPosition = activityProfileTvPlayingPosition;
    this.activityProfileTvPostalCode = activityProfileTvPostalCode;
    this.activityProfileTvShirtSize = activityProfileTvShirtSize;
  }

  /**
   * Returns the same root object on every call. It is typed as LinearLayout rather than View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root therefore gets no layout params from a
   * container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewPublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate even when attachToParent is true. The parent, if given,
   * is used only to build layout params for the root, and the explicit addView below does the
   * attaching. As a result the returned root is always the layout's own root rather than the
   * parent. Calling with attachToParent true and a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ViewPublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_public_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the twenty ids in declaration order and stops at the first absent one, so only that one
   * is reported. For example, if both activity_profile_ll_city and activity_profile_tv_nick are
   * absent, the message names the city row. The root cast happens only after every lookup
   * succeeds, so a root of another type throws ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public static ViewPublicProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path after it. The block cannot end normally because its last statement returns.
    missingId: {
      id = R.id.activity_profile_ll_birthday;
      // findChildViewById returns null when no child of rootView has this id. The view type comes
      // from the assignment target, so a view of another class under this id throws
      // ClassCastException here.
      LinearLayout activityProfileLlBirthday = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLlBirthday == null) {
        break missingId;
      }

      id = R.id.activity_profile_ll_city;
      LinearLayout activityProfileLlCity = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLlCity == null) {
        break missingId;
      }

      id = R.id.activity_profile_ll_country;
      LinearLayout activityProfileLlCountry = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLlCountry == null) {
        break missingId;
      }

      id = R.id.activity_profile_ll_last_couple;
      LinearLayout activityProfileLlLastCouple = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLlLastCouple == null) {
        break missingId;
      }

      id = R.id.activity_profile_ll_nationality;
      LinearLayout activityProfileLlNationality = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLlNationality == null) {
        break missingId;
      }

      id = R.id.activity_profile_ll_nick;
      LinearLayout activityProfileLlNick = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLlNick == null) {
        break missingId;
      }

      id = R.id.activity_profile_ll_playing_position;
      LinearLayout activityProfileLlPlayingPosition = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLlPlayingPosition == null) {
        break missingId;
      }

      id = R.id.activity_profile_ll_postal_code;
      LinearLayout activityProfileLlPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLlPostalCode == null) {
        break missingId;
      }

      id = R.id.activity_profile_ll_shirt_size;
      LinearLayout activityProfileLlShirtSize = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLlShirtSize == null) {
        break missingId;
      }

      id = R.id.activity_profile_ll_statics_container;
      LinearLayout activityProfileLlStaticsContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileLlStaticsContainer == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_birthday;
      TextView activityProfileTvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvBirthday == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_city;
      TextView activityProfileTvCity = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvCity == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_country;
      TextView activityProfileTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvCountry == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_last_couple;
      TextView activityProfileTvLastCouple = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvLastCouple == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_nationality;
      TextView activityProfileTvNationality = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvNationality == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_nick;
      TextView activityProfileTvNick = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvNick == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_player_historic;
      TextView activityProfileTvPlayerHistoric = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvPlayerHistoric == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_playing_position;
      TextView activityProfileTvPlayingPosition = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvPlayingPosition == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_postal_code;
      TextView activityProfileTvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvPostalCode == null) {
        break missingId;
      }

      id = R.id.activity_profile_tv_shirt_size;
      TextView activityProfileTvShirtSize = ViewBindings.findChildViewById(rootView, id);
      if (activityProfileTvShirtSize == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views. The argument order must
      // match the constructor's parameter list exactly: ten arguments share the LinearLayout type
      // and ten share TextView, so a swap would compile but bind the wrong view.
      return new ViewPublicProfileBinding((LinearLayout) rootView, activityProfileLlBirthday,
          activityProfileLlCity, activityProfileLlCountry, activityProfileLlLastCouple,
          activityProfileLlNationality, activityProfileLlNick, activityProfileLlPlayingPosition,
          activityProfileLlPostalCode, activityProfileLlShirtSize, activityProfileLlStaticsContainer,
          activityProfileTvBirthday, activityProfileTvCity, activityProfileTvCountry,
          activityProfileTvLastCouple, activityProfileTvNationality, activityProfileTvNick,
          activityProfileTvPlayerHistoric, activityProfileTvPlayingPosition,
          activityProfileTvPostalCode, activityProfileTvShirtSize);
    }
    // id still holds the lookup that failed. getResourceName turns it into a full name, e.g.
    // "com.zalletor.zalletor:id/activity_profile_tv_nick" if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the method's @NonNull result true. The
    // message is the fixed prefix followed by the full resource name built on the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
