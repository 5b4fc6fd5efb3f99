/*
 * Declares the typed handle for the wellcome pack list item layout: six view references, four
 * bindable variables (the pack response, an item count, a list of item strings and a selected
 * flag) and static factories that inflate or bind that layout. The setters are abstract, so a
 * concrete subclass decides how each new value reaches the views. The getters here only return the
 * last value that subclass stored in the protected m-fields. The inflate and bind overloads
 * without a component argument forward to the overloads that take one, passing DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.WellcomePackResponse;

import java.util.List;

public abstract class ItemListWellcomePackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout descriptionwp;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView pricenodiscount;

  @NonNull
  public final TextView titlewp;

  @Bindable
  protected WellcomePackResponse mWellcomepack;

  @Bindable
  protected Integer mNumItems;

  @Bindable
  protected List<String> mItems;

  @Bindable
  protected Boolean mSelected;

  /**
   * Receives views the subclass has already located; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected ItemListWellcomePackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout descriptionwp, ImageView imageView3, ImageView img, TextView price,
      TextView pricenodiscount, TextView titlewp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionwp = descriptionwp;
    this.imageView3 = imageView3;
    this.img = img;
    this.price = price;
    this.pricenodiscount = pricenodiscount;
    this.titlewp = titlewp;
  }

  public abstract void setWellcomepack(@Nullable WellcomePackResponse wellcomepack);

  @Nullable
  public WellcomePackResponse getWellcomepack() {
    return mWellcomepack;
  }

  public abstract void setNumItems(@Nullable Integer numItems);

  @Nullable
  public Integer getNumItems() {
    return mNumItems;
  }

  public abstract void setItems(@Nullable List<String> items);

  @Nullable
  public List<String> getItems() {
    return mItems;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ItemListWellcomePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWellcomePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_list_wellcome_pack through ViewDataBinding, which returns the binding
    // matching that layout; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemListWellcomePackBinding>inflateInternal(inflater, R.layout.item_list_wellcome_pack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListWellcomePackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWellcomePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the view is inflated detached.
    return ViewDataBinding.<ItemListWellcomePackBinding>inflateInternal(inflater, R.layout.item_list_wellcome_pack, null, false, component);
  }

  public static ItemListWellcomePackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListWellcomePackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that must already be inflated from item_list_wellcome_pack; the base bind
    // result is cast to this type.
    return (ItemListWellcomePackBinding)bind(component, view, R.layout.item_list_wellcome_pack);
  }
}
