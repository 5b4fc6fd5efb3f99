/*
 * Holds typed references to the seven views of the clash comment layout: camera and gallery text
 * views, a publish button, a comment EditText, a square image view, the app bar and the toolbar.
 * The two inflate overloads inflate the layout, attach it only on request, and pass the root to
 * bind. bind finds each view by id in a fixed order, builds the instance through the private
 * constructor, and throws a NullPointerException naming the first id it could not find.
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
 * A view binding class for the layout {@code R.layout.activity_write_comment_clash}.
 */
public final class ActivityWriteCommentClashBinding implements ViewBinding {
  /**
   * Returned as a LinearLayout by getRoot; bind obtains it by casting the view it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityWriteCommentClashBtnCamera;

  @NonNull
  public final TextView activityWriteCommentClashBtnGallery;

  @NonNull
  public final Button activityWriteCommentClashBtnPublish;

  @NonNull
  public final EditText activityWriteCommentClashEtComment;

  @NonNull
  public final ImageViewSquare activityWriteCommentClashIvImage;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances are built only by bind after all seven lookups have succeeded.
   */
  private ActivityWriteCommentClashBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityWriteCommentClashBtnCamera,
      @NonNull TextView activityWriteCommentClashBtnGallery,
      @NonNull Button activityWriteCommentClashBtnPublish,
      @NonNull EditText activityWriteCommentClashEtComment,
      @NonNull ImageViewSquare activityWriteCommentClashIvImage,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityWriteCommentClashBtnCamera = activityWriteCommentClashBtnCamera;
    this.activityWriteCommentClashBtnGallery = activityWriteCommentClashBtnGallery;
    this.activityWriteCommentClashBtnPublish = activityWriteCommentClashBtnPublish;
    this.activityWriteCommentClashEtComment = activityWriteCommentClashEtComment;
    this.activityWriteCommentClashIvImage = activityWriteCommentClashIvImage;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteCommentClashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteCommentClashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view; when attachToParent
    // is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_write_comment_clash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a failed lookup leaves the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWriteCommentClashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On any null lookup the break jumps to the throw below, where id still names the view that
    // failed.
    missingId: {
      id = R.id.activity_write_comment_clash_btn_camera;
      // The typed result comes from an unchecked generic return, so a view of the wrong class
      // under this id causes ClassCastException, not the null branch.
      TextView activityWriteCommentClashBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentClashBtnCamera == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_clash_btn_gallery;
      TextView activityWriteCommentClashBtnGallery = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentClashBtnGallery == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_clash_btn_publish;
      Button activityWriteCommentClashBtnPublish = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentClashBtnPublish == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_clash_et_comment;
      EditText activityWriteCommentClashEtComment = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentClashEtComment == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_clash_iv_image;
      ImageViewSquare activityWriteCommentClashIvImage = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentClashIvImage == null) {
        break missingId;
      }

      // The app bar and toolbar ids are shared names, looked up within this root only after the
      // five clash-specific views are found.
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

      // Casts the root to LinearLayout, so a different root type fails here after all lookups have
      // passed.
      return new ActivityWriteCommentClashBinding((LinearLayout) rootView,
          activityWriteCommentClashBtnCamera, activityWriteCommentClashBtnGallery,
          activityWriteCommentClashBtnPublish, activityWriteCommentClashEtComment,
          activityWriteCommentClashIvImage, appBarLayout, toolbar);
    }
    // Converts the failed numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
