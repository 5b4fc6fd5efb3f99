/*
 * Gives typed access to a layout whose LinearLayout root holds two LinearLayouts, two ImageViews,
 * a content frame, an AppBarLayout and a Toolbar. Callers get it either from inflate, which
 * creates the tree and optionally adds it to a parent, or straight from bind on an existing tree.
 * bind checks the seven children one at a time and stops at the first one that is absent, throwing
 * with that id's resource name. Only when all seven resolve does it call the private constructor.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivityLeagueDetailsBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so only View and ViewGroup methods are available on these two fields
   * without a cast.
   */
  @NonNull public final LinearLayout activityLeagueDetailsBtnCommunity;

  @NonNull public final LinearLayout activityLeagueDetailsBtnInfo;

  @NonNull public final FrameLayout activityLeagueDetailsFrameContent;

  @NonNull public final ImageView activityLeagueDetailsIvCommunity;

  @NonNull public final ImageView activityLeagueDetailsIvInfo;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final Toolbar toolbar;

  private ActivityLeagueDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLeagueDetailsBtnCommunity,
      @NonNull LinearLayout activityLeagueDetailsBtnInfo,
      @NonNull FrameLayout activityLeagueDetailsFrameContent,
      @NonNull ImageView activityLeagueDetailsIvCommunity,
      @NonNull ImageView activityLeagueDetailsIvInfo, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityLeagueDetailsBtnCommunity = activityLeagueDetailsBtnCommunity;
    this.activityLeagueDetailsBtnInfo = activityLeagueDetailsBtnInfo;
    this.activityLeagueDetailsFrameContent = activityLeagueDetailsFrameContent;
    this.activityLeagueDetailsIvCommunity = activityLeagueDetailsIvCommunity;
    this.activityLeagueDetailsIvInfo = activityLeagueDetailsIvInfo;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only place where the tree
    // joins the parent.
    View root = inflater.inflate(R.layout.activity_league_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order is fixed: both LinearLayouts, the frame, both ImageViews, the app bar, then the
    // toolbar; id holds whichever of these was being checked when the block was left.
    missingId: {
      id = R.id.activity_league_details_btn_community;
      LinearLayout activityLeagueDetailsBtnCommunity = ViewBindings.findChildViewById(rootView, id);
      if (activityLeagueDetailsBtnCommunity == null) {
        break missingId;
      }

      id = R.id.activity_league_details_btn_info;
      LinearLayout activityLeagueDetailsBtnInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityLeagueDetailsBtnInfo == null) {
        break missingId;
      }

      id = R.id.activity_league_details_frame_content;
      FrameLayout activityLeagueDetailsFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (activityLeagueDetailsFrameContent == null) {
        break missingId;
      }

      id = R.id.activity_league_details_iv_community;
      ImageView activityLeagueDetailsIvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (activityLeagueDetailsIvCommunity == null) {
        break missingId;
      }

      id = R.id.activity_league_details_iv_info;
      ImageView activityLeagueDetailsIvInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityLeagueDetailsIvInfo == null) {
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

      // Reaching this return means all seven lookups succeeded, so no field of the binding is
      // null.
      return new ActivityLeagueDetailsBinding((LinearLayout) rootView,
          activityLeagueDetailsBtnCommunity, activityLeagueDetailsBtnInfo,
          activityLeagueDetailsFrameContent, activityLeagueDetailsIvCommunity,
          activityLeagueDetailsIvInfo, appBarLayout, toolbar);
    }
    // The exception type is NullPointerException even though no null was dereferenced; a caller
    // that catches it finds the missing resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
