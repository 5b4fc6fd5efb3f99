/*
 * Holds typed references to the seven views of the wall comment layout: camera and gallery text
 * views, a publish button, a comment EditText, a square image view, the app bar and the toolbar.
 * inflate creates the layout detached, adds it to a parent only when asked, and then calls bind.
 * bind resolves the ids one by one in a fixed order, constructs the instance once every view is
 * found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewSquare;

/**
 * A view binding class for the layout {@code R.layout.activity_write_comment_wall}.
 */
public final class ActivityWriteCommentWallBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; getRoot returns it and bind supplies it by a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityWriteCommentWallBtnCamera;

  @NonNull
  public final TextView activityWriteCommentWallBtnGallery;

  @NonNull
  public final Button activityWriteCommentWallBtnPublish;

  @NonNull
  public final EditText activityWriteCommentWallEtComment;

  @NonNull
  public final ImageViewSquare activityWriteCommentWallIvImage;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityWriteCommentWallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityWriteCommentWallBtnCamera,
      @NonNull TextView activityWriteCommentWallBtnGallery,
      @NonNull Button activityWriteCommentWallBtnPublish,
      @NonNull EditText activityWriteCommentWallEtComment,
      @NonNull ImageViewSquare activityWriteCommentWallIvImage,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityWriteCommentWallBtnCamera = activityWriteCommentWallBtnCamera;
    this.activityWriteCommentWallBtnGallery = activityWriteCommentWallBtnGallery;
    this.activityWriteCommentWallBtnPublish = activityWriteCommentWallBtnPublish;
    this.activityWriteCommentWallEtComment = activityWriteCommentWallEtComment;
    this.activityWriteCommentWallIvImage = activityWriteCommentWallIvImage;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteCommentWallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteCommentWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done manually below, so the returned root is the layout's
    // own view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_write_comment_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is reached only after any addView, so a missing view throws with the root already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWriteCommentWallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break here carries control to the throw after the block, with id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.activity_write_comment_wall_btn_camera;
      // The target type comes from the variable through an unchecked generic return, so a wrong
      // view class with this id throws ClassCastException rather than breaking out.
      TextView activityWriteCommentWallBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentWallBtnCamera == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_wall_btn_gallery;
      TextView activityWriteCommentWallBtnGallery = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentWallBtnGallery == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_wall_btn_publish;
      Button activityWriteCommentWallBtnPublish = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentWallBtnPublish == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_wall_et_comment;
      EditText activityWriteCommentWallEtComment = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentWallEtComment == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_wall_iv_image;
      ImageViewSquare activityWriteCommentWallIvImage = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentWallIvImage == null) {
        break missingId;
      }

      // If several views are missing, only the first in this order is reported, so an absent image
      // view hides an absent app bar.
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

      // Requires the root to be a LinearLayout; another root type throws ClassCastException here.
      return new ActivityWriteCommentWallBinding((LinearLayout) rootView,
          activityWriteCommentWallBtnCamera, activityWriteCommentWallBtnGallery,
          activityWriteCommentWallBtnPublish, activityWriteCommentWallEtComment,
          activityWriteCommentWallIvImage, appBarLayout, toolbar);
    }
    // getResourceName gives the package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
