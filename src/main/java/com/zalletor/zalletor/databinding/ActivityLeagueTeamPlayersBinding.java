/*
 * Gives typed access to a layout whose LinearLayout root holds a ListView and a Toolbar. inflate
 * creates the tree, adds it to the parent only when attachToParent is true, and then calls bind.
 * bind returns a binding only when both children are found by id, and otherwise throws an
 * exception naming the missing one.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ActivityLeagueTeamPlayersBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * This class sets no adapter on the list; it only holds the reference.
   */
  @NonNull public final ListView activityLeagueTeamPlayersList;

  @NonNull public final Toolbar toolbar;

  private ActivityLeagueTeamPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull ListView activityLeagueTeamPlayersList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityLeagueTeamPlayersList = activityLeagueTeamPlayersList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueTeamPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueTeamPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_league_team_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueTeamPlayersBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The list is looked up before the toolbar, so when both are absent the list's id appears in
    // the message.
    missingId: {
      id = R.id.activity_league_team_players_list;
      ListView activityLeagueTeamPlayersList = ViewBindings.findChildViewById(rootView, id);
      if (activityLeagueTeamPlayersList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityLeagueTeamPlayersBinding((LinearLayout) rootView,
          activityLeagueTeamPlayersList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
