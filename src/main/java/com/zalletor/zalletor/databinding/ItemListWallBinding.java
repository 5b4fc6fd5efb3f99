/*
 * Gives typed access to the wall list item layout: the avatar and options icons and a square image
 * view, plus text views for user, category, date, phase, consolation and comment, all under a root
 * LinearLayout. inflate creates the view tree and passes its root to bind. bind resolves the nine
 * children by id in declaration order. It either returns a binding holding them or throws a
 * NullPointerException naming the first absent id.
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

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewSquare;

public final class ItemListWallBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemListWallIvAvatar;

  /**
   * ImageViewSquare is the app's own widget from its widget package, and bind looks it up with
   * that type.
   */
  @NonNull
  public final ImageViewSquare itemListWallIvImage;

  @NonNull
  public final ImageView itemListWallIvOptions;

  @NonNull
  public final TextView itemListWallTvCategory;

  @NonNull
  public final TextView itemListWallTvComment;

  @NonNull
  public final TextView itemListWallTvConsolation;

  @NonNull
  public final TextView itemListWallTvDate;

  @NonNull
  public final TextView itemListWallTvPhase;

  @NonNull
  public final TextView itemListWallTvUser;

  private ItemListWallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemListWallIvAvatar, @NonNull ImageViewSquare itemListWallIvImage,
      @NonNull ImageView itemListWallIvOptions, @NonNull TextView itemListWallTvCategory,
      @NonNull TextView itemListWallTvComment, @NonNull TextView itemListWallTvConsolation,
      @NonNull TextView itemListWallTvDate, @NonNull TextView itemListWallTvPhase,
      @NonNull TextView itemListWallTvUser) {
    this.rootView = rootView;
    this.itemListWallIvAvatar = itemListWallIvAvatar;
    this.itemListWallIvImage = itemListWallIvImage;
    this.itemListWallIvOptions = itemListWallIvOptions;
    this.itemListWallTvCategory = itemListWallTvCategory;
    this.itemListWallTvComment = itemListWallTvComment;
    this.itemListWallTvConsolation = itemListWallTvConsolation;
    this.itemListWallTvDate = itemListWallTvDate;
    this.itemListWallTvPhase = itemListWallTvPhase;
    this.itemListWallTvUser = itemListWallTvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item has no parent layout parameters until something adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the item root that bind
    // expects. The addView below attaches it when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_list_wall_iv_avatar;
      ImageView itemListWallIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemListWallIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_list_wall_iv_image;
      // The square image is looked up as ImageViewSquare, so the layout's view with this id must
      // be of that type.
      ImageViewSquare itemListWallIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemListWallIvImage == null) {
        break missingId;
      }

      id = R.id.item_list_wall_iv_options;
      ImageView itemListWallIvOptions = ViewBindings.findChildViewById(rootView, id);
      if (itemListWallIvOptions == null) {
        break missingId;
      }

      id = R.id.item_list_wall_tv_category;
      TextView itemListWallTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemListWallTvCategory == null) {
        break missingId;
      }

      id = R.id.item_list_wall_tv_comment;
      TextView itemListWallTvComment = ViewBindings.findChildViewById(rootView, id);
      if (itemListWallTvComment == null) {
        break missingId;
      }

      id = R.id.item_list_wall_tv_consolation;
      TextView itemListWallTvConsolation = ViewBindings.findChildViewById(rootView, id);
      if (itemListWallTvConsolation == null) {
        break missingId;
      }

      id = R.id.item_list_wall_tv_date;
      TextView itemListWallTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemListWallTvDate == null) {
        break missingId;
      }

      id = R.id.item_list_wall_tv_phase;
      TextView itemListWallTvPhase = ViewBindings.findChildViewById(rootView, id);
      if (itemListWallTvPhase == null) {
        break missingId;
      }

      id = R.id.item_list_wall_tv_user;
      TextView itemListWallTvUser = ViewBindings.findChildViewById(rootView, id);
      if (itemListWallTvUser == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemListWallBinding((LinearLayout) rootView, itemListWallIvAvatar,
          itemListWallIvImage, itemListWallIvOptions, itemListWallTvCategory, itemListWallTvComment,
          itemListWallTvConsolation, itemListWallTvDate, itemListWallTvPhase, itemListWallTvUser);
    }
    // Example: a layout that lacks item_list_wall_tv_date but has every later id still reports
    // tv_date, since id is not advanced past the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
