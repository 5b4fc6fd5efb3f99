/*
 * Wraps an inflated federate_profile_view layout and holds direct references to its twelve child
 * views and its root, so callers read them as fields instead of looking each one up again. The
 * inflate overloads turn the layout resource into a view tree and pass it to bind. bind resolves
 * every required child by id and builds the instance through the private constructor. The binding
 * keeps no state beyond these final references, and bind never returns a partly filled object: it
 * either finds every view or throws.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class FederateProfileViewBinding implements ViewBinding {
  /**
   * Same object as federateProfileViewRoot; both come from the single view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout federateProfileViewLlClubLicense;

  @NonNull
  public final LinearLayout federateProfileViewLlFederationInfo;

  @NonNull
  public final LinearLayout federateProfileViewLlFederationLicense;

  @NonNull
  public final LinearLayout federateProfileViewLlFederationPlayerStatus;

  @NonNull
  public final LinearLayout federateProfileViewLlPenalties;

  @NonNull
  public final LinearLayout federateProfileViewLlRankings;

  @NonNull
  public final ListView federateProfileViewLvPenalties;

  @NonNull
  public final ListView federateProfileViewLvRankings;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is always the object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout federateProfileViewRoot;

  @NonNull
  public final TextView federateProfileViewTvClubLicense;

  @NonNull
  public final TextView federateProfileViewTvFederationLicense;

  @NonNull
  public final TextView federateProfileViewTvFederationName;

  @NonNull
  public final TextView federateProfileViewTvPlayerStatus;

  /**
   * Private so instances only come from bind, which has already checked that each view argument is
   * non-null.
   */
  private FederateProfileViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout federateProfileViewLlClubLicense,
      @NonNull LinearLayout federateProfileViewLlFederationInfo,
      @NonNull LinearLayout federateProfileViewLlFederationLicense,
      @NonNull LinearLayout federateProfileViewLlFederationPlayerStatus,
      @NonNull LinearLayout federateProfileViewLlPenalties,
      @NonNull LinearLayout federateProfileViewLlRankings,
      @NonNull ListView federateProfileViewLvPenalties,
      @NonNull ListView federateProfileViewLvRankings, @NonNull LinearLayout federateProfileViewRoot,
      @NonNull TextView federateProfileViewTvClubLicense,
      @NonNull TextView federateProfileViewTvFederationLicense,
      @NonNull TextView federateProfileViewTvFederationName,
      @NonNull TextView federateProfileViewTvPlayerStatus) {
    this.rootView = rootView;
    this.federateProfileViewLlClubLicense = federateProfileViewLlClubLicense;
    this.federateProfileViewLlFederationInfo = federateProfileViewLlFederationInfo;
    this.federateProfileViewLlFederationLicense = federateProfileViewLlFederationLicense;
    this.federateProfileViewLlFederationPlayerStatus = federateProfileViewLlFederationPlayerStatus;
    this.federateProfileViewLlPenalties = federateProfileViewLlPenalties;
    this.federateProfileViewLlRankings = federateProfileViewLlRankings;
    this.federateProfileViewLvPenalties = federateProfileViewLvPenalties;
    this.federateProfileViewLvRankings = federateProfileViewLvRankings;
    this.federateProfileViewRoot = federateProfileViewRoot;
    this.federateProfileViewTvClubLicense = federateProfileViewTvClubLicense;
    this.federateProfileViewTvFederationLicense = federateProfileViewTvFederationLicense;
    this.federateProfileViewTvFederationName = federateProfileViewTvFederationName;
    this.federateProfileViewTvPlayerStatus = federateProfileViewTvPlayerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FederateProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FederateProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, then adds the view
    // separately; the parent is still passed so the inflater can build matching layout params for
    // the root. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.federate_profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FederateProfileViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the view
    // that was not found, which the error message then uses.
    int id;
    // The lookups run in a fixed order and the first null breaks out of missingId, skipping the
    // return; if two views are missing, only the one checked earlier is reported.
    missingId: {
      id = R.id.federate_profile_view_ll_club_license;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The result type is inferred from the local variable, so a view of another class
      // with this id fails here with ClassCastException instead of being reported as missing.
      LinearLayout federateProfileViewLlClubLicense = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewLlClubLicense == null) {
        break missingId;
      }

      id = R.id.federate_profile_view_ll_federation_info;
      LinearLayout federateProfileViewLlFederationInfo = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewLlFederationInfo == null) {
        break missingId;
      }

      id = R.id.federate_profile_view_ll_federation_license;
      LinearLayout federateProfileViewLlFederationLicense = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewLlFederationLicense == null) {
        break missingId;
      }

      id = R.id.federate_profile_view_ll_federation_player_status;
      LinearLayout federateProfileViewLlFederationPlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewLlFederationPlayerStatus == null) {
        break missingId;
      }

      id = R.id.federate_profile_view_ll_penalties;
      LinearLayout federateProfileViewLlPenalties = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewLlPenalties == null) {
        break missingId;
      }

      id = R.id.federate_profile_view_ll_rankings;
      LinearLayout federateProfileViewLlRankings = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewLlRankings == null) {
        break missingId;
      }

      id = R.id.federate_profile_view_lv_penalties;
      ListView federateProfileViewLvPenalties = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewLvPenalties == null) {
        break missingId;
      }

      id = R.id.federate_profile_view_lv_rankings;
      ListView federateProfileViewLvRankings = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewLvRankings == null) {
        break missingId;
      }

      // The root is not found by id but taken as rootView itself; this cast throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      LinearLayout federateProfileViewRoot = (LinearLayout) rootView;

      id = R.id.federate_profile_view_tv_club_license;
      TextView federateProfileViewTvClubLicense = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewTvClubLicense == null) {
        break missingId;
      }

      id = R.id.federate_profile_view_tv_federation_license;
      TextView federateProfileViewTvFederationLicense = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewTvFederationLicense == null) {
        break missingId;
      }

      id = R.id.federate_profile_view_tv_federation_name;
      TextView federateProfileViewTvFederationName = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewTvFederationName == null) {
        break missingId;
      }

      id = R.id.federate_profile_view_tv_player_status;
      TextView federateProfileViewTvPlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (federateProfileViewTvPlayerStatus == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is passed twice, once as the
      // private root and once as federateProfileViewRoot.
      return new FederateProfileViewBinding((LinearLayout) rootView,
          federateProfileViewLlClubLicense, federateProfileViewLlFederationInfo,
          federateProfileViewLlFederationLicense, federateProfileViewLlFederationPlayerStatus,
          federateProfileViewLlPenalties, federateProfileViewLlRankings,
          federateProfileViewLvPenalties, federateProfileViewLvRankings, federateProfileViewRoot,
          federateProfileViewTvClubLicense, federateProfileViewTvFederationLicense,
          federateProfileViewTvFederationName, federateProfileViewTvPlayerStatus);
    }
    // Runs only after a break; getResourceName turns the id left in id into its package:type/entry
    // form, so a missing penalties list is reported with its federate_profile_view_lv_penalties
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
