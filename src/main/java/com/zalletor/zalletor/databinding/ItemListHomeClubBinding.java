/*
 * Declares the data-binding base for the home club list item: three views and a bindable club
 * variable of type ClubFilterData. A concrete subclass supplies setClub and the code that writes
 * the club into the views. The static inflate and bind entry points go through ViewDataBinding for
 * R.layout.item_list_home_club, with or without an explicit binding component.
 */
package com.zalletor.zalletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalletor.zalletor.R;
import com.zalletor.zalletor.model.ClubFilterData;

/**
 * Abstract, so callers never construct it; the inflate and bind methods below return the instance
 * ViewDataBinding creates for this layout.
 */
public abstract class ItemListHomeClubBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @Bindable
  protected ClubFilterData mClub;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the implementation passes
   * 0.
   */
  protected ItemListHomeClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView img, TextView price, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.price = price;
    this.title = title;
  }

  /**
   * The implementation stores the value and schedules a rebind rather than updating the views at
   * once.
   */
  public abstract void setClub(@Nullable ClubFilterData club);

  @Nullable
  public ClubFilterData getClub() {
    // Returns the last value given to setClub, or null if it was never called.
    return mClub;
  }

  @NonNull
  public static ItemListHomeClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default component DataBindingUtil currently holds to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemListHomeClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands attachToRoot on unchanged, unlike ItemListFinalistsBinding, which always inflates
    // detached and adds the view itself.
    return ViewDataBinding.<ItemListHomeClubBinding>inflateInternal(inflater, R.layout.item_list_home_club, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListHomeClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemListHomeClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, like inflate(inflater, null, false).
    return ViewDataBinding.<ItemListHomeClubBinding>inflateInternal(inflater, R.layout.item_list_home_club, null, false, component);
  }

  public static ItemListHomeClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemListHomeClubBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast is needed; the view must have been
    // inflated from item_list_home_club.
    return (ItemListHomeClubBinding)bind(component, view, R.layout.item_list_home_club);
  }
}
