/*
 * Binds the item_list_team_players layout: a LinearLayout root holding an avatar of the project's
 * ImageViewThumbr type and a name TextView. inflate builds the tree and defers to bind, which
 * looks up the avatar first, then the name, and throws on the first one absent.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class ItemListTeamPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageViewThumbr; if the layout declares another view class for this id, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageViewThumbr itemListTeamPlayersIvAvatar;

  @NonNull
  public final TextView itemListTeamPlayersTvName;

  private ItemListTeamPlayersBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewThumbr itemListTeamPlayersIvAvatar,
      @NonNull TextView itemListTeamPlayersTvName) {
    this.rootView = rootView;
    this.itemListTeamPlayersIvAvatar = itemListTeamPlayersIvAvatar;
    this.itemListTeamPlayersTvName = itemListTeamPlayersTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTeamPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTeamPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is the separate addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_team_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTeamPlayersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the avatar is missing, id keeps the avatar's value and the name lookup never runs, so at
    // most one missing view is reported.
    missingId: {
      id = R.id.item_list_team_players_iv_avatar;
      ImageViewThumbr itemListTeamPlayersIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamPlayersIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_list_team_players_tv_name;
      TextView itemListTeamPlayersTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamPlayersTvName == null) {
        break missingId;
      }

      return new ItemListTeamPlayersBinding((LinearLayout) rootView, itemListTeamPlayersIvAvatar,
          itemListTeamPlayersTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
