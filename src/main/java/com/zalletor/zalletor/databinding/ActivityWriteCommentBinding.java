/*
 * Holds typed references to the views of the comment-writing layout, whose root is a LinearLayout.
 * inflate inflates the layout without attaching it, optionally adds it to a parent, then calls
 * bind. bind looks up eleven views by id in a fixed order and passes them to the private
 * constructor. The first lookup that returns null stops the sequence, and that id's resource name
 * is reported in a NullPointerException. An instance only stores the references, and getRoot
 * returns the root.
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
 * A view binding class for the layout {@code R.layout.activity_write_comment}.
 */
public final class ActivityWriteCommentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityWriteCommentBtnCamera;

  @NonNull
  public final TextView activityWriteCommentBtnGallery;

  @NonNull
  public final Button activityWriteCommentBtnPublish;

  @NonNull
  public final EditText activityWriteCommentEtComment;

  @NonNull
  public final ImageViewSquare activityWriteCommentIvImage;

  /**
   * Four player text views, two per team going by their ids, each required by bind like every
   * other field.
   */
  @NonNull
  public final TextView activityWriteCommentTvTeam1Player1;

  @NonNull
  public final TextView activityWriteCommentTvTeam1Player2;

  @NonNull
  public final TextView activityWriteCommentTvTeam2Player1;

  @NonNull
  public final TextView activityWriteCommentTvTeam2Player2;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityWriteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityWriteCommentBtnCamera,
      @NonNull TextView activityWriteCommentBtnGallery,
      @NonNull Button activityWriteCommentBtnPublish,
      @NonNull EditText activityWriteCommentEtComment,
      @NonNull ImageViewSquare activityWriteCommentIvImage,
      @NonNull TextView activityWriteCommentTvTeam1Player1,
      @NonNull TextView activityWriteCommentTvTeam1Player2,
      @NonNull TextView activityWriteCommentTvTeam2Player1,
      @NonNull TextView activityWriteCommentTvTeam2Player2, @NonNull AppBarLayout appBarLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityWriteCommentBtnCamera = activityWriteCommentBtnCamera;
    this.activityWriteCommentBtnGallery = activityWriteCommentBtnGallery;
    this.activityWriteCommentBtnPublish = activityWriteCommentBtnPublish;
    this.activityWriteCommentEtComment = activityWriteCommentEtComment;
    this.activityWriteCommentIvImage = activityWriteCommentIvImage;
    this.activityWriteCommentTvTeam1Player1 = activityWriteCommentTvTeam1Player1;
    this.activityWriteCommentTvTeam1Player2 = activityWriteCommentTvTeam1Player2;
    this.activityWriteCommentTvTeam2Player1 = activityWriteCommentTvTeam2Player1;
    this.activityWriteCommentTvTeam2Player2 = activityWriteCommentTvTeam2Player2;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand, so the binding's root is the
    // layout root rather than the parent; a true attachToParent needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_write_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws only after the root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWriteCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.activity_write_comment_btn_camera;
      // The result type is inferred from the variable, so a view with this id but of another type
      // fails with ClassCastException instead of taking the null path.
      TextView activityWriteCommentBtnCamera = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentBtnCamera == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_btn_gallery;
      TextView activityWriteCommentBtnGallery = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentBtnGallery == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_btn_publish;
      Button activityWriteCommentBtnPublish = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentBtnPublish == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_et_comment;
      EditText activityWriteCommentEtComment = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentEtComment == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_iv_image;
      ImageViewSquare activityWriteCommentIvImage = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentIvImage == null) {
        break missingId;
      }

      // Lookup order decides what gets reported: if both this view and the toolbar are missing,
      // only this id appears in the message.
      id = R.id.activity_write_comment_tv_team1_player1;
      TextView activityWriteCommentTvTeam1Player1 = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentTvTeam1Player1 == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_tv_team1_player2;
      TextView activityWriteCommentTvTeam1Player2 = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentTvTeam1Player2 == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_tv_team2_player1;
      TextView activityWriteCommentTvTeam2Player1 = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentTvTeam2Player1 == null) {
        break missingId;
      }

      id = R.id.activity_write_comment_tv_team2_player2;
      TextView activityWriteCommentTvTeam2Player2 = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteCommentTvTeam2Player2 == null) {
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

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWriteCommentBinding((LinearLayout) rootView,
          activityWriteCommentBtnCamera, activityWriteCommentBtnGallery,
          activityWriteCommentBtnPublish, activityWriteCommentEtComment, activityWriteCommentIvImage,
          activityWriteCommentTvTeam1Player1, activityWriteCommentTvTeam1Player2,
          activityWriteCommentTvTeam2Player1, activityWriteCommentTvTeam2Player2, appBarLayout,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is a fatal mismatch between the layout and this class, so it ends in an
    // exception, never in a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
