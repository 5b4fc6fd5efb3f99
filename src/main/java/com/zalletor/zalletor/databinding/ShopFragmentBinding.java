/*
 * Declares the view fields and bindable variables for the shop_fragment layout and the static ways
 * to get a binding for it. The constructor takes the already found views, including the bindings
 * of the two included layouts (viewBase and viewEmpty), and keeps them as final fields. The
 * adapters, favourite click listener and view model are held in @Bindable fields that subclasses
 * fill through the abstract setters, and the getters return them as they are. inflate builds the
 * view tree and its binding together, while bind attaches a binding to a view already inflated
 * from this layout.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.v2.ui.shop.ShopViewModel;
import com.zalletor.zalletor.v2.ui.shop.adapters.ShopBrandAdapter;
import com.zalletor.zalletor.v2.ui.shop.adapters.ShopCategoryAdapter;
import com.zalletor.zalletor.v2.ui.shop.adapters.ShopProductAdapter;

public abstract class ShopFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner brandSpinner;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final AppCompatTextView categoriesTitle;

  @NonNull
  public final Button favBt;

  @NonNull
  public final ImageView favIc;

  @NonNull
  public final RecyclerView shopList;

  @NonNull
  public final ViewBaseBinding viewBase;

  @NonNull
  public final LayoutEmptyListBinding viewEmpty;

  @NonNull
  public final FrameLayout viewEmptyContainer;

  /**
   * Null until setAdapter is called; getAdapter returns whatever was last set, including null.
   */
  @Bindable
  protected ShopProductAdapter mAdapter;

  @Bindable
  protected ShopBrandAdapter mBrandAdapter;

  @Bindable
  protected ShopCategoryAdapter mCategoryAdapter;

  @Bindable
  protected View.OnClickListener mFavouriteClick;

  @Bindable
  protected ShopViewModel mViewModel;

  protected ShopFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner brandSpinner, RecyclerView categoriesList,
      AppCompatTextView categoriesTitle, Button favBt, ImageView favIc, RecyclerView shopList,
      ViewBaseBinding viewBase, LayoutEmptyListBinding viewEmpty,
      FrameLayout viewEmptyContainer) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandSpinner = brandSpinner;
    this.categoriesList = categoriesList;
    this.categoriesTitle = categoriesTitle;
    this.favBt = favBt;
    this.favIc = favIc;
    this.shopList = shopList;
    this.viewBase = viewBase;
    this.viewEmpty = viewEmpty;
    this.viewEmptyContainer = viewEmptyContainer;
  }

  public abstract void setAdapter(@Nullable ShopProductAdapter adapter);

  @Nullable
  public ShopProductAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBrandAdapter(@Nullable ShopBrandAdapter brandAdapter);

  @Nullable
  public ShopBrandAdapter getBrandAdapter() {
    return mBrandAdapter;
  }

  public abstract void setCategoryAdapter(@Nullable ShopCategoryAdapter categoryAdapter);

  @Nullable
  public ShopCategoryAdapter getCategoryAdapter() {
    return mCategoryAdapter;
  }

  public abstract void setFavouriteClick(@Nullable View.OnClickListener favouriteClick);

  @Nullable
  public View.OnClickListener getFavouriteClick() {
    return mFavouriteClick;
  }

  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @Nullable
  public ShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the overload it calls is deprecated only for
    // callers that pass their own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding class inflateInternal creates, so the result
    // can be cast to ShopFragmentBinding.
    return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.shop_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no parent and the caller
    // must add it to a container.
    return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.shop_fragment, null, false, component);
  }

  public static ShopFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the shop_fragment layout; the layout id lets the base bind method
    // check that and build the matching binding.
    return (ShopFragmentBinding)bind(component, view, R.layout.shop_fragment);
  }
}
