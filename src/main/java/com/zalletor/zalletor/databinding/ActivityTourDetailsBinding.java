/*
 * Binds the activity_tour_details layout to typed fields for its tournaments button, content
 * frame, bottom navigation bar and toolbar. inflate builds the tree detached and attaches it to
 * parent only on request. bind then resolves the four children in order, wraps them with the
 * LinearLayout root, and throws for the first one not found.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalletor.zalletor.R;

public final class ActivityTourDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityTourDetailsBtnTournaments;

  @NonNull
  public final FrameLayout activityTourDetailsFrame;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTourDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityTourDetailsBtnTournaments,
      @NonNull FrameLayout activityTourDetailsFrame, @NonNull BottomNavigationView bottomNav,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityTourDetailsBtnTournaments = activityTourDetailsBtnTournaments;
    this.activityTourDetailsFrame = activityTourDetailsFrame;
    this.bottomNav = bottomNav;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: with the frame and the toolbar both absent, id stops at
      // activity_tour_details_frame and only that name is reported.
      id = R.id.activity_tour_details_btn_tournaments;
      LinearLayout activityTourDetailsBtnTournaments = ViewBindings.findChildViewById(rootView, id);
      if (activityTourDetailsBtnTournaments == null) {
        break missingId;
      }

      id = R.id.activity_tour_details_frame;
      FrameLayout activityTourDetailsFrame = ViewBindings.findChildViewById(rootView, id);
      if (activityTourDetailsFrame == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTourDetailsBinding((LinearLayout) rootView,
          activityTourDetailsBtnTournaments, activityTourDetailsFrame, bottomNav, toolbar);
    }
    // For a missing bottom_nav the message ends with com.zalletor.zalletor:id/bottom_nav.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
