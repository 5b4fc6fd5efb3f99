/*
 * Binds the item_list_ranking layout: eleven child views found by ID, plus the root
 * ConstraintLayout. The root is also exposed a second time as itemListRankingViewBackground.
 * inflate creates the view tree and passes it to bind. bind fills the fields in a fixed order, and
 * the first missing view stops it with an exception that names that view's ID. Once built, the
 * holder only keeps references, so any change made through a field acts directly on the live view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalletor.zalletor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemListRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemListRankingIvAvatar;

  @NonNull
  public final CircleImageView itemListRankingIvFlag;

  @NonNull
  public final ImageView itemListRankingIvTrend;

  @NonNull
  public final LinearLayout itemListRankingLlPositionNational;

  @NonNull
  public final TextView itemListRankingTvCity;

  @NonNull
  public final TextView itemListRankingTvCountry;

  @NonNull
  public final TextView itemListRankingTvName;

  @NonNull
  public final TextView itemListRankingTvPoints;

  @NonNull
  public final TextView itemListRankingTvPosition;

  @NonNull
  public final TextView itemListRankingTvRankingNational;

  /**
   * Not a separate child: it is the root view itself, so changing its background or visibility
   * changes the whole row.
   */
  @NonNull
  public final ConstraintLayout itemListRankingViewBackground;

  /**
   * Bound in the same way as the other children, but looked up under the ly_position ID, which
   * lacks the item_list_ranking prefix.
   */
  @NonNull
  public final LinearLayout lyPosition;

  private ItemListRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemListRankingIvAvatar,
      @NonNull CircleImageView itemListRankingIvFlag, @NonNull ImageView itemListRankingIvTrend,
      @NonNull LinearLayout itemListRankingLlPositionNational,
      @NonNull TextView itemListRankingTvCity, @NonNull TextView itemListRankingTvCountry,
      @NonNull TextView itemListRankingTvName, @NonNull TextView itemListRankingTvPoints,
      @NonNull TextView itemListRankingTvPosition,
      @NonNull TextView itemListRankingTvRankingNational,
      @NonNull ConstraintLayout itemListRankingViewBackground, @NonNull LinearLayout lyPosition) {
    this.rootView = rootView;
    this.itemListRankingIvAvatar = itemListRankingIvAvatar;
    this.itemListRankingIvFlag = itemListRankingIvFlag;
    this.itemListRankingIvTrend = itemListRankingIvTrend;
    this.itemListRankingLlPositionNational = itemListRankingLlPositionNational;
    this.itemListRankingTvCity = itemListRankingTvCity;
    this.itemListRankingTvCountry = itemListRankingTvCountry;
    this.itemListRankingTvName = itemListRankingTvName;
    this.itemListRankingTvPoints = itemListRankingTvPoints;
    this.itemListRankingTvPosition = itemListRankingTvPosition;
    this.itemListRankingTvRankingNational = itemListRankingTvRankingNational;
    this.itemListRankingViewBackground = itemListRankingViewBackground;
    this.lyPosition = lyPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root that bind needs;
    // when attachToParent is true the root is added below, and a null parent then fails at
    // addView.
    View root = inflater.inflate(R.layout.item_list_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from avatar to ly_position, and each failure breaks out with id
    // set to the view that was missing. For example, if only the trend icon is absent, the avatar
    // and flag lookups succeed, and the exception then names item_list_ranking_iv_trend.
    missingId: {
      id = R.id.item_list_ranking_iv_avatar;
      CircleImageView itemListRankingIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemListRankingIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_list_ranking_iv_flag;
      CircleImageView itemListRankingIvFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemListRankingIvFlag == null) {
        break missingId;
      }

      id = R.id.item_list_ranking_iv_trend;
      ImageView itemListRankingIvTrend = ViewBindings.findChildViewById(rootView, id);
      if (itemListRankingIvTrend == null) {
        break missingId;
      }

      id = R.id.item_list_ranking_ll_position_national;
      LinearLayout itemListRankingLlPositionNational = ViewBindings.findChildViewById(rootView, id);
      if (itemListRankingLlPositionNational == null) {
        break missingId;
      }

      id = R.id.item_list_ranking_tv_city;
      TextView itemListRankingTvCity = ViewBindings.findChildViewById(rootView, id);
      if (itemListRankingTvCity == null) {
        break missingId;
      }

      id = R.id.item_list_ranking_tv_country;
      TextView itemListRankingTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (itemListRankingTvCountry == null) {
        break missingId;
      }

      id = R.id.item_list_ranking_tv_name;
      TextView itemListRankingTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListRankingTvName == null) {
        break missingId;
      }

      id = R.id.item_list_ranking_tv_points;
      TextView itemListRankingTvPoints = ViewBindings.findChildViewById(rootView, id);
      if (itemListRankingTvPoints == null) {
        break missingId;
      }

      id = R.id.item_list_ranking_tv_position;
      TextView itemListRankingTvPosition = ViewBindings.findChildViewById(rootView, id);
      if (itemListRankingTvPosition == null) {
        break missingId;
      }

      id = R.id.item_list_ranking_tv_ranking_national;
      TextView itemListRankingTvRankingNational = ViewBindings.findChildViewById(rootView, id);
      if (itemListRankingTvRankingNational == null) {
        break missingId;
      }

      // Not looked up by ID: the root passed to bind is used directly, so this step fails only
      // with a ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout itemListRankingViewBackground = (ConstraintLayout) rootView;

      // Checked after the background cast, so id still holds the national ranking ID up to this
      // point.
      id = R.id.ly_position;
      LinearLayout lyPosition = ViewBindings.findChildViewById(rootView, id);
      if (lyPosition == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root field and the background field refer to
      // the same object.
      return new ItemListRankingBinding((ConstraintLayout) rootView, itemListRankingIvAvatar,
          itemListRankingIvFlag, itemListRankingIvTrend, itemListRankingLlPositionNational,
          itemListRankingTvCity, itemListRankingTvCountry, itemListRankingTvName,
          itemListRankingTvPoints, itemListRankingTvPosition, itemListRankingTvRankingNational,
          itemListRankingViewBackground, lyPosition);
    }
    // Reached only through a break, when id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
