/*
 * Binds the item_grid_club row: a LinearLayout root with an ImageView and three TextViews for
 * name, city and distance. inflate creates the row from item_grid_club and hands it to bind. bind
 * resolves each child by id in turn and throws a NullPointerException naming the first absent one,
 * so a constructed binding always has all four views.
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

public final class ItemGridClubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemGridClubIvLogo;

  @NonNull
  public final TextView itemGridClubTvCity;

  @NonNull
  public final TextView itemGridClubTvDistance;

  @NonNull
  public final TextView itemGridClubTvName;

  /**
   * Private, so instances come only from bind, after every view lookup has succeeded.
   */
  private ItemGridClubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemGridClubIvLogo, @NonNull TextView itemGridClubTvCity,
      @NonNull TextView itemGridClubTvDistance, @NonNull TextView itemGridClubTvName) {
    this.rootView = rootView;
    this.itemGridClubIvLogo = itemGridClubIvLogo;
    this.itemGridClubTvCity = itemGridClubTvCity;
    this.itemGridClubTvDistance = itemGridClubTvDistance;
    this.itemGridClubTvName = itemGridClubTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Adding the view afterwards, when
    // attachToParent is true, requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_grid_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridClubBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so on break it identifies the view that was not found. For
    // example, a layout lacking item_grid_club_tv_distance fails after the logo and city lookups
    // succeed.
    missingId: {
      id = R.id.item_grid_club_iv_logo;
      ImageView itemGridClubIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (itemGridClubIvLogo == null) {
        break missingId;
      }

      id = R.id.item_grid_club_tv_city;
      TextView itemGridClubTvCity = ViewBindings.findChildViewById(rootView, id);
      if (itemGridClubTvCity == null) {
        break missingId;
      }

      id = R.id.item_grid_club_tv_distance;
      TextView itemGridClubTvDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemGridClubTvDistance == null) {
        break missingId;
      }

      id = R.id.item_grid_club_tv_name;
      TextView itemGridClubTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemGridClubTvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout root must be one.
      return new ItemGridClubBinding((LinearLayout) rootView, itemGridClubIvLogo,
          itemGridClubTvCity, itemGridClubTvDistance, itemGridClubTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
