/*
 * Binds the fragment_clash_matches layout under a LinearLayout root: a schedule-form button, two
 * team avatars, a list, five text views and an included view_base section. bind looks up the ten
 * ids in declaration order, wraps the included root in its own ViewBaseBinding and stops with an
 * exception naming the first id it cannot find. inflate only creates the view tree and leaves all
 * lookups to bind, so the fields are ready as soon as either method returns.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

/**
 * View binding for the fragment_clash_matches layout.
 */
public final class FragmentClashMatchesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fragmentClashMatchesBtnScheduleForm;

  /**
   * Away and local avatars are separate fields, so code filling one side must use the matching
   * field; bind checks the away one first.
   */
  @NonNull
  public final ImageView fragmentClashMatchesIvAwayTeamAvatar;

  @NonNull
  public final ImageView fragmentClashMatchesIvLocalTeamAvatar;

  @NonNull
  public final ListView fragmentClashMatchesList;

  @NonNull
  public final TextView fragmentClashMatchesTvComplaint;

  @NonNull
  public final TextView fragmentClashMatchesTvDate;

  @NonNull
  public final TextView fragmentClashMatchesTvGroupName;

  @NonNull
  public final TextView fragmentClashMatchesTvLocation;

  @NonNull
  public final TextView fragmentClashMatchesTvRoundName;

  /**
   * Nested binding for the included view_base layout; its inner views are reached through this
   * object, not through fields on this class.
   */
  @NonNull
  public final ViewBaseBinding viewBase;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentClashMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull Button fragmentClashMatchesBtnScheduleForm,
      @NonNull ImageView fragmentClashMatchesIvAwayTeamAvatar,
      @NonNull ImageView fragmentClashMatchesIvLocalTeamAvatar,
      @NonNull ListView fragmentClashMatchesList,
      @NonNull TextView fragmentClashMatchesTvComplaint,
      @NonNull TextView fragmentClashMatchesTvDate,
      @NonNull TextView fragmentClashMatchesTvGroupName,
      @NonNull TextView fragmentClashMatchesTvLocation,
      @NonNull TextView fragmentClashMatchesTvRoundName, @NonNull ViewBaseBinding viewBase) {
    this.rootView = rootView;
    this.fragmentClashMatchesBtnScheduleForm = fragmentClashMatchesBtnScheduleForm;
    this.fragmentClashMatchesIvAwayTeamAvatar = fragmentClashMatchesIvAwayTeamAvatar;
    this.fragmentClashMatchesIvLocalTeamAvatar = fragmentClashMatchesIvLocalTeamAvatar;
    this.fragmentClashMatchesList = fragmentClashMatchesList;
    this.fragmentClashMatchesTvComplaint = fragmentClashMatchesTvComplaint;
    this.fragmentClashMatchesTvDate = fragmentClashMatchesTvDate;
    this.fragmentClashMatchesTvGroupName = fragmentClashMatchesTvGroupName;
    this.fragmentClashMatchesTvLocation = fragmentClashMatchesTvLocation;
    this.fragmentClashMatchesTvRoundName = fragmentClashMatchesTvRoundName;
    this.viewBase = viewBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClashMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClashMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching, so the parent only supplies layout params; when attachToParent
    // is true the view is added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_clash_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClashMatchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before the lookup, so a break leaves id holding the first absent
    // view. For example, if both the date and location text views are absent, the message names
    // only fragment_clash_matches_tv_date.
    missingId: {
      id = R.id.fragment_clash_matches_btn_schedule_form;
      Button fragmentClashMatchesBtnScheduleForm = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClashMatchesBtnScheduleForm == null) {
        break missingId;
      }

      id = R.id.fragment_clash_matches_iv_away_team_avatar;
      ImageView fragmentClashMatchesIvAwayTeamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClashMatchesIvAwayTeamAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_clash_matches_iv_local_team_avatar;
      ImageView fragmentClashMatchesIvLocalTeamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClashMatchesIvLocalTeamAvatar == null) {
        break missingId;
      }

      id = R.id.fragment_clash_matches_list;
      ListView fragmentClashMatchesList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClashMatchesList == null) {
        break missingId;
      }

      id = R.id.fragment_clash_matches_tv_complaint;
      TextView fragmentClashMatchesTvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClashMatchesTvComplaint == null) {
        break missingId;
      }

      id = R.id.fragment_clash_matches_tv_date;
      TextView fragmentClashMatchesTvDate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClashMatchesTvDate == null) {
        break missingId;
      }

      id = R.id.fragment_clash_matches_tv_group_name;
      TextView fragmentClashMatchesTvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClashMatchesTvGroupName == null) {
        break missingId;
      }

      id = R.id.fragment_clash_matches_tv_location;
      TextView fragmentClashMatchesTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClashMatchesTvLocation == null) {
        break missingId;
      }

      id = R.id.fragment_clash_matches_tv_round_name;
      TextView fragmentClashMatchesTvRoundName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentClashMatchesTvRoundName == null) {
        break missingId;
      }

      // The include is found as a plain View because only its root carries this id; its inner
      // views are resolved separately.
      id = R.id.view_base;
      View viewBase = ViewBindings.findChildViewById(rootView, id);
      if (viewBase == null) {
        break missingId;
      }
      // This runs only after the include's root was found, so an absent include is reported under
      // view_base and never reaches ViewBaseBinding.bind.
      ViewBaseBinding binding_viewBase = ViewBaseBinding.bind(viewBase);

      // The cast expects the root view to be a LinearLayout and throws ClassCastException
      // otherwise; argument order must match the constructor's parameter list.
      return new FragmentClashMatchesBinding((LinearLayout) rootView,
          fragmentClashMatchesBtnScheduleForm, fragmentClashMatchesIvAwayTeamAvatar,
          fragmentClashMatchesIvLocalTeamAvatar, fragmentClashMatchesList,
          fragmentClashMatchesTvComplaint, fragmentClashMatchesTvDate,
          fragmentClashMatchesTvGroupName, fragmentClashMatchesTvLocation,
          fragmentClashMatchesTvRoundName, binding_viewBase);
    }
    // Turns the recorded id into its resource name so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
