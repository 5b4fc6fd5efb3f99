/*
 * Wraps the item_list_tour_ranking layout, whose root must be a LinearLayout, and exposes its
 * position block, avatar, trend icon, four text views and the root again under a second field. The
 * inflate overloads end in bind, which may also be given a view inflated elsewhere. bind looks up
 * seven children by ID in a fixed order and throws a NullPointerException naming the first one
 * that is absent, so a returned binding never holds a null field.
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
import com.zalletor.zalletor.widget.ImageViewThumbr;

public final class ItemListTourRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its resource ID is item_list_ranking_ll_position_national, without the tour segment that the
   * other IDs in this layout carry.
   */
  @NonNull
  public final LinearLayout itemListRankingLlPositionNational;

  @NonNull
  public final ImageViewThumbr itemListTourRankingIvAvatar;

  @NonNull
  public final ImageView itemListTourRankingIvTrend;

  @NonNull
  public final TextView itemListTourRankingTvCity;

  @NonNull
  public final TextView itemListTourRankingTvName;

  @NonNull
  public final TextView itemListTourRankingTvPoints;

  @NonNull
  public final TextView itemListTourRankingTvPosition;

  /**
   * The same object as rootView; bind assigns the root to it instead of searching for a child.
   */
  @NonNull
  public final LinearLayout itemListTourRankingViewBackground;

  private ItemListTourRankingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemListRankingLlPositionNational,
      @NonNull ImageViewThumbr itemListTourRankingIvAvatar,
      @NonNull ImageView itemListTourRankingIvTrend, @NonNull TextView itemListTourRankingTvCity,
      @NonNull TextView itemListTourRankingTvName, @NonNull TextView itemListTourRankingTvPoints,
      @NonNull TextView itemListTourRankingTvPosition,
      @NonNull LinearLayout itemListTourRankingViewBackground) {
    this.rootView = rootView;
    this.itemListRankingLlPositionNational = itemListRankingLlPositionNational;
    this.itemListTourRankingIvAvatar = itemListTourRankingIvAvatar;
    this.itemListTourRankingIvTrend = itemListTourRankingIvTrend;
    this.itemListTourRankingTvCity = itemListTourRankingTvCity;
    this.itemListTourRankingTvName = itemListTourRankingTvName;
    this.itemListTourRankingTvPoints = itemListTourRankingTvPoints;
    this.itemListTourRankingTvPosition = itemListTourRankingTvPosition;
    this.itemListTourRankingViewBackground = itemListTourRankingViewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTourRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root's layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTourRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachment, if requested, happens next, so the
    // result is always the layout root.
    View root = inflater.inflate(R.layout.item_list_tour_ranking, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTourRankingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks to the error path below with id still set to the absent view's ID.
    missingId: {
      id = R.id.item_list_ranking_ll_position_national;
      // findChildViewById returns a generic type, so a view of another class under this ID fails
      // with ClassCastException at this assignment rather than giving null.
      LinearLayout itemListRankingLlPositionNational = ViewBindings.findChildViewById(rootView, id);
      if (itemListRankingLlPositionNational == null) {
        break missingId;
      }

      id = R.id.item_list_tour_ranking_iv_avatar;
      ImageViewThumbr itemListTourRankingIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemListTourRankingIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_list_tour_ranking_iv_trend;
      ImageView itemListTourRankingIvTrend = ViewBindings.findChildViewById(rootView, id);
      if (itemListTourRankingIvTrend == null) {
        break missingId;
      }

      id = R.id.item_list_tour_ranking_tv_city;
      TextView itemListTourRankingTvCity = ViewBindings.findChildViewById(rootView, id);
      if (itemListTourRankingTvCity == null) {
        break missingId;
      }

      id = R.id.item_list_tour_ranking_tv_name;
      TextView itemListTourRankingTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListTourRankingTvName == null) {
        break missingId;
      }

      id = R.id.item_list_tour_ranking_tv_points;
      TextView itemListTourRankingTvPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemListTourRankingTvPoints == null) {
        break missingId;
      }

      id = R.id.item_list_tour_ranking_tv_position;
      TextView itemListTourRankingTvPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemListTourRankingTvPosition == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, not the root itself, so the background field
      // takes the root by cast; id is not changed here because no lookup can fail.
      LinearLayout itemListTourRankingViewBackground = (LinearLayout) rootView;

      // Requires the root to be a LinearLayout, the same cast as the line above.
      return new ItemListTourRankingBinding((LinearLayout) rootView,
          itemListRankingLlPositionNational, itemListTourRankingIvAvatar,
          itemListTourRankingIvTrend, itemListTourRankingTvCity, itemListTourRankingTvName,
          itemListTourRankingTvPoints, itemListTourRankingTvPosition,
          itemListTourRankingViewBackground);
    }
    // getResourceName turns the failing numeric ID into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
