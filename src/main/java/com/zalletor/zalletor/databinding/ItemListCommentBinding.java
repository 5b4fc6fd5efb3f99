/*
 * Binds the item_list_comment layout's LinearLayout root and six child views to typed final
 * fields, so callers reach them without repeated lookups. An instance comes from inflate, which
 * builds the view tree and passes it to bind, or from bind called directly on a tree inflated
 * elsewhere. bind looks up each required child by id in a fixed order. It either constructs the
 * binding or throws naming the first id it could not find, so a returned instance has every field
 * set.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewSquare;

public final class ItemListCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView itemListCommentIvAvatar;

  @NonNull
  public final ImageViewSquare itemListCommentIvImage;

  @NonNull
  public final ImageView itemListCommentIvOptions;

  @NonNull
  public final TextView itemListCommentTvComment;

  @NonNull
  public final TextView itemListCommentTvDate;

  @NonNull
  public final TextView itemListCommentTvUser;

  /**
   * Private so that every instance comes through bind, which has already checked each view against
   * null.
   */
  private ItemListCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView itemListCommentIvAvatar,
      @NonNull ImageViewSquare itemListCommentIvImage,
      @NonNull ImageView itemListCommentIvOptions, @NonNull TextView itemListCommentTvComment,
      @NonNull TextView itemListCommentTvDate, @NonNull TextView itemListCommentTvUser) {
    this.rootView = rootView;
    this.itemListCommentIvAvatar = itemListCommentIvAvatar;
    this.itemListCommentIvImage = itemListCommentIvImage;
    this.itemListCommentIvOptions = itemListCommentIvOptions;
    this.itemListCommentTvComment = itemListCommentTvComment;
    this.itemListCommentTvDate = itemListCommentTvDate;
    this.itemListCommentTvUser = itemListCommentTvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false here, so the parent only supplies layout
    // params. Attaching happens below, so bind receives the inflated root rather than the parent.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_list_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If the avatar and the image are both missing, id still holds
      // item_list_comment_iv_avatar at the break, and that is the name reported.
      id = R.id.item_list_comment_iv_avatar;
      ShapeableImageView itemListCommentIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemListCommentIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_list_comment_iv_image;
      ImageViewSquare itemListCommentIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemListCommentIvImage == null) {
        break missingId;
      }

      id = R.id.item_list_comment_iv_options;
      ImageView itemListCommentIvOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemListCommentIvOptions == null) {
        break missingId;
      }

      id = R.id.item_list_comment_tv_comment;
      TextView itemListCommentTvComment = ViewBindings.findChildViewById(rootView, id);
      if (itemListCommentTvComment == null) {
        break missingId;
      }

      id = R.id.item_list_comment_tv_date;
      TextView itemListCommentTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemListCommentTvDate == null) {
        break missingId;
      }

      id = R.id.item_list_comment_tv_user;
      TextView itemListCommentTvUser = ViewBindings.findChildViewById(rootView, id);
      if (itemListCommentTvUser == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemListCommentBinding((LinearLayout) rootView, itemListCommentIvAvatar,
          itemListCommentIvImage, itemListCommentIvOptions, itemListCommentTvComment,
          itemListCommentTvDate, itemListCommentTvUser);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
