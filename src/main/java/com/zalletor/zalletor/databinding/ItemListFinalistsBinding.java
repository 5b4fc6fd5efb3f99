/*
 * Holds typed references to the views of the finalists list item, whose root view must be a
 * LinearLayout. Both inflate overloads turn R.layout.item_list_finalists into a view tree and hand
 * its root to bind. bind looks up seventeen required children by id in a fixed order, then either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. Every field is final and set once, so callers read views straight from the fields instead
 * of calling findViewById again.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;

/**
 * Instances come only from inflate or bind, because the constructor is private; each instance is
 * tied to one inflated view tree.
 */
public final class ItemListFinalistsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields, its id uses the singular item_list_finalist prefix, so bind looks it
   * up as R.id.item_list_finalist_winner_ll_cup.
   */
  @NonNull
  public final LinearLayout itemListFinalistWinnerLlCup;

  @NonNull
  public final LinearLayout itemListFinalistsLlLooser;

  @NonNull
  public final LinearLayout itemListFinalistsLlWinner;

  @NonNull
  public final ShapeableImageView itemListFinalistsLooserIvPlayer1;

  @NonNull
  public final ShapeableImageView itemListFinalistsLooserIvPlayer2;

  @NonNull
  public final LinearLayout itemListFinalistsLooserLlPlayer2;

  @NonNull
  public final TextView itemListFinalistsLooserTvPlayer1;

  @NonNull
  public final TextView itemListFinalistsLooserTvPlayer2;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemListFinalistsLooserVCenterSpacing;

  @NonNull
  public final TextView itemListFinalistsTvCategory;

  @NonNull
  public final TextView itemListFinalistsTvChampionsTitle;

  @NonNull
  public final TextView itemListFinalistsTvSubChampionsTitle;

  @NonNull
  public final ShapeableImageView itemListFinalistsWinnerIvPlayer1;

  @NonNull
  public final ShapeableImageView itemListFinalistsWinnerIvPlayer2;

  @NonNull
  public final LinearLayout itemListFinalistsWinnerLlPlayer2;

  @NonNull
  public final TextView itemListFinalistsWinnerTvPlayer1;

  @NonNull
  public final TextView itemListFinalistsWinnerTvPlayer2;

  private ItemListFinalistsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemListFinalistWinnerLlCup,
      @NonNull LinearLayout itemListFinalistsLlLooser, @NonNull LinearLayout itemListFinalistsLlWinner,
      @NonNull ShapeableImageView itemListFinalistsLooserIvPlayer1,
      @NonNull ShapeableImageView itemListFinalistsLooserIvPlayer2,
      @NonNull LinearLayout itemListFinalistsLooserLlPlayer2,
      @NonNull TextView itemListFinalistsLooserTvPlayer1, @NonNull TextView itemListFinalistsLooserTvPlayer2,
      @NonNull View itemListFinalistsLooserVCenterSpacing, @NonNull TextView itemListFinalistsTvCategory,
      @NonNull TextView itemListFinalistsTvChampionsTitle,
      @NonNull TextView itemListFinalistsTvSubChampionsTitle,
      @NonNull ShapeableImageView itemListFinalistsWinnerIvPlayer1,
      @NonNull ShapeableImageView itemListFinalistsWinnerIvPlayer2,
      @NonNull LinearLayout itemListFinalistsWinnerLlPlayer2,
      @NonNull TextView itemListFinalistsWinnerTvPlayer1, @NonNull TextView itemListFinalistsWinnerTvPlayer2) {
    this.rootView = rootView;
    this.itemListFinalistWinnerLlCup = itemListFinalistWinnerLlCup;
    this.itemListFinalistsLlLooser = itemListFinalistsLlLooser;
    this.itemListFinalistsLlWinner = itemListFinalistsLlWinner;
    this.itemListFinalistsLooserIvPlayer1 = itemListFinalistsLooserIvPlayer1;
    this.itemListFinalistsLooserIvPlayer2 = itemListFinalistsLooserIvPlayer2;
    this.itemListFinalistsLooserLlPlayer2 = itemListFinalistsLooserLlPlayer2;
    this.itemListFinalistsLooserTvPlayer1 = itemListFinalistsLooserTvPlayer1;
    this.itemListFinalistsLooserTvPlayer2 = itemListFinalistsLooserTvPlayer2;
    this.itemListFinalistsLooserVCenterSpacing = itemListFinalistsLooserVCenterSpacing;
    this.itemListFinalistsTvCategory = itemListFinalistsTvCategory;
    this.itemListFinalistsTvChampionsTitle = itemListFinalistsTvChampionsTitle;
    this.itemListFinalistsTvSubChampionsTitle = itemListFinalistsTvSubChampionsTitle;
    this.itemListFinalistsWinnerIvPlayer1 = itemListFinalistsWinnerIvPlayer1;
    this.itemListFinalistsWinnerIvPlayer2 = itemListFinalistsWinnerIvPlayer2;
    this.itemListFinalistsWinnerLlPlayer2 = itemListFinalistsWinnerLlPlayer2;
    this.itemListFinalistsWinnerTvPlayer1 = itemListFinalistsWinnerTvPlayer1;
    this.itemListFinalistsWinnerTvPlayer2 = itemListFinalistsWinnerTvPlayer2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFinalistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's layout params are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFinalistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_list_finalists, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then resolves the children of the root that was just inflated.
    return bind(root);
  }

  @NonNull
  public static ItemListFinalistsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw after it.
    missingId: {
      id = R.id.item_list_finalist_winner_ll_cup;
      // ViewBindings.findChildViewById searches below rootView, not the root itself, and returns
      // null when no descendant has the id.
      LinearLayout itemListFinalistWinnerLlCup = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistWinnerLlCup == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_ll_looser;
      LinearLayout itemListFinalistsLlLooser = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsLlLooser == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_ll_winner;
      LinearLayout itemListFinalistsLlWinner = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsLlWinner == null) {
        break missingId;
      }

      // Lookups stop at the first null, so if both the cup container and this image were missing,
      // only the cup id would be reported.
      id = R.id.item_list_finalists_looser_iv_player1;
      ShapeableImageView itemListFinalistsLooserIvPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsLooserIvPlayer1 == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_looser_iv_player2;
      ShapeableImageView itemListFinalistsLooserIvPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsLooserIvPlayer2 == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_looser_ll_player2;
      LinearLayout itemListFinalistsLooserLlPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsLooserLlPlayer2 == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_looser_tv_player1;
      TextView itemListFinalistsLooserTvPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsLooserTvPlayer1 == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_looser_tv_player2;
      TextView itemListFinalistsLooserTvPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsLooserTvPlayer2 == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_looser_v_center_spacing;
      View itemListFinalistsLooserVCenterSpacing = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsLooserVCenterSpacing == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_tv_category;
      TextView itemListFinalistsTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsTvCategory == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_tv_champions_title;
      TextView itemListFinalistsTvChampionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsTvChampionsTitle == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_tv_sub_champions_title;
      TextView itemListFinalistsTvSubChampionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsTvSubChampionsTitle == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_winner_iv_player1;
      ShapeableImageView itemListFinalistsWinnerIvPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsWinnerIvPlayer1 == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_winner_iv_player2;
      ShapeableImageView itemListFinalistsWinnerIvPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsWinnerIvPlayer2 == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_winner_ll_player2;
      LinearLayout itemListFinalistsWinnerLlPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsWinnerLlPlayer2 == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_winner_tv_player1;
      TextView itemListFinalistsWinnerTvPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsWinnerTvPlayer1 == null) {
        break missingId;
      }

      id = R.id.item_list_finalists_winner_tv_player2;
      TextView itemListFinalistsWinnerTvPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (itemListFinalistsWinnerTvPlayer2 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every child was found; a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ItemListFinalistsBinding((LinearLayout) rootView, itemListFinalistWinnerLlCup,
          itemListFinalistsLlLooser, itemListFinalistsLlWinner, itemListFinalistsLooserIvPlayer1,
          itemListFinalistsLooserIvPlayer2, itemListFinalistsLooserLlPlayer2,
          itemListFinalistsLooserTvPlayer1, itemListFinalistsLooserTvPlayer2,
          itemListFinalistsLooserVCenterSpacing, itemListFinalistsTvCategory,
          itemListFinalistsTvChampionsTitle, itemListFinalistsTvSubChampionsTitle,
          itemListFinalistsWinnerIvPlayer1, itemListFinalistsWinnerIvPlayer2,
          itemListFinalistsWinnerLlPlayer2, itemListFinalistsWinnerTvPlayer1,
          itemListFinalistsWinnerTvPlayer2);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the error
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID: " followed by the name for
    // R.id.item_list_finalists_tv_category when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
