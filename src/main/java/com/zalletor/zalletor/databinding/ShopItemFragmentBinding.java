/*
 * Declares the shop item screen's binding: public handles to its views, four bindable variables
 * with getters, abstract setters, and static factories that either inflate shop_item_fragment or
 * bind an already inflated view. The constructor only stores the view references it is given. A
 * concrete subclass supplies the setters and the binding logic.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.shop.ShopItemViewModel;

public abstract class ShopItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final ImageView expandedImage;

  @NonNull
  public final MaterialButton gotoweb;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final FrameLayout lyTopBar;

  @NonNull
  public final TextView price;

  @NonNull
  public final NestedScrollView productScroll;

  @NonNull
  public final TextView title;

  /**
   * The bindable variables are protected so the concrete binding can write them in its setters;
   * each getter returns whatever was last stored, or null until then.
   */
  @Bindable
  protected View.OnClickListener mBackClick;

  @Bindable
  protected View.OnClickListener mFavouriteClick;

  @Bindable
  protected View.OnClickListener mGotoWebClick;

  @Bindable
  protected ShopItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields, such as LiveData, the subclass
   * will register.
   */
  protected ShopItemFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView descriptionTitle, ImageView expandedImage,
      MaterialButton gotoweb, LinearLayout lyContent, FrameLayout lyTopBar, TextView price,
      NestedScrollView productScroll, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionTitle = descriptionTitle;
    this.expandedImage = expandedImage;
    this.gotoweb = gotoweb;
    this.lyContent = lyContent;
    this.lyTopBar = lyTopBar;
    this.price = price;
    this.productScroll = productScroll;
    this.title = title;
  }

  public View.OnClickListener getBackClick() {
    return mBackClick;
  }

  public View.OnClickListener getFavouriteClick() {
    return mFavouriteClick;
  }

  public View.OnClickListener getGotoWebClick() {
    return mGotoWebClick;
  }

  public ShopItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing a value also schedules a
   * rebind; null is accepted.
   */
  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  public abstract void setFavouriteClick(@Nullable View.OnClickListener favouriteClick);

  public abstract void setGotoWebClick(@Nullable View.OnClickListener gotoWebClick);

  public abstract void setViewModel(@Nullable ShopItemViewModel viewModel);

  /**
   * Builds the view from shop_item_fragment under root. attachToRoot has its usual LayoutInflater
   * meaning and adds the view to root when true.
   */
  @NonNull
  public static ShopItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopItemFragmentBinding>inflateInternal(inflater, R.layout.shop_item_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static ShopItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopItemFragmentBinding>inflateInternal(inflater, R.layout.shop_item_fragment, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from shop_item_fragment and casts the result to this
   * type.
   */
  public static ShopItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopItemFragmentBinding)bind(component, view, R.layout.shop_item_fragment);
  }
}
