/*
 * Gives typed access to the tutorial detail list item layout. inflate creates the views and hands
 * the root to bind, which looks up the image and name children by id and returns a binding holding
 * them with the root LinearLayout. If a child is absent, bind throws a NullPointerException naming
 * the absent id.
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

public final class ItemListTutorialDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageViewThumbr itemListShopCategoryIvImage;

  @NonNull
  public final TextView itemListShopCategoryTvName;

  private ItemListTutorialDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageViewThumbr itemListShopCategoryIvImage,
      @NonNull TextView itemListShopCategoryTvName) {
    this.rootView = rootView;
    this.itemListShopCategoryIvImage = itemListShopCategoryIvImage;
    this.itemListShopCategoryTvName = itemListShopCategoryTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListTutorialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListTutorialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout parameters. Attaching is done
    // separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_tutorial_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListTutorialDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_list_shop_category_iv_image;
      ImageViewThumbr itemListShopCategoryIvImage = ViewBindings.findChildViewById(rootView, id);
      if (itemListShopCategoryIvImage == null) {
        break missingId;
      }

      id = R.id.item_list_shop_category_tv_name;
      TextView itemListShopCategoryTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemListShopCategoryTvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemListTutorialDetailBinding((LinearLayout) rootView, itemListShopCategoryIvImage,
          itemListShopCategoryTvName);
    }
    // id still holds the lookup that failed, so the message names the first absent child; for
    // example, it reports item_list_shop_category_tv_name when only the image is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
