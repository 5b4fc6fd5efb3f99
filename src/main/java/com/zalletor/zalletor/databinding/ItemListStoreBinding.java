/*
 * Holds typed references to the views of the item_list_store layout, so callers avoid repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind resolves
 * eight child ids one after another and builds the holder only when all of them are found. The
 * root itself, which must be a LinearLayout, also fills the layout field. Every field is final and
 * set once in the private constructor, so a holder always reflects the single view tree it was
 * bound to.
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

public final class ItemListStoreBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the same object as
   * itemListStoreLlLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemListStoreIvBrand;

  @NonNull
  public final ImageView itemListStoreIvFavourite;

  @NonNull
  public final ImageView itemListStoreIvProduct;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it and getRoot name one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemListStoreLlLayout;

  @NonNull
  public final TextView itemListStoreTvCurrentPrice;

  @NonNull
  public final TextView itemListStoreTvDescription;

  @NonNull
  public final TextView itemListStoreTvExpiration;

  @NonNull
  public final TextView itemListStoreTvPreviousPrice;

  @NonNull
  public final TextView itemListStoreTvTitle;

  private ItemListStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemListStoreIvBrand, @NonNull ImageView itemListStoreIvFavourite,
      @NonNull ImageView itemListStoreIvProduct, @NonNull LinearLayout itemListStoreLlLayout,
      @NonNull TextView itemListStoreTvCurrentPrice, @NonNull TextView itemListStoreTvDescription,
      @NonNull TextView itemListStoreTvExpiration, @NonNull TextView itemListStoreTvPreviousPrice,
      @NonNull TextView itemListStoreTvTitle) {
    this.rootView = rootView;
    this.itemListStoreIvBrand = itemListStoreIvBrand;
    this.itemListStoreIvFavourite = itemListStoreIvFavourite;
    this.itemListStoreIvProduct = itemListStoreIvProduct;
    this.itemListStoreLlLayout = itemListStoreLlLayout;
    this.itemListStoreTvCurrentPrice = itemListStoreTvCurrentPrice;
    this.itemListStoreTvDescription = itemListStoreTvDescription;
    this.itemListStoreTvExpiration = itemListStoreTvExpiration;
    this.itemListStoreTvPreviousPrice = itemListStoreTvPreviousPrice;
    this.itemListStoreTvTitle = itemListStoreTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemListStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent yet return
    // the inflated root rather than the parent; attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id; a root that is not a LinearLayout
   * fails with ClassCastException once a cast is reached.
   */
  @NonNull
  public static ItemListStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the lookup that failed; the return inside
    // runs only when all eight views are found. Example: if brand and favourite resolve but
    // product does not, id is the product id when control reaches the message below.
    missingId: {
      id = R.id.item_list_store_iv_brand;
      ImageView itemListStoreIvBrand = ViewBindings.findChildViewById(rootView, id);
      if (itemListStoreIvBrand == null) {
        break missingId;
      }

      id = R.id.item_list_store_iv_favourite;
      ImageView itemListStoreIvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (itemListStoreIvFavourite == null) {
        break missingId;
      }

      id = R.id.item_list_store_iv_product;
      ImageView itemListStoreIvProduct = ViewBindings.findChildViewById(rootView, id);
      if (itemListStoreIvProduct == null) {
        break missingId;
      }

      // A cast with no lookup: the root view doubles as this field.
      LinearLayout itemListStoreLlLayout = (LinearLayout) rootView;

      id = R.id.item_list_store_tv_currentPrice;
      TextView itemListStoreTvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemListStoreTvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.item_list_store_tv_description;
      TextView itemListStoreTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemListStoreTvDescription == null) {
        break missingId;
      }

      id = R.id.item_list_store_tv_expiration;
      TextView itemListStoreTvExpiration = ViewBindings.findChildViewById(rootView, id);
      if (itemListStoreTvExpiration == null) {
        break missingId;
      }

      id = R.id.item_list_store_tv_previousPrice;
      TextView itemListStoreTvPreviousPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemListStoreTvPreviousPrice == null) {
        break missingId;
      }

      id = R.id.item_list_store_tv_title;
      TextView itemListStoreTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemListStoreTvTitle == null) {
        break missingId;
      }

      return new ItemListStoreBinding((LinearLayout) rootView, itemListStoreIvBrand,
          itemListStoreIvFavourite, itemListStoreIvProduct, itemListStoreLlLayout,
          itemListStoreTvCurrentPrice, itemListStoreTvDescription, itemListStoreTvExpiration,
          itemListStoreTvPreviousPrice, itemListStoreTvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
