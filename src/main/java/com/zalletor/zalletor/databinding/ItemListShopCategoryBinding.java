/*
 * Declares the data-binding contract for the item_list_shop_category layout: one ImageView plus
 * two bindable variables, a ShopCategory and a nullable Boolean selection flag. Every inflate and
 * bind overload routes through ViewDataBinding with this layout id, and the overloads without a
 * component argument supply DataBindingUtil's default component. ItemListShopCategoryBindingImpl
 * implements the setters and redraws the image and the card colour from these two fields.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ShopCategory;

public abstract class ItemListShopCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * getCategory reads this field back. The subclass setter also marks it dirty and requests a
   * rebind, so assigning the field directly does not refresh the views.
   */
  @Bindable
  protected ShopCategory mCategory;

  /**
   * Boxed, so it may be null; the subclass unboxes null as false, which shows the plain icon and a
   * white card.
   */
  @Bindable
  protected Boolean mSelected;

  protected ItemListShopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public abstract void setCategory(@Nullable ShopCategory Category);

  @Nullable
  public ShopCategory getCategory() {
    return mCategory;
  }

  public abstract void setSelected(@Nullable Boolean Selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemListShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's root and attach flag straight through, and ViewDataBinding returns the
    // binding typed for the inflated layout.
    return ViewDataBinding.<ItemListShopCategoryBinding>inflateInternal(inflater, R.layout.item_list_shop_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attach, the inflated row is detached and has no parent layout params.
    return ViewDataBinding.<ItemListShopCategoryBinding>inflateInternal(inflater, R.layout.item_list_shop_category, null, false, component);
  }

  @NonNull
  public static ItemListShopCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListShopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_list_shop_category, the layout id
    // used for the lookup.
    return (ItemListShopCategoryBinding)bind(component, view, R.layout.item_list_shop_category);
  }
}
