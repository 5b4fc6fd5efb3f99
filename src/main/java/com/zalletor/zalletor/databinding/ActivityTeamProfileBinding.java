/*
 * Binds the activity_team_profile layout. inflate creates the view tree detached, optionally adds
 * it to a parent, and passes it to bind. bind looks up seven required children in a fixed order
 * and keeps them as public fields beside the LinearLayout root. Lookup stops at the first absent
 * view and the exception names only that view's resource.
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

/**
 * Instances come only from bind, which sets every field to a view it found, so none is null.
 * getRoot returns the root bind received.
 */
public final class ActivityTeamProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityTeamProfileBtnMatches;

  @NonNull
  public final LinearLayout activityTeamProfileBtnProfile;

  @NonNull
  public final FrameLayout activityTeamProfileFrameContent;

  @NonNull
  public final ImageView activityTeamProfileIvMatches;

  @NonNull
  public final ImageView activityTeamProfileIvProfile;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTeamProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTeamProfileBtnMatches,
      @NonNull LinearLayout activityTeamProfileBtnProfile,
      @NonNull FrameLayout activityTeamProfileFrameContent,
      @NonNull ImageView activityTeamProfileIvMatches,
      @NonNull ImageView activityTeamProfileIvProfile, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityTeamProfileBtnMatches = activityTeamProfileBtnMatches;
    this.activityTeamProfileBtnProfile = activityTeamProfileBtnProfile;
    this.activityTeamProfileFrameContent = activityTeamProfileFrameContent;
    this.activityTeamProfileIvMatches = activityTeamProfileIvMatches;
    this.activityTeamProfileIvProfile = activityTeamProfileIvProfile;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout's own root. addView attaches it
    // only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_team_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order decides which ID is reported: if both buttons were absent, the exception would
      // name activity_team_profile_btn_matches.
      id = R.id.activity_team_profile_btn_matches;
      LinearLayout activityTeamProfileBtnMatches = ViewBindings.findChildViewById(rootView, id);
      if (activityTeamProfileBtnMatches == null) {
        break missingId;
      }

      id = R.id.activity_team_profile_btn_profile;
      LinearLayout activityTeamProfileBtnProfile = ViewBindings.findChildViewById(rootView, id);
      if (activityTeamProfileBtnProfile == null) {
        break missingId;
      }

      id = R.id.activity_team_profile_frame_content;
      FrameLayout activityTeamProfileFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (activityTeamProfileFrameContent == null) {
        break missingId;
      }

      id = R.id.activity_team_profile_iv_matches;
      ImageView activityTeamProfileIvMatches = ViewBindings.findChildViewById(rootView, id);
      if (activityTeamProfileIvMatches == null) {
        break missingId;
      }

      id = R.id.activity_team_profile_iv_profile;
      ImageView activityTeamProfileIvProfile = ViewBindings.findChildViewById(rootView, id);
      if (activityTeamProfileIvProfile == null) {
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

      // The cast holds only if the layout's root is a LinearLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivityTeamProfileBinding((LinearLayout) rootView, activityTeamProfileBtnMatches,
          activityTeamProfileBtnProfile, activityTeamProfileFrameContent,
          activityTeamProfileIvMatches, activityTeamProfileIvProfile, appBarLayout, toolbar);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.zalletor.zalletor:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a bad layout fail at bind time, with the missing ID
    // in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
