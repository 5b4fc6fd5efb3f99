/*
 * Gives typed access to the activity_pull_details layout, a LinearLayout root containing an app
 * bar with toolbar, a content frame, and three LinearLayout buttons each paired with an ImageView.
 * inflate builds the view tree and hands its root to bind. bind checks the nine required children
 * in order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never holds a null field.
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

public final class ActivityPullDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityPullDetailsBtnInfo;

  @NonNull
  public final LinearLayout activityPullDetailsBtnMembers;

  @NonNull
  public final LinearLayout activityPullDetailsBtnWall;

  /**
   * FrameLayout found under activity_pull_details_frame_content; it is held here as a plain view
   * with no nested binding.
   */
  @NonNull
  public final FrameLayout activityPullDetailsFrameContent;

  @NonNull
  public final ImageView activityPullDetailsIvInfo;

  @NonNull
  public final ImageView activityPullDetailsIvMembers;

  @NonNull
  public final ImageView activityPullDetailsIvWall;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPullDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityPullDetailsBtnInfo,
      @NonNull LinearLayout activityPullDetailsBtnMembers,
      @NonNull LinearLayout activityPullDetailsBtnWall,
      @NonNull FrameLayout activityPullDetailsFrameContent,
      @NonNull ImageView activityPullDetailsIvInfo,
      @NonNull ImageView activityPullDetailsIvMembers, @NonNull ImageView activityPullDetailsIvWall,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityPullDetailsBtnInfo = activityPullDetailsBtnInfo;
    this.activityPullDetailsBtnMembers = activityPullDetailsBtnMembers;
    this.activityPullDetailsBtnWall = activityPullDetailsBtnWall;
    this.activityPullDetailsFrameContent = activityPullDetailsFrameContent;
    this.activityPullDetailsIvInfo = activityPullDetailsIvInfo;
    this.activityPullDetailsIvMembers = activityPullDetailsIvMembers;
    this.activityPullDetailsIvWall = activityPullDetailsIvWall;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPullDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPullDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs. The
    // parent, if given, only supplies layout params, and attaching happens on the next lines.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pull_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPullDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is updated before every lookup, so breaking out leaves it on the first
    // absent view. For example, with all three buttons present but the content frame missing, id
    // ends as activity_pull_details_frame_content and the remaining image, app bar and toolbar
    // checks never run.
    missingId: {
      id = R.id.activity_pull_details_btn_info;
      LinearLayout activityPullDetailsBtnInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityPullDetailsBtnInfo == null) {
        break missingId;
      }

      id = R.id.activity_pull_details_btn_members;
      LinearLayout activityPullDetailsBtnMembers = ViewBindings.findChildViewById(rootView, id);
      if (activityPullDetailsBtnMembers == null) {
        break missingId;
      }

      id = R.id.activity_pull_details_btn_wall;
      LinearLayout activityPullDetailsBtnWall = ViewBindings.findChildViewById(rootView, id);
      if (activityPullDetailsBtnWall == null) {
        break missingId;
      }

      id = R.id.activity_pull_details_frame_content;
      FrameLayout activityPullDetailsFrameContent = ViewBindings.findChildViewById(rootView, id);
      if (activityPullDetailsFrameContent == null) {
        break missingId;
      }

      id = R.id.activity_pull_details_iv_info;
      ImageView activityPullDetailsIvInfo = ViewBindings.findChildViewById(rootView, id);
      if (activityPullDetailsIvInfo == null) {
        break missingId;
      }

      id = R.id.activity_pull_details_iv_members;
      ImageView activityPullDetailsIvMembers = ViewBindings.findChildViewById(rootView, id);
      if (activityPullDetailsIvMembers == null) {
        break missingId;
      }

      id = R.id.activity_pull_details_iv_wall;
      ImageView activityPullDetailsIvWall = ViewBindings.findChildViewById(rootView, id);
      if (activityPullDetailsIvWall == null) {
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

      // The root is cast to LinearLayout, so the layout's top element must be one. Arguments
      // follow the constructor's parameter order; the three LinearLayout buttons and three
      // ImageViews are adjacent same-typed parameters, so reordering them would mix up fields
      // without a compile error.
      return new ActivityPullDetailsBinding((LinearLayout) rootView, activityPullDetailsBtnInfo,
          activityPullDetailsBtnMembers, activityPullDetailsBtnWall,
          activityPullDetailsFrameContent, activityPullDetailsIvInfo, activityPullDetailsIvMembers,
          activityPullDetailsIvWall, appBarLayout, toolbar);
    }
    // Only reached through a break; getResourceName converts the stored id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
