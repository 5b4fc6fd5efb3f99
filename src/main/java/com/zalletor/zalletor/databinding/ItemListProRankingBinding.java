/*
 * Holds typed references to the four text views of a professional ranking row (federation, points,
 * position and title) under a LinearLayout root. inflate builds item_list_pro_ranking and hands
 * its root to bind. bind looks up the children in that fixed order and stops at the first absent
 * one, throwing with that ID's resource name, so a returned binding always carries all four views.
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

public final class ItemListProRankingBinding implements ViewBinding {
  /**
   * Returned by getRoot: the row's top-level view, which callers add to a list or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemListProRankingTvFederation;

  @NonNull
  public final TextView itemListProRankingTvPoints;

  @NonNull
  public final TextView itemListProRankingTvPosition;

  @NonNull
  public final TextView itemListProRankingTvTitle;

  private ItemListProRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemListProRankingTvFederation,
      @NonNull TextView itemListProRankingTvPoints,
      @NonNull TextView itemListProRankingTvPosition, @NonNull TextView itemListProRankingTvTitle) {
    this.rootView = rootView;
    this.itemListProRankingTvFederation = itemListProRankingTvFederation;
    this.itemListProRankingTvPoints = itemListProRankingTvPoints;
    this.itemListProRankingTvPosition = itemListProRankingTvPosition;
    this.itemListProRankingTvTitle = itemListProRankingTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view afterwards means root is always the row
    // itself, because with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_list_pro_ranking, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProRankingBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Federation is checked first, so if federation and points are both absent, the error names
      // federation.
      id = R.id.item_list_pro_ranking_tv_federation;
      TextView itemListProRankingTvFederation = ViewBindings.findChildViewById(rootView, id);
      if (itemListProRankingTvFederation == null) {
        break missingId;
      }

      id = R.id.item_list_pro_ranking_tv_points;
      TextView itemListProRankingTvPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemListProRankingTvPoints == null) {
        break missingId;
      }

      id = R.id.item_list_pro_ranking_tv_position;
      TextView itemListProRankingTvPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemListProRankingTvPosition == null) {
        break missingId;
      }

      id = R.id.item_list_pro_ranking_tv_title;
      TextView itemListProRankingTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListProRankingTvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new ItemListProRankingBinding((LinearLayout) rootView,
          itemListProRankingTvFederation, itemListProRankingTvPoints, itemListProRankingTvPosition,
          itemListProRankingTvTitle);
    }
    // Example message: "Missing required view with ID:
    // com.zalletor.zalletor:id/item_list_pro_ranking_tv_points".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
