/*
 * Wraps the item_list_team_classification_group layout, a LinearLayout with one TextView, so that
 * view can be reached without id lookups. inflate builds the tree and hands its root to bind,
 * which either returns a holder with that TextView or throws naming the absent id.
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

public final class ItemListTeamClassificationGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListTeamClassificationGroupTvName;

  private ItemListTeamClassificationGroupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListTeamClassificationGroupTvName) {
    this.rootView = rootView;
    this.itemListTeamClassificationGroupTvName = itemListTeamClassificationGroupTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflate: no layout params from a container and no attach.
   */
  @NonNull
  public static ItemListTeamClassificationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTeamClassificationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching happens only through the addView
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_list_team_classification_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTeamClassificationGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id set to the missing view's id for the message below; a found view goes
    // straight to the return.
    missingId: {
      id = R.id.item_list_team_classification_group_tv_name;
      TextView itemListTeamClassificationGroupTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListTeamClassificationGroupTvName == null) {
        break missingId;
      }

      return new ItemListTeamClassificationGroupBinding((LinearLayout) rootView,
          itemListTeamClassificationGroupTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
