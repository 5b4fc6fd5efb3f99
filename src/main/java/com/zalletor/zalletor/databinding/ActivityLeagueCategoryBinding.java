/*
 * Gives typed access to a layout whose LinearLayout root holds a content frame, three
 * ToggleButtons, an AppBarLayout and a Toolbar. inflate creates the view tree, adds it to the
 * parent only when asked, and passes it to bind. bind resolves the six children in a fixed order
 * and returns the binding only when all of them are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;

public final class ActivityLeagueCategoryBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  /**
   * The fields are final and filled once by the private constructor, so a binding always refers to
   * the same views it was built with.
   */
  @NonNull public final FrameLayout activityLeagueCategoryFrameContent;

  /**
   * The three toggle buttons are exposed separately; this class sets no checked state or listeners
   * on them.
   */
  @NonNull public final ToggleButton activityLeagueCategoryTbClassification;

  @NonNull public final ToggleButton activityLeagueCategoryTbResults;

  @NonNull public final ToggleButton activityLeagueCategoryTbTeams;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final Toolbar toolbar;

  private ActivityLeagueCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityLeagueCategoryFrameContent,
      @NonNull ToggleButton activityLeagueCategoryTbClassification,
      @NonNull ToggleButton activityLeagueCategoryTbResults,
      @NonNull ToggleButton activityLeagueCategoryTbTeams, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityLeagueCategoryFrameContent = activityLeagueCategoryFrameContent;
    this.activityLeagueCategoryTbClassification = activityLeagueCategoryTbClassification;
    this.activityLeagueCategoryTbResults = activityLeagueCategoryTbResults;
    this.activityLeagueCategoryTbTeams = activityLeagueCategoryTbTeams;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeagueCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only shapes the
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_league_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeagueCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // id is updated before each lookup, so at the break it still names the view that failed; if
    // the app bar and toolbar are both missing, app_bar_layout is reported because it is checked
    // first.
    missingId: {
      id = R.id.activity_league_category_frame_content;
      FrameLayout activityLeagueCategoryFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (activityLeagueCategoryFrameContent == null) {
        break missingId;
      }

      id = R.id.activity_league_category_tb_classification;
      ToggleButton activityLeagueCategoryTbClassification = ViewBindings.findChildViewById(rootView, id);
      if (activityLeagueCategoryTbClassification == null) {
        break missingId;
      }

      id = R.id.activity_league_category_tb_results;
      ToggleButton activityLeagueCategoryTbResults = ViewBindings.findChildViewById(rootView, id);
      if (activityLeagueCategoryTbResults == null) {
        break missingId;
      }

      id = R.id.activity_league_category_tb_teams;
      ToggleButton activityLeagueCategoryTbTeams = ViewBindings.findChildViewById(rootView, id);
      if (activityLeagueCategoryTbTeams == null) {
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

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here rather than the missing-view exception.
      return new ActivityLeagueCategoryBinding((LinearLayout) rootView,
          activityLeagueCategoryFrameContent, activityLeagueCategoryTbClassification,
          activityLeagueCategoryTbResults, activityLeagueCategoryTbTeams, appBarLayout, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
