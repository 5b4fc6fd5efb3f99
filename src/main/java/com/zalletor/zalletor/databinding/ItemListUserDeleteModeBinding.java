/*
 * Gives typed access to the user list item layout used in delete mode: a delete ImageButton, the
 * avatar image, and the category and name texts inside a root LinearLayout. inflate creates the
 * views and hands the root to bind. bind finds each child by id in that order and builds the
 * binding, or throws a NullPointerException naming the first child it could not find.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

public final class ItemListUserDeleteModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton itemListUserDeleteModeIbDeleteUser;

  @NonNull
  public final ImageView itemListUserDeleteModeIvAvatar;

  @NonNull
  public final TextView itemListUserDeleteModeTvCategory;

  @NonNull
  public final TextView itemListUserDeleteModeTvName;

  private ItemListUserDeleteModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton itemListUserDeleteModeIbDeleteUser,
      @NonNull ImageView itemListUserDeleteModeIvAvatar,
      @NonNull TextView itemListUserDeleteModeTvCategory,
      @NonNull TextView itemListUserDeleteModeTvName) {
    this.rootView = rootView;
    this.itemListUserDeleteModeIbDeleteUser = itemListUserDeleteModeIbDeleteUser;
    this.itemListUserDeleteModeIvAvatar = itemListUserDeleteModeIvAvatar;
    this.itemListUserDeleteModeTvCategory = itemListUserDeleteModeTvCategory;
    this.itemListUserDeleteModeTvName = itemListUserDeleteModeTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListUserDeleteModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListUserDeleteModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. Attaching is done by the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_user_delete_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListUserDeleteModeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_list_user_delete_mode_ib_delete_user;
      // Checked first, so a layout missing both the button and later children reports the button's
      // id.
      ImageButton itemListUserDeleteModeIbDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (itemListUserDeleteModeIbDeleteUser == null) {
        break missingId;
      }

      id = R.id.item_list_user_delete_mode_iv_avatar;
      ImageView itemListUserDeleteModeIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemListUserDeleteModeIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_list_user_delete_mode_tv_category;
      TextView itemListUserDeleteModeTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemListUserDeleteModeTvCategory == null) {
        break missingId;
      }

      id = R.id.item_list_user_delete_mode_tv_name;
      TextView itemListUserDeleteModeTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListUserDeleteModeTvName == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and the root cast requires the layout root
      // to be a LinearLayout.
      return new ItemListUserDeleteModeBinding((LinearLayout) rootView,
          itemListUserDeleteModeIbDeleteUser, itemListUserDeleteModeIvAvatar,
          itemListUserDeleteModeTvCategory, itemListUserDeleteModeTvName);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
