/*
 * Binds the league schedule screen, a LinearLayout holding an ExpandableListView and a toolbar,
 * and exposes both as public final fields. inflate builds the layout and passes its root to bind.
 * bind finds the two children by id and constructs the binding only when both exist; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ActivityScheduleLeagueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView activityScheduleLeagueList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityScheduleLeagueBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView activityScheduleLeagueList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityScheduleLeagueList = activityScheduleLeagueList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleLeagueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleLeagueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate is always false, so the returned view is the layout root.
    // When attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_league, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleLeagueBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // The list is checked before the toolbar, so with both absent the message names
    // activity_schedule_league_list. A break skips the return and falls through to the throw.
    missingId: {
      id = R.id.activity_schedule_league_list;
      ExpandableListView activityScheduleLeagueList = ViewBindings.findChildViewById(rootView, id);
      if (activityScheduleLeagueList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityScheduleLeagueBinding((LinearLayout) rootView, activityScheduleLeagueList,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
