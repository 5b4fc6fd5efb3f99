/*
 * Binds the header_list_match_detail layout: inflate builds the view tree and bind looks up
 * twenty-five child views by id, keeping each in a public final field beside the LinearLayout
 * root. Both inflate overloads end in bind, so a binding object exists only once every listed view
 * has been found. A missing view makes bind throw instead of returning a partly filled object.
 * Callers then read or change the views through the fields, and getRoot hands back the root. The
 * fields are set once in the private constructor and are never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;

/**
 * Implements ViewBinding, so code that handles any binding can call getRoot without knowing this
 * class.
 */
public final class HeaderListMatchDetailBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the view it receives to LinearLayout, so the layout's root
   * must be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four Team1/Team2 Player1/Player2 image views are typed as ShapeableImageView. Their ids
   * are checked first in bind, so a layout missing one of them is reported before any text view.
   */
  @NonNull
  public final ShapeableImageView headerListMatchDetailIvTeam1Player1;

  @NonNull
  public final ShapeableImageView headerListMatchDetailIvTeam1Player2;

  @NonNull
  public final ShapeableImageView headerListMatchDetailIvTeam2Player1;

  @NonNull
  public final ShapeableImageView headerListMatchDetailIvTeam2Player2;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass of it.
   * findChildViewById's generic result is cast to this type when bind assigns it.
   */
  @NonNull
  public final LinearLayout headerListMatchDetailLlBackground;

  @NonNull
  public final TextView headerListMatchDetailTvCategory;

  @NonNull
  public final TextView headerListMatchDetailTvSchedule;

  @NonNull
  public final TextView headerListMatchDetailTvSet1;

  @NonNull
  public final TextView headerListMatchDetailTvSet2;

  @NonNull
  public final TextView headerListMatchDetailTvSet3;

  @NonNull
  public final TextView headerListMatchDetailTvStatus;

  @NonNull
  public final TextView headerListMatchDetailTvTeam1Bye;

  @NonNull
  public final TextView headerListMatchDetailTvTeam1Player1;

  @NonNull
  public final TextView headerListMatchDetailTvTeam1Player2;

  @NonNull
  public final TextView headerListMatchDetailTvTeam1Wow;

  @NonNull
  public final TextView headerListMatchDetailTvTeam2Bye;

  @NonNull
  public final TextView headerListMatchDetailTvTeam2Player1;

  @NonNull
  public final TextView headerListMatchDetailTvTeam2Player2;

  @NonNull
  public final TextView headerListMatchDetailTvTeam2Wow;

  /**
   * Typed as plain View, so any view class placed under these two divider ids satisfies the
   * binding.
   */
  @NonNull
  public final View headerListMatchDetailViewTeam1Divider;

  @NonNull
  public final View headerListMatchDetailViewTeam2Divider;

  /**
   * These four location fields and their ids use the header_list_match_ prefix without _detail. A
   * search for header_list_match_detail_ ids will not find them.
   */
  @NonNull
  public final ImageView headerListMatchIvGotoLocation;

  @NonNull
  public final ImageView headerListMatchIvLocation;

  @NonNull
  public final LinearLayout headerListMatchLlLocation;

  @NonNull
  public final TextView headerListMatchTvLocation;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The arguments are listed in the same order as the fields.
   */
  private HeaderListMatchDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView headerListMatchDetailIvTeam1Player1,
      @NonNull ShapeableImageView headerListMatchDetailIvTeam1Player2,
      @NonNull ShapeableImageView headerListMatchDetailIvTeam2Player1,
      @NonNull ShapeableImageView headerListMatchDetailIvTeam2Player2,
      @NonNull LinearLayout headerListMatchDetailLlBackground,
      @NonNull TextView headerListMatchDetailTvCategory,
      @NonNull TextView headerListMatchDetailTvSchedule,
      @NonNull TextView headerListMatchDetailTvSet1, @NonNull TextView headerListMatchDetailTvSet2,
      @NonNull TextView headerListMatchDetailTvSet3,
      @NonNull TextView headerListMatchDetailTvStatus,
      @NonNull TextView headerListMatchDetailTvTeam1Bye,
      @NonNull TextView headerListMatchDetailTvTeam1Player1,
      @NonNull TextView headerListMatchDetailTvTeam1Player2,
      @NonNull TextView headerListMatchDetailTvTeam1Wow,
      @NonNull TextView headerListMatchDetailTvTeam2Bye,
      @NonNull TextView headerListMatchDetailTvTeam2Player1,
      @NonNull TextView headerListMatchDetailTvTeam2Player2,
      @NonNull TextView headerListMatchDetailTvTeam2Wow,
      @NonNull View headerListMatchDetailViewTeam1Divider,
      @NonNull View headerListMatchDetailViewTeam2Divider,
      @NonNull ImageView headerListMatchIvGotoLocation, @NonNull ImageView headerListMatchIvLocation,
      @NonNull LinearLayout headerListMatchLlLocation, @NonNull TextView headerListMatchTvLocation) {
    this.rootView = rootView;
    this.headerListMatchDetailIvTeam1Player1 = headerListMatchDetailIvTeam1Player1;
    this.headerListMatchDetailIvTeam1Player2 = headerListMatchDetailIvTeam1Player2;
    this.headerListMatchDetailIvTeam2Player1 = headerListMatchDetailIvTeam2Player1;
    this.headerListMatchDetailIvTeam2Player2 = headerListMatchDetailIvTeam2Player2;
    this.headerListMatchDetailLlBackground = headerListMatchDetailLlBackground;
    this.headerListMatchDetailTvCategory = headerListMatchDetailTvCategory;
    this.headerListMatchDetailTvSchedule = headerListMatchDetailTvSchedule;
    this.headerListMatchDetailTvSet1 = headerListMatchDetailTvSet1;
    this.headerListMatchDetailTvSet2 = headerListMatchDetailTvSet2;
    this.headerListMatchDetailTvSet3 = headerListMatchDetailTvSet3;
    this.headerListMatchDetailTvStatus = headerListMatchDetailTvStatus;
    this.headerListMatchDetailTvTeam1Bye = headerListMatchDetailTvTeam1Bye;
    this.headerListMatchDetailTvTeam1Player1 = headerListMatchDetailTvTeam1Player1;
    this.headerListMatchDetailTvTeam1Player2 = headerListMatchDetailTvTeam1Player2;
    this.headerListMatchDetailTvTeam1Wow = headerListMatchDetailTvTeam1Wow;
    this.headerListMatchDetailTvTeam2Bye = headerListMatchDetailTvTeam2Bye;
    this.headerListMatchDetailTvTeam2Player1 = headerListMatchDetailTvTeam2Player1;
    this.headerListMatchDetailTvTeam2Player2 = headerListMatchDetailTvTeam2Player2;
    this.headerListMatchDetailTvTeam2Wow = headerListMatchDetailTvTeam2Wow;
    this.headerListMatchDetailViewTeam1Divider = headerListMatchDetailViewTeam1Divider;
    this.headerListMatchDetailViewTeam2Divider = headerListMatchDetailViewTeam2Divider;
    this.headerListMatchIvGotoLocation = headerListMatchIvGotoLocation;
    this.headerListMatchIvLocation = headerListMatchIvLocation;
    this.headerListMatchLlLocation = headerListMatchLlLocation;
    this.headerListMatchTvLocation = headerListMatchTvLocation;
  }

  /**
   * Returns the same LinearLayout that was cast in bind, narrowed from the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build LayoutParams for the
   * root's layout_ attributes. The caller supplies params when it adds the root to a container.
   */
  @NonNull
  public static HeaderListMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView runs,
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static HeaderListMatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams suited to
    // parent without attaching. The result is therefore always the inflated layout root, not
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.header_list_match_detail, parent, false);
    // Attaching happens before bind, so if bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. It throws NullPointerException rather
   * than returning null when a required id is absent.
   */
  @NonNull
  public static HeaderListMatchDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id being searched survives the break and can
    // be named in the exception.
    int id;
    // Each lookup sets id first and breaks out of this block on null. Control reaches the throw
    // below only with id holding the first missing view, and reaching the return means all
    // twenty-five views were found.
    missingId: {
      // Lookup order decides which id is reported when several are missing. For example, if both
      // tv_set2 and tv_location are absent, the break happens at tv_set2 and only that name
      // appears in the message.
      id = R.id.header_list_match_detail_iv_team1_player1;
      ShapeableImageView headerListMatchDetailIvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailIvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_iv_team1_player2;
      ShapeableImageView headerListMatchDetailIvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailIvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_iv_team2_player1;
      ShapeableImageView headerListMatchDetailIvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailIvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_iv_team2_player2;
      ShapeableImageView headerListMatchDetailIvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailIvTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_ll_background;
      LinearLayout headerListMatchDetailLlBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailLlBackground == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_category;
      TextView headerListMatchDetailTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvCategory == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_schedule;
      TextView headerListMatchDetailTvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvSchedule == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_set1;
      TextView headerListMatchDetailTvSet1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvSet1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_set2;
      TextView headerListMatchDetailTvSet2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvSet2 == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_set3;
      TextView headerListMatchDetailTvSet3 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvSet3 == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_status;
      TextView headerListMatchDetailTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvStatus == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_team1_bye;
      TextView headerListMatchDetailTvTeam1Bye = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvTeam1Bye == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_team1_player1;
      TextView headerListMatchDetailTvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_team1_player2;
      TextView headerListMatchDetailTvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_team1_wow;
      TextView headerListMatchDetailTvTeam1Wow = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvTeam1Wow == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_team2_bye;
      TextView headerListMatchDetailTvTeam2Bye = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvTeam2Bye == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_team2_player1;
      TextView headerListMatchDetailTvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_team2_player2;
      TextView headerListMatchDetailTvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvTeam2Player2 == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_tv_team2_wow;
      TextView headerListMatchDetailTvTeam2Wow = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailTvTeam2Wow == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_view_team1_divider;
      View headerListMatchDetailViewTeam1Divider = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailViewTeam1Divider == null) {
        break missingId;
      }

      id = R.id.header_list_match_detail_view_team2_divider;
      View headerListMatchDetailViewTeam2Divider = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchDetailViewTeam2Divider == null) {
        break missingId;
      }

      id = R.id.header_list_match_iv_goto_location;
      ImageView headerListMatchIvGotoLocation = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchIvGotoLocation == null) {
        break missingId;
      }

      id = R.id.header_list_match_iv_location;
      ImageView headerListMatchIvLocation = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchIvLocation == null) {
        break missingId;
      }

      id = R.id.header_list_match_ll_location;
      LinearLayout headerListMatchLlLocation = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchLlLocation == null) {
        break missingId;
      }

      id = R.id.header_list_match_tv_location;
      TextView headerListMatchTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (headerListMatchTvLocation == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is the layout's LinearLayout root, beneath which
      // every child above was found.
      return new HeaderListMatchDetailBinding((LinearLayout) rootView,
          headerListMatchDetailIvTeam1Player1, headerListMatchDetailIvTeam1Player2,
          headerListMatchDetailIvTeam2Player1, headerListMatchDetailIvTeam2Player2,
          headerListMatchDetailLlBackground, headerListMatchDetailTvCategory,
          headerListMatchDetailTvSchedule, headerListMatchDetailTvSet1, headerListMatchDetailTvSet2,
          headerListMatchDetailTvSet3, headerListMatchDetailTvStatus,
          headerListMatchDetailTvTeam1Bye, headerListMatchDetailTvTeam1Player1,
          headerListMatchDetailTvTeam1Player2, headerListMatchDetailTvTeam1Wow,
          headerListMatchDetailTvTeam2Bye, headerListMatchDetailTvTeam2Player1,
          headerListMatchDetailTvTeam2Player2, headerListMatchDetailTvTeam2Wow,
          headerListMatchDetailViewTeam1Divider, headerListMatchDetailViewTeam2Divider,
          headerListMatchIvGotoLocation, headerListMatchIvLocation, headerListMatchLlLocation,
          headerListMatchTvLocation);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example com.zalletor.zalletor:id/header_list_match_tv_location.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the labeled block, so bind never returns a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
