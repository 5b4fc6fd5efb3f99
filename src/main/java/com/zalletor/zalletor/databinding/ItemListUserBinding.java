/*
 * Gives typed access to the user list item layout. inflate builds the views and passes the root to
 * bind, which resolves the avatar, change and country images, the origin row, and the category,
 * city and name texts by id. The binding keeps these with the root LinearLayout for the code that
 * fills them. The lookups stop at the first absent child, and bind throws a NullPointerException
 * naming it, so a layout edit that drops or renames one of these ids fails here.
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

public final class ItemListUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemListUserIvAvatar;

  @NonNull
  public final ImageView itemListUserIvChange;

  @NonNull
  public final ImageView itemListUserIvCountry;

  @NonNull
  public final LinearLayout itemListUserLlOrigin;

  @NonNull
  public final TextView itemListUserTvCategory;

  @NonNull
  public final TextView itemListUserTvCity;

  @NonNull
  public final TextView itemListUserTvName;

  private ItemListUserBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemListUserIvAvatar, @NonNull ImageView itemListUserIvChange,
      @NonNull ImageView itemListUserIvCountry, @NonNull LinearLayout itemListUserLlOrigin,
      @NonNull TextView itemListUserTvCategory, @NonNull TextView itemListUserTvCity,
      @NonNull TextView itemListUserTvName) {
    this.rootView = rootView;
    this.itemListUserIvAvatar = itemListUserIvAvatar;
    this.itemListUserIvChange = itemListUserIvChange;
    this.itemListUserIvCountry = itemListUserIvCountry;
    this.itemListUserLlOrigin = itemListUserLlOrigin;
    this.itemListUserTvCategory = itemListUserTvCategory;
    this.itemListUserTvCity = itemListUserTvCity;
    this.itemListUserTvName = itemListUserTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so it gets no parent layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item's own root. parent is used only for
    // layout parameters, and addView attaches the item when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_list_user_iv_avatar;
      // findChildViewById searches the root's children for the id; null means the layout lacks it.
      ImageView itemListUserIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemListUserIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_list_user_iv_change;
      ImageView itemListUserIvChange = ViewBindings.findChildViewById(rootView, id);
      if (itemListUserIvChange == null) {
        break missingId;
      }

      id = R.id.item_list_user_iv_country;
      ImageView itemListUserIvCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemListUserIvCountry == null) {
        break missingId;
      }

      id = R.id.item_list_user_ll_origin;
      // Assigned as a LinearLayout, so the layout's view with this id must be one.
      LinearLayout itemListUserLlOrigin = ViewBindings.findChildViewById(rootView, id);
      if (itemListUserLlOrigin == null) {
        break missingId;
      }

      id = R.id.item_list_user_tv_category;
      TextView itemListUserTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemListUserTvCategory == null) {
        break missingId;
      }

      id = R.id.item_list_user_tv_city;
      TextView itemListUserTvCity = ViewBindings.findChildViewById(rootView, id);
      if (itemListUserTvCity == null) {
        break missingId;
      }

      id = R.id.item_list_user_tv_name;
      TextView itemListUserTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListUserTvName == null) {
        break missingId;
      }

      return new ItemListUserBinding((LinearLayout) rootView, itemListUserIvAvatar,
          itemListUserIvChange, itemListUserIvCountry, itemListUserLlOrigin,
          itemListUserTvCategory, itemListUserTvCity, itemListUserTvName);
    }
    // Example: if item_list_user_tv_city is absent, id holds it when the break happens, and the
    // exception reports that name rather than the later tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
