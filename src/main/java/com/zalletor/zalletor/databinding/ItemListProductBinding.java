/*
 * Declares the data-binding holder for a shop product row. It exposes an image, a second image
 * view masiv, a price text view and a title text view, plus the bound ShopItem. The concrete
 * subclass implements setProduct and copies product fields into those views. Every static inflate
 * and bind overload resolves to ViewDataBinding with the item_list_product layout, defaulting the
 * binding component through DataBindingUtil when none is given.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ShopItem;

public abstract class ItemListProductBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView img;

  /**
   * Located by its ID alone; the rebinding pass writes nothing from the product into it.
   */
  @NonNull
  public final ImageView masiv;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * Shared with the subclass, which assigns it in setProduct and reads it when rebinding.
   */
  @Bindable
  protected ShopItem mProduct;

  protected ItemListProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView img, ImageView masiv, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.masiv = masiv;
    this.price = price;
    this.title = title;
  }

  public abstract void setProduct(@Nullable ShopItem product);

  @Nullable
  public ShopItem getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated row.
    return ViewDataBinding.<ItemListProductBinding>inflateInternal(inflater, R.layout.item_list_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListProductBinding>inflateInternal(inflater, R.layout.item_list_product, null, false, component);
  }

  public static ItemListProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_list_product for the cast to hold.
    return (ItemListProductBinding)bind(component, view, R.layout.item_list_product);
  }
}
